package app.http

import app.io.ByteSequence
import app.util.Encoding
import java.util.UUID

class MultipartBody {
    /**
     * A random UUID per instance keeps the boundary distinct between bodies.
     */
    val boundaryByteString: ByteSequence = Encoding.encode(UUID.randomUUID().toString())
    /**
     * Defaults to mixed until a caller sets another type.
     */
    var mediaType: ContentType = MultipartTypes.MIXED
    val parts: ArrayList<Any> = ArrayList()
}
