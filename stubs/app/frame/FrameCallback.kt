// Stand-in for a shrunk Glide internal (the sink DeviceIdSupplier.writeBitmap takes); type only.
package app.frame

interface FrameCallback
