package app.image.transform

/**
 * Header name and value validation for HeadersBuilder.add, as OkHttp's Headers does it privately:
 * names are non-empty printable ASCII, values printable ASCII or tab.
 */
object HeaderChecker {
    @JvmStatic
    fun checkName(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        for (i in name.indices) {
            val c = name[i]
            // The range 0x21 to 0x7E leaves out space, so a header name can never contain one.
            require(c in '\u0021'..'\u007e') { "Unexpected char ${c.code} at $i in header name: $name" }
        }
    }

    @JvmStatic
    fun checkValue(value: String, name: String) {
        for (i in value.indices) {
            val c = value[i]
            // Space is allowed in values; tab is the only control character accepted.
            require(c == '\t' || c in '\u0020'..'\u007e') { "Unexpected char ${c.code} at $i in $name value" }
        }
    }
}
