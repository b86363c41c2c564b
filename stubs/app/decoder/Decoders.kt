// Stand-ins for shrunk Glide internals (VideoDecoder's retriever initializer and its ByteBuffer media
// source, private in Glide, and a merged model-loader factory / uncaught-throwable strategy); only the
// members DeviceIdSupplier uses.
package app.decoder

import android.media.MediaDataSource
import android.media.MediaMetadataRetriever
import app.loader.ModelLoader
import app.loader.Registry
import java.nio.ByteBuffer

interface RetrieverSource {
    fun setSource(retriever: MediaMetadataRetriever?, data: Any?)
}

interface StreamLoaderFactory {
    fun getStreamLoader(registry: Registry): ModelLoader

    fun onError(e: Throwable?)
}

/** Serves the retriever the bytes of [buffer], as Glide's VideoDecoder does for ByteBuffer input. */
class ByteBufferDataSource(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, bytes: ByteArray, offset: Int, size: Int): Int {
        if (position >= buffer.limit()) {
            return -1
        }
        buffer.position(position.toInt())
        val count = minOf(size, buffer.remaining())
        buffer.get(bytes, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}
