// Stand-in for a shrunk Glide internal (the file opener adapter DeviceIdHelper hands to its file loader);
// holds only what DeviceIdHelper passes it.
package adapter

class OpenerAdapter(@JvmField val kind: Int, @JvmField val target: Any)
