// Stand-ins for shrunk Glide internals (model loaders and their factory registry as DeviceIdHelper uses
// them); only the members DeviceIdHelper uses.
package model

import java.io.File

interface ModelLoader

interface LoaderFactory

interface MultiLoaderFactory {
    fun build(modelClass: Class<*>, dataClass: Class<*>): ModelLoader
}

interface FileOpener {
    fun closeStream(`object`: Any?)

    fun getDataClass(): Class<*>

    fun openFileDescriptor(file: File): Any
}

class FileLoaderKey

class FileModelLoader(@JvmField val kind: Int, @JvmField val opener: Any) : ModelLoader

class WrappedLoader(@JvmField val wrapped: ModelLoader, @JvmField val kind: Int) : ModelLoader
