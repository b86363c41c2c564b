/*
 * Wraps a single view, exposed to Java as a public field.
 */
package app.fade

import android.view.View

class FadeHolder(@JvmField val view: View)
