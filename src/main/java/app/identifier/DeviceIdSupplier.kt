/*
 * Reads vendor device identifiers and also serves as a small adapter for stream, bitmap and
 * media-retriever hooks, with the mutable `kind` choosing the behaviour in several methods. The
 * binder path runs in two steps: `asInterface` turns a bound `IBinder` into a local interface or a
 * proxy holding the binder, and `readDeviceId` then sends raw transactions through that proxy's
 * `remote`, writing the same interface token. Both steps must use the same `kind` so that the cast
 * in `readDeviceId` matches the proxy type made earlier. `getOaid` works apart from that, asking a
 * content provider directly.
 */
package app.identifier

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Pair
import app.aidl.DidAidl
import app.aidl.DidAidlProxy
import app.aidl.OpenDeviceIdProxy
import app.aidl.OpenDeviceIdService
import app.aidl.SamsungIdProxy
import app.aidl.SamsungIdService
import app.convert.DataConverter
import app.core.BaseApplication
import app.decoder.ByteBufferDataSource
import app.decoder.StreamLoaderFactory
import app.decoder.RetrieverSource
import app.frame.FrameCallback
import app.imaging.BitmapSink
import app.loader.ByteLoader
import app.loader.ModelKey
import app.loader.ModelLoader
import app.loader.ObjectLoader
import app.loader.Registry
import app.loader.Releasable
import app.loader.StreamLoader
import app.loader.StreamSource
import app.loader.UriLoader
import app.oaid.IdServiceBinder
import app.oaid.OaidResult
import app.provider.OaidProvider
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer

/**
 * The `kind` values read here are 3 and 4 (binder services, any other value goes to the default
 * service), 21 (`onError`), and 23, 24 and 26 (`getStreamLoader`).
 */
class DeviceIdSupplier(var kind: Int) : OaidProvider, IdServiceBinder, BitmapSink, StreamSource, Releasable, RetrieverSource, StreamLoaderFactory {

    // kinds outside 8..17 fall back to 7
    constructor(kind: Int, extra: Int) : this(
        when (kind) {
            in 8..17 -> kind
            else -> 7
        }
    )

    /**
     * `owner` is ignored, and `kind` passes through without the 8..17 clamp of the other secondary
     * constructor.
     */
    constructor(kind: Int, owner: Any?) : this(kind)

    companion object {

        // This returns the shared `BaseApplication.instance` and does not depend on any
        // `DeviceIdSupplier` instance.
        @JvmStatic
        fun getInstance(): BaseApplication {
            return BaseApplication.instance
        }

    }

    /**
     * The result is non-null only when the provider returns a bundle whose "code" is 0, in which
     * case the id comes from "id". A missing provider, a null bundle, a missing code (the default
     * is -1, so it fails the check) or any exception gives null.
     */
    override fun getOaid(context: Context): OaidResult? {
        val uri = Uri.parse("content://cn.nubia.identity/identity")
        return try {
            val client = context.contentResolver.acquireContentProviderClient(uri) ?: return null
            // The client is closed whether call returns or throws.
            val output = client.use { it.call("getOAID", null, null) }
            if (output == null) {
                null
            } else if (output.getInt("code", -1) == 0) {
                val result = OaidResult(0)
                result.id = output.getString("id")
                result
            } else {
                if (TextUtils.isEmpty(output.getString("message"))) {
                    null
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * This is true only for API levels above P (28), so 29 and up.
     */
    override fun isSupported(context: Context): Boolean {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P
    }



    override fun writeBitmap(data: Bitmap?, os: FrameCallback?) {

    }

    /**
     * The stream stays open after this returns; `closeStream` is the matching call that closes it.
     */
    override fun openStream(source: File?): Any {

        return FileInputStream(source)
    }

    override fun getStreamClass(): Class<*> {
        return InputStream::class.java
    }

    /**
     * Kind 23 wraps this object inside a `DataConverter`, and kind 24 needs nothing from the
     * registry. Kind 26 builds on the registry's Uri-to-`ParcelFileDescriptor` loader, and every
     * other kind delegates to the `ModelKey`-to-`InputStream` loader.
     */
    override fun getStreamLoader(registry: Registry): ModelLoader {

        return  when(kind) {
                23 -> ObjectLoader(0, DataConverter(8, this))
                24 -> ByteLoader(0)
                26 -> UriLoader( registry.getLoader(Uri::class.java, ParcelFileDescriptor::class.java),0)
                else -> StreamLoader(registry.getLoader(ModelKey::class.java, InputStream::class.java))
            }

    }

    /**
     * `data` must be a `ByteBuffer` and `retriever` must be non-null; otherwise this throws
     * ClassCastException or NullPointerException.
     */
    override fun setSource(retriever: MediaMetadataRetriever?, data: Any?) {
        val buffer = data as ByteBuffer
        retriever!!.setDataSource(ByteBufferDataSource(buffer))

    }

    /**
     * The argument must be the proxy from `asInterface` for the same `kind`. Kind 3 returns a
     * String or null, kind 4 returns a Pair of (id, flag) or null, and other kinds return a
     * String.
     */
    override fun readDeviceId(service: Any?): Any? {

        when(kind){


            3 ->{

                if (service !=null) {
                    val proxy = service as DidAidlProxy
                    // Parcels come from a pool and are recycled in `finally`, so they go back even
                    // when `transact` or `readException` throws. The token must equal the
                    // descriptor queried in `asInterface`.
                    val _data = Parcel.obtain()
                    val _reply = Parcel.obtain()
                    try {

                        _data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface")
                        proxy.remote.transact(3,_data,_reply,0)
                        // A remote exception written into the reply is rethrown here, before any
                        // result is read.
                        _reply.readException()
                        return _reply.readString()

                    } finally {
                        _reply.recycle()
                        _data.recycle()
                    }
                }
                return null

            }
            4 ->{

                var identifier: Pair<String?, Boolean>? = null

                if (service !=null) {
                    val binder = (service as OpenDeviceIdProxy).remote
                    val _data = Parcel.obtain()
                    val _reply = Parcel.obtain()
                    // Two separate transactions, codes 1 and 2, run on the same binder, and each
                    // has its own pair of parcels.
                    val _result = try {

                        _data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                        binder.transact(1,_data,_reply,0)
                        _reply.readException()
                        _reply.readString()

                    } finally {
                        _reply.recycle()
                        _data.recycle()
                    }
                    val _data1 = Parcel.obtain()
                    val _reply1 = Parcel.obtain()
                    val _result1 = try {

                        _data1.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                        binder.transact(2,_data1,_reply1,0)
                        _reply1.readException()
                        // The remote sends the flag as an int: a reply of 1 gives true and 0 gives
                        // false.
                        _reply1.readInt() != 0

                    } finally {
                        _reply1.recycle()
                        _data1.recycle()
                    }
                    // The Pair is built only when both calls succeed; a null service leaves
                    // `identifier` null.
                    identifier = Pair(_result, _result1)
                }
                return identifier

            }

            else ->{
                // This branch casts without a null check and sends transaction code 1, which reads
                // back one string.
                val proxy = service as SamsungIdProxy
                val _data = Parcel.obtain()
                val _reply = Parcel.obtain()
                return try {

                    _data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService")
                    proxy.remote.transact(1,_data,_reply,0)
                    _reply.readException()
                    _reply.readString()

                } finally {
                    _reply.recycle()
                    _data.recycle()
                }

            }
        }



    }

    /**
     * When the binder lives in this process, `queryLocalInterface` returns the local
     * implementation; otherwise a new proxy keeps the binder as `remote`. A null binder gives null
     * for every kind.
     */
    override fun asInterface(binder: IBinder?): Any? {
        return   when(kind){

            3->{

                if (binder !=null) {
                    binder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface") as? DidAidl?:DidAidlProxy().apply { remote = binder }
                }else{
                    return null
                }
            }
            4->{
                if (binder !=null) {
                    binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService") as? OpenDeviceIdService?:OpenDeviceIdProxy().apply { remote = binder }
                }else{
                    return null
                }
            }
            else->{
                if (binder !=null) {
                    binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService") as? SamsungIdService?:SamsungIdProxy().apply { remote = binder }
                }else{
                    return null
                }
            }
        }

    }

    override fun release() {

    }

    /**
     * Kind 21 drops the error silently. Any other kind rethrows it wrapped in a RuntimeException
     * that keeps the original as its cause.
     */
    override fun onError(e: Throwable?) {
        when(kind){
            21-> return
            else -> throw RuntimeException("Request threw uncaught throwable", e)
        }


    }

    /**
     * `data` must be an `InputStream`, such as the one `openStream` returns; any other type throws
     * ClassCastException.
     */
    override fun closeStream(data: Any?) {
        (data as InputStream).close()

    }


}
