package app.http

import com.bumptech.glide.load.ResourceEncoder

/**
 * One registered encoder and the resource class it takes, as HeadersBuilder.getEncoder reads it (Glide keeps
 * its own registry entry private).
 */
class TagEntry(@JvmField val type: Class<*>, @JvmField val value: ResourceEncoder<*>)
