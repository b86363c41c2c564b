package net.jalvovia

/**
 * One registered conversion from a resource class to a transcoded class, as HeadersBuilder.tags reads
 * it (Glide keeps its own registry entry private).
 */
class ConversionEntry(@JvmField val fromClass: Class<*>, @JvmField val toClass: Class<*>)
