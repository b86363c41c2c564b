/*
 * Holds a multipart body's random UUID boundary, its media type (mixed by default) and its parts.
 */
package app.http

import okhttp3.MediaType
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import java.util.UUID

class MultipartBody {
    val boundaryByteString: ByteString = UUID.randomUUID().toString().encodeUtf8()
    var mediaType: MediaType = okhttp3.MultipartBody.MIXED
    val parts: ArrayList<Any> = ArrayList()
}
