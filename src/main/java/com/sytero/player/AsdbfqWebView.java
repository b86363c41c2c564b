/*
 * Concrete activity whose policy web page behaviour all comes from its parent.
 */
package com.sytero.player;

import app.privacy2.PolicyWebActivity;

public final class AsdbfqWebView extends PolicyWebActivity {}
