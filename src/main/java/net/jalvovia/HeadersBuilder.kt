/*
 * Stores items in one flat list that each method reads as its own type. For headers, the list
 * alternates names and trimmed values and is turned into OkHttp Headers by build. getEncoder reads
 * the same list as TagEntry items, and tags reads it as ConversionEntry items. So each list must
 * hold only the one kind of item that the methods used on it expect, or the casts throw
 * ClassCastException.
 */
package net.jalvovia

import okhttp3.Headers
import app.http.TagEntry
import app.image.transform.HeaderChecker
import com.bumptech.glide.load.ResourceEncoder

class HeadersBuilder {
    @JvmField
    val namesAndValues: ArrayList<Any?>

    constructor() {
        namesAndValues = ArrayList(20)
    }

    constructor(type: Int) {
        // every variant starts from an empty list
        namesAndValues = ArrayList()
    }

    /**
     * Adds a header after validating its name and value.
     */
    fun add(name: String, value: String) {
        HeaderChecker.checkName(name)
        HeaderChecker.checkValue(value, name)
        addUnchecked(name, value)
    }

    fun addUnchecked(name: String, value: String) {
        namesAndValues.add(name)
        // Only the value is trimmed; the name is stored exactly as given.
        namesAndValues.add(value.trim())
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): Headers {
        return Headers.headersOf(*(namesAndValues as List<String>).toTypedArray())
    }

    @Synchronized
    fun getEncoder(type: Class<*>): ResourceEncoder<*>? {
        for (i in 0 until namesAndValues.size) {
            val entry = namesAndValues[i] as TagEntry
            // Returns the first entry whose type is the same as the requested class or a supertype
            // of it, so the order items were added decides which one wins.
            if (entry.type.isAssignableFrom(type)) {
                return entry.value
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun tags(sourceClass: Class<*>, type: Class<*>): ArrayList<Class<*>> {
        val list = ArrayList<Class<*>>()
        // When the source class already fits the target type, only the target type is returned and
        // the entries are not searched.
        if (type.isAssignableFrom(sourceClass)) {
            list.add(type)
            return list
        }
        for (entry in namesAndValues as ArrayList<ConversionEntry>) {
            if (entry.fromClass.isAssignableFrom(sourceClass) && type.isAssignableFrom(entry.toClass) && !list.contains(entry.toClass)) {
                list.add(entry.toClass)
            }
        }
        return list
    }

    /**
     * Removes every header with the given name, ignoring case.
     */
    fun removeAll(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i] as String, ignoreCase = true)) {
                namesAndValues.removeAt(i) // name
                namesAndValues.removeAt(i) // value
                // After a pair is removed, the next pair moves into index i. Going back 2 here
                // cancels the step forward below, so that index is checked again: with names A, a,
                // B and A removed, the second a is still found.
                i -= 2
            }
            i += 2
        }
    }
}
