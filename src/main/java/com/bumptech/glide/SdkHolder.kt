package com.bumptech.glide

import app.ads.AdHomeHelper
import app.ads.ConfigWrapper
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The app's own holder (in Glide's package): the SDK helpers and the APK channel reader. */
object SdkHolder {
    /** The interstitial/home ad helper, set in BaseApplication.onCreate. */
    @JvmField
    var adHomeHelper: AdHomeHelper? = null

    /** The privacy/agreement page config, set in BaseApplication.onCreate. */
    @JvmField
    var privacyConfig: ConfigWrapper? = null

    /** The channel JSON that packaging wrote into the APK Signing Block (id 0x71777777), or null. */
    @JvmStatic
    fun readApkChannel(apk: File): String? = try {
        RandomAccessFile(apk, "r").use { file ->
            val channel = file.channel
            val size = channel.size()
            // End of central directory: signature 0x06054b50, possibly followed by a comment.
            val tailSize = minOf(size, 22L + 0xFFFF).toInt()
            val tail = ByteBuffer.allocate(tailSize).order(ByteOrder.LITTLE_ENDIAN)
            channel.read(tail, size - tailSize)
            // The scan starts at the last offset where a whole record fits and moves toward the
            // start of the tail.
            var eocd = tailSize - 22
            while (eocd >= 0 && tail.getInt(eocd) != 0x06054b50) eocd--
            if (eocd < 0) return null
            // Offset 16 of the EOCD holds the central directory's start, read as unsigned.
            val centralDir = tail.getInt(eocd + 16).toLong() and 0xFFFFFFFFL
            // The signing block ends with its size and the magic "APK Sig Block 42" right before it.
            val footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN)
            channel.read(footer, centralDir - 24)
            if (String(footer.array(), 8, 16, Charsets.US_ASCII) != "APK Sig Block 42") return null
            val blockSize = footer.getLong(0)
            // blockSize leaves out the leading 8-byte size field. Without the 24-byte footer, what
            // is left is the ID-value pairs, starting at centralDir - blockSize.
            val block = ByteBuffer.allocate((blockSize - 24).toInt()).order(ByteOrder.LITTLE_ENDIAN)
            channel.read(block, centralDir - blockSize)
            block.flip()
            // Each pair has an 8-byte length that covers the 4-byte id and the value.
            while (block.remaining() >= 12) {
                val length = block.long
                val id = block.int
                val value = ByteArray((length - 4).toInt())
                block.get(value)
                if (id == 0x71777777) return String(value, Charsets.UTF_8)
            }
            null
        }
    } catch (e: Exception) {
        // Any bad size, short file or read error gives null.
        null
    }
}
