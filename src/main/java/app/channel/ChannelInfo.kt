package app.channel

/** The install channel and the extra key-value pairs packaged with it. */
data class ChannelInfo(val channel: String?, val extras: Map<String, String>?)
