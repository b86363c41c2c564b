package app.bytes

import okio.Buffer
import okio.Options
import okio.Segment

/** 用于编码字符的字节。 */
@JvmField
val HEX_DIGITS: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)
/**
 * 读取到 [newline] 位置为止的一行并跳过换行符；若换行符前有 '\r'，一并去除。
 */
fun readLine(source: Buffer, newline: Long): String = if (newline > 0 && source[newline - 1] == '\r'.code.toByte()) {
    // 如果存在，则排除 [newline] 之前的 '\r' 字节。
    val result: String = source.readString(newline - 1, Charsets.UTF_8)
    source.skip(2L)
    result
} else {
    val result: String = source.readString(newline, Charsets.UTF_8)
    source.skip(1L)
    result
}

fun select(source: Buffer, options: Options, selectTruncated: Boolean): Int {
    val head: Segment = source.head ?: return if (selectTruncated) -2 else -1

    var s: Segment? = head
    var bytes = head.data
    var pos = head.pos
    var limit = head.limit

    val trie = options.trie
    var triePos = 0
    var prefixIndex = -1

    // 在缓冲区与 Trie 中同步前进。
    navigate@ while (true) {
        val trieChar = trie[triePos++]
        val possiblePrefixIndex = trie[triePos++]
        if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex
        }

        val nextStep: Int
        if (s == null) {
            break@navigate
        } else if (trieChar < 0) {
            // 扫描节点：逐字节比较，直到不匹配或扫描结束。
            val trieLimit = -trieChar + triePos
            while (true) {
                val scanOrSelectChar = bytes[pos++].toInt() and 0xff
                if (scanOrSelectChar != trie[triePos++]) return prefixIndex
                val scanComplete = triePos == trieLimit

                // 当前段已读完，转到下一个段。
                if (pos == limit) {
                    val nextSegment = s!!.next!!
                    pos = nextSegment.pos
                    limit = nextSegment.limit
                    bytes = nextSegment.data
                    s = nextSegment
                    if (nextSegment === head) {
                        if (!scanComplete) break@navigate
                        s = null
                    }
                }

                if (scanComplete) {
                    nextStep = trie[triePos]
                    break
                }
            }
        } else {
            // 分支节点：取一个字节，在各选项中查找匹配。
            val scanOrSelectChar = bytes[pos++].toInt() and 0xff
            val selectLimit = triePos + trieChar
            while (true) {
                if (triePos == selectLimit) return prefixIndex
                if (scanOrSelectChar == trie[triePos]) {
                    nextStep = trie[triePos + trieChar]
                    break
                }
                triePos++
            }

            // 当前段已读完，转到下一个段。
            if (pos == limit) {
                val nextSegment = s.next!!
                pos = nextSegment.pos
                limit = nextSegment.limit
                bytes = nextSegment.data
                s = if (nextSegment === head) null else nextSegment
            }
        }

        if (nextStep >= 0) return nextStep
        triePos = -nextStep // 通过在 Trie 中重定向继续查找。
    }

    // 缓冲区已耗尽而 Trie 尚未结束。
    if (selectTruncated) return -2
    return prefixIndex
}
