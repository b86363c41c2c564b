/*
 * Launch splash screen whose behaviour all comes from its base splash activity.
 */
package com.sytero.player;

import app.splash.BaseSplashActivity;

public final class AsdbfqSplash extends BaseSplashActivity {}
