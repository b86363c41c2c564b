// Stand-in for a shrunk Glide internal (VideoDecoder's retriever initializer, package-private in Glide);
// declares only the member DeviceIdHelper implements.
package decoder

import android.media.MediaMetadataRetriever

interface StreamDecoder {
    fun setRetrieverSource(mediaMetadataRetriever: MediaMetadataRetriever, `object`: Any?)
}
