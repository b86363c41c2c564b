/*
 * A StateListDrawable subclass that adds no behaviour of its own.
 */
package app.styles;

import android.graphics.drawable.StateListDrawable;

public final class StateDrawable extends StateListDrawable {

}
