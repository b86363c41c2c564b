// Stand-in for a shrunk Glide internal (the file opener adapter DeviceIdHelper hands to its file loader);
// takes only what DeviceIdHelper passes it.
package adapter

class OpenerAdapter(kind: Int, target: Any)
