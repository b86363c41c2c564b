// Stand-in for a shrunk Glide internal (the converter DeviceIdSupplier hands to its object loader);
// holds only what DeviceIdSupplier passes it.
package app.convert

class DataConverter(@JvmField val kind: Int, @JvmField val target: Any)
