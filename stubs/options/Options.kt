// Stand-ins for shrunk Glide option singletons (disk-cache strategy, decode format, size and
// transition options; which ones exactly is not known) that app.glide keeps; their shrunk forms are
// not in the published library. Only the members app.glide uses.
package options

class CacheStrategy

class FormatConfig

class SizeConfig

class TransitionConfig
