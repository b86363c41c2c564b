// Stand-in for a shrunk PictureSelector (com.luck.picture.lib) preview internal holding its
// MagicalView; its shrunk form is not in the published library. Only the members
// task.BackgroundTask uses.
package gallery

interface MagicalHolder {
    val magicalView: MagicalView

    interface MagicalView {
        /** Sizes the view for an image of this height and width. */
        fun k(height: Int, width: Int)
    }
}
