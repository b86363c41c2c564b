/*
 * Orders objects in one of three ways chosen by type: type 0 by a View's top edge, type 1 by
 * natural Comparable order, and any other type as strings compared from the fifth character on.
 */
package sorting

import android.view.View
import java.util.Comparator

class SortComparator(@JvmField val type: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int { return when (type) {
        0 -> ((o1 as View).top) - ((o2 as View).top)
        1 -> (o1 as Comparable<Any>).compareTo(o2 as Comparable<Any>)
        else -> {
            val str1 = o1 as String
            val str2 = o2 as String
            val minLen = minOf(str1.length, str2.length)
            // the first four characters are not compared; on a common prefix the shorter string sorts first
            val startIdx = 4
            // For example, "abcdX1" and "wxyzX2" match at index 4 and differ at 5, giving -1;
            // strings of four characters or fewer compare by length alone.
            for (i in startIdx until minLen) {
                val c1 = str1[i]
                val c2 = str2[i]
                if (c1 != c2) {
                    return if (c1.compareTo(c2) >= 0) 1 else -1
                }
            }
            val len1 = str1.length
            val len2 = str2.length
            if (len1 == len2) 0 else if (len1 >= len2) 1 else -1
        }
    }
    }
}
