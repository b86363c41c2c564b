// Stand-in for a shrunk Glide internal (GlideExecutor's uncaught-throwable strategy as DeviceIdHelper
// implements it); declares only that member.
package listener

interface ThrowableListener {
    fun handleException(t: Throwable)
}
