/*
 * Title bar click callback: left click required, right click optional.
 */
package app.styles;

public interface OnTitleBarListener {
    default void onRightClick() {
    }

    void onLeftClick();
}
