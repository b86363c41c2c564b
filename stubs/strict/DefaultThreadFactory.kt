// Stand-in for Glide's GlideExecutor.DefaultThreadFactory (private in Glide): whether its threads
// forbid network access, and where their uncaught errors go. Only the members task.BackgroundTask uses.
package strict

class StrictTask(@JvmField val strictMode: Boolean, @JvmField val handler: Handler) {
    fun interface Handler {
        fun onError(t: Throwable)
    }
}
