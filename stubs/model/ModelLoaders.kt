// Stand-ins for shrunk Glide internals (model loaders and the file opener as DeviceIdHelper uses
// them); only the members DeviceIdHelper uses.
package model

import java.io.File

interface ModelLoader

interface LoaderFactory

interface FileOpener {
    fun closeStream(`object`: Any?)

    fun getDataClass(): Class<*>

    fun openFileDescriptor(file: File): Any
}

class FileLoaderKey

class FileModelLoader(kind: Int, opener: Any) : ModelLoader

class WrappedLoader(wrapped: com.bumptech.glide.load.model.ModelLoader<*, *>, kind: Int) : ModelLoader
