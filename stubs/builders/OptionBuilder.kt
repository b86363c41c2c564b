// Stand-in for a shrunk, merged Glide option builder (one class, its kind picks the option set) that
// app.glide.GlideSetup uses; its shrunk form is not in the published library.
package builders

class OptionBuilder(@JvmField val kind: Int)
