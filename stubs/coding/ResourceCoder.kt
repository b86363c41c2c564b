// Stand-in for a shrunk Glide internal (encoder / disk-cache adapter interface merged by R8 into
// DeviceIdHelper); declares only the members DeviceIdHelper implements.
package coding

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.cache.DiskCache
import java.io.File

interface ResourceCoder {
    fun getResourceFile(source: Key): File?

    fun putResourceFile(source: Key, writer: DiskCache.Writer)

    fun encodeByteBuffer(data: Any?, file: File, options: Options): Boolean
}
