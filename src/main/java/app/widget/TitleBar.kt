package app.widget

import android.content.Context

/**
 * What a page's code-built title bar shows: its title, the back button, the bottom line.
 */
class TitleBar(val context: Context, val title: String, val showBack: Boolean, val showLine: Boolean)
