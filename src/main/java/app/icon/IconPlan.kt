/*
 * Pairs a launcher icon resource with its activity class name.
 */
package app.icon

data class IconPlan @JvmOverloads constructor(val iconRes: Int, val clsName: String, var checked: Boolean = false)
