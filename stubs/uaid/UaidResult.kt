// Stand-in for the AppConvert SDK's UAID (operator id) result (not available here).
package uaid

class UaidResult(@JvmField val code: String)
