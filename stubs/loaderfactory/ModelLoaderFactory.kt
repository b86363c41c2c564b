// Stand-in for a shrunk Glide internal (model loader factory as DeviceIdHelper implements it); declares
// only that member.
package loaderfactory

import model.ModelLoader
import model.MultiLoaderFactory

interface ModelLoaderFactory {
    fun buildModelLoader(multiFactory: MultiLoaderFactory): ModelLoader
}
