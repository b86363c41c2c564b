// Stand-in for Guava's MoreObjects.ToStringHelper (Guava is not used here): "Name{value, value}".
// Only the members task.BackgroundTask uses.
package strings

class ToStringBuilder(private val className: String) {
    private val values = ArrayList<Any?>()

    fun add(value: Any?): ToStringBuilder {
        values.add(value)
        return this
    }

    override fun toString(): String = values.joinToString(", ", "$className{", "}")
}
