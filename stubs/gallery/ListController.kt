// Stand-in for a shrunk PictureSelector (com.luck.picture.lib) internal that takes a loaded media
// list; its shrunk form is not in the published library. Only the member task.BackgroundTask uses.
package gallery

interface ListController {
    fun submit(list: ArrayList<*>)
}
