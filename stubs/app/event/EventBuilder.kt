// Stand-in for the AppConvert SDK's event builder (com.bytedance.ads:AppConvert, not available here);
// only the members LaunchReporter uses. No AppConvert here, so sendTo delivers nowhere.
package app.event

class EventBuilder(name: String) {
    @JvmField
    var version: String? = null

    @JvmField
    var extra: Any? = null

    fun sendTo(reporter: String) {}
}
