// Stand-in for the AppConvert SDK's UAID operator lookup (not available here): it routes every lookup
// through the SIM check, and it knows no operator providers. Only the members task.BackgroundTask uses.
package uaid

import android.content.Context

object UaidSource {
    /** The providers by operator ("1" Mobile, "2" Telecom, "3" Unicom). */
    @JvmStatic
    val operatorMap: Lazy<Map<String, Entry>> = lazy { emptyMap() }

    /** "41128" asks for the SIM lookup; any other code is the result. */
    @JvmStatic
    fun getOperatorCode(context: Context): String = "41128"

    class Entry(@JvmField val result: UaidResult)
}
