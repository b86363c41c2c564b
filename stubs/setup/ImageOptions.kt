// Stand-in for a shrunk Glide option set that app.glide.GlideSetup keeps; its shrunk form is not in
// the published library.
package setup

class ImageOptions(kind: Int)
