// Stand-ins for shrunk Glide internals (model loaders, their registry and the stream opener interface
// merged by R8 into DeviceIdSupplier); only the members DeviceIdSupplier uses.
package app.loader

import java.io.File

interface ModelLoader

interface Registry {
    fun getLoader(modelClass: Class<*>, dataClass: Class<*>): ModelLoader
}

interface StreamSource {
    fun openStream(source: File?): Any

    fun getStreamClass(): Class<*>

    fun closeStream(data: Any?)
}

interface Releasable {
    fun release()
}

class ModelKey

class ObjectLoader(kind: Int, converter: Any) : ModelLoader

class ByteLoader(kind: Int) : ModelLoader

class UriLoader(wrapped: ModelLoader, kind: Int) : ModelLoader

class StreamLoader(wrapped: ModelLoader) : ModelLoader
