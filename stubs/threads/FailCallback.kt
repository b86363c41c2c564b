// Stand-in for a shrunk PictureSelector (com.luck.picture.lib) thread-task internal told when its
// task failed; its shrunk form is not in the published library. Only the member task.BackgroundTask uses.
package threads

interface FailCallback {
    fun notifyFail()
}
