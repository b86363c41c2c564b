// Stand-in for a shrunk Glide internal (model loader factory as DeviceIdHelper implements it); declares
// only that member.
package loaderfactory

import model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory

interface ModelLoaderFactory {
    fun buildModelLoader(multiFactory: MultiModelLoaderFactory): ModelLoader
}
