// Stand-in for the AppConvert SDK's callback for a pending operator UAID (not available here).
// Only the constructor task.BackgroundTask uses.
package uaid

class UaidCallback(task: Runnable, entry: UaidSource.Entry)
