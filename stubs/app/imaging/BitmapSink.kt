// Stand-in for a shrunk Glide internal (bitmap writer interface merged by R8 into DeviceIdSupplier);
// declares only the member DeviceIdSupplier implements.
package app.imaging

import android.graphics.Bitmap
import app.frame.FrameCallback

interface BitmapSink {
    fun writeBitmap(data: Bitmap?, os: FrameCallback?)
}
