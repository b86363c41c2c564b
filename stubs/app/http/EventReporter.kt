// Stand-in for the AppConvert SDK's event reporter interface (com.bytedance.ads:AppConvert, not
// available here); only the member LaunchReporter implements.
package app.http

interface EventReporter {
    fun report()
}
