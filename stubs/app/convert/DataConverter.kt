// Stand-in for a shrunk Glide internal (the converter DeviceIdSupplier hands to its object loader);
// takes only what DeviceIdSupplier passes it.
package app.convert

class DataConverter(kind: Int, target: Any)
