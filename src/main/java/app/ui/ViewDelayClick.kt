/*
 * Installs a click listener that drops repeat taps within 300 ms.
 */
package app.ui

import android.view.View
import kotlin.jvm.internal.Ref

fun <T : View> T.delayClick(action: (T) -> Unit) {
    val lastClickTime = Ref.LongRef()
    setOnClickListener(ThrottledClickHandler(0, lastClickTime, action))
}
