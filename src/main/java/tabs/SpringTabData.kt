/*
 * Holds one tab's key, label, icons, fragment class, text colors and selection state.
 */
package tabs

data class SpringTabData(val key:String,val label:String,val iconRes:Int?,val iconSelectRes:Int?,val fragmentClass: Class<*>, val normalTextColor:Int = 0xFF999999.toInt(), val selectTextColor:Int = 0xFF333333.toInt(), var isSelect: Boolean = false)
