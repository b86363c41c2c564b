/*
 * Makes a new single-thread executor on every call instead of sharing one.
 */
package app.core2

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object SingleThreadExecutorProvider: () -> ExecutorService {
    override fun invoke(): ExecutorService = Executors.newSingleThreadExecutor()
}
