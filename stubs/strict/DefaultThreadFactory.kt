// Stand-in for Glide's GlideExecutor.DefaultThreadFactory (private in Glide): whether its threads
// forbid network access, and where their uncaught errors go. Only the members task.BackgroundTask uses.
package strict

import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy

class DefaultThreadFactory(@JvmField val strictMode: Boolean, @JvmField val handler: UncaughtThrowableStrategy)
