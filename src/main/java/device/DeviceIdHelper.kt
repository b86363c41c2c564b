/*
 * Reads advertising identifiers, checks and requests runtime permissions, and serves several
 * Glide-related interfaces. For identifiers, getOaid queries a content provider directly, while
 * the binder path is two steps: asIdInterface turns an IBinder into an interface object, then
 * readIdString sends the request through it. The type field, set at construction, picks the branch
 * taken in asIdInterface, readIdString and buildModelLoader. The Glide roles are creating pooled
 * resources, opening and closing file descriptors, writing byte buffers to files, feeding a
 * MediaMetadataRetriever, building model loaders and logging uncaught throwables. The companion
 * holds a lazily built shared instance plus static permission and dialog helpers.
 */
package device

import adapter.OpenerAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.util.ByteBufferUtil
import com.bumptech.glide.load.Options
import coding.ResourceCoder
import com.bumptech.glide.load.Key
import com.bumptech.glide.AppUtils
import decoder.StreamDecoder
import app.dialog.LoadingDialogFragment
import com.bumptech.glide.load.engine.cache.DiskCache
import app.resource.PooledResource
import idservice.DeviceIdInterface
import idservice.DeviceIdProxy
import idservice.DeviceIdStub
import idservice.MsaIdInterface
import idservice.MsaIdProxy
import idservice.MsaIdStub
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy
import loaderfactory.ModelLoaderFactory
import model.FileLoaderKey
import model.FileModelLoader
import model.FileOpener
import model.LoaderFactory
import model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import model.WrappedLoader
import oaid.DeviceIdProvider
import oaid.OaidResult
import permission.PermissionFragment
import com.bumptech.glide.util.pool.FactoryPools
import provider.OaidProvider
import provider.OaidResultImpl
import registry.UaidRegistry
import uaid.UaidResult

class DeviceIdHelper() : OaidProvider, DeviceIdProvider, FactoryPools.Factory<PooledResource>, StreamDecoder, ModelLoaderFactory,
    LoaderFactory, ResourceCoder, FileOpener, UncaughtThrowableStrategy {
    companion object {
        /**
         * Shared instance built by getInstance with type 0, so on it asIdInterface and
         * readIdString take their non-3 branch and buildModelLoader takes its default branch.
         */
        @JvmField
        var instance:DeviceIdHelper ?=null

        @JvmStatic
        fun getInstance():DeviceIdHelper {
            // Checked once outside the lock to skip locking after creation, and again inside so
            // two threads racing past the first check build only one instance.
            if (instance == null) {
                synchronized(DeviceIdHelper::class.java) {
                    if (instance == null) {
                        instance = DeviceIdHelper(0)
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun handleUaidResult(uaidResult: UaidResult) {
            // Forwards the result unchanged to whatever listener UaidRegistry holds at the time of
            // the call.
            UaidRegistry.listener.onUaid(uaidResult)
        }

        /**
         * A null or empty array gives true, and the first permission not granted returns false
         * without checking the rest. The application context is used, so any context may be
         * passed.
         */
        @JvmStatic
        fun hasAllPermissions(context: Context, perms: Array<String>?): Boolean {
            if (perms != null) {
                for (permission in perms) {
                    if (ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) !=
                        PackageManager.PERMISSION_GRANTED
                    )
                    {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun hasMediaPermission(type: Int, context: Context): Boolean {
            var result: Boolean
            // From TIRAMISU on, each media kind has its own permission: type 1 images, 2 video, 3
            // audio, and any other type needs both images and video. For example, type 0 with
            // images granted but video denied gives false. Older versions check
            // READ_EXTERNAL_STORAGE whatever the type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result = true
                if (type == 1) {
                    result = hasAllPermissions(context, arrayOf("android.permission.READ_MEDIA_IMAGES"))
                } else if (type == 2) {
                    result = hasAllPermissions(context, arrayOf("android.permission.READ_MEDIA_VIDEO"))
                } else if (type == 3) {
                    result = hasAllPermissions(context, arrayOf("android.permission.READ_MEDIA_AUDIO"))
                } else if (hasAllPermissions(context, arrayOf("android.permission.READ_MEDIA_IMAGES")) &&
                    hasAllPermissions(context, arrayOf("android.permission.READ_MEDIA_VIDEO"))
                ) {
                    // keep result = true
                } else {
                    result = false
                }
            } else {
                result = hasAllPermissions(context, arrayOf("android.permission.READ_EXTERNAL_STORAGE"))
            }
            return result
        }

        @JvmStatic
        fun createLoadingDialog(title: String, iconRes: Int, listener: (() -> Unit)?): LoadingDialogFragment {
            // Only fills the fragment's fields; showing it is left to the caller.
            val fragment = LoadingDialogFragment()
            fragment.message = title
            fragment.imageResId = iconRes
            fragment.callback = listener
            return fragment
        }

        @JvmStatic
        fun requestPermissionsFor(fragment: Fragment, permissions:Array<String>, listener: PermissionCallback) {
            val all = ArrayList<Array<String>>()
            all.add(permissions)
            val activity = fragment.activity
            // The request is abandoned when AppUtils.isActivityGone reports true for the host activity.
            if (AppUtils.isActivityGone(activity)) {
                return
            }
            // In both early returns the listener is never called, so callers must not wait on it.
            if (fragment !is PermissionFragment) {
                return
            }
            val hostActivity = fragment.activity
            val denied: MutableList<String> = ArrayList()
            val iterator = all.iterator()
            while (iterator.hasNext()) {
                val elements = iterator.next()
                for (permission in elements) {
                    if (ContextCompat.checkSelfPermission(hostActivity!!, permission) !=
                        PackageManager.PERMISSION_GRANTED) {
                        denied.add(permission)
                    }
                }
            }
            val permissionsToRequest = denied
            // Only the denied permissions are requested, and the listener is stored on the
            // fragment so its result handling can reach it. When nothing is denied, onAllGranted
            // runs at once, synchronously.
            if (permissionsToRequest.size > 0) {
                fragment.callback = listener
                permissionsToRequest.toTypedArray().also {
                    // The fragment requests with code 10086, and results must be matched against
                    // that code.
                    fragment.requestPermissions(it, 10086)
                }
            } else {
                listener.onAllGranted()
            }
        }
    }

    // selects the variant used by the type-dependent methods below
    @JvmField
    var type = 28

    /**
     * Sets the variant; the no-argument constructor keeps 28, which falls to the default branch of
     * every when below.
     */
    constructor(type: Int):this() {
        this.type = type
    }

    /**
     * The extra argument is accepted but not stored.
     */
    constructor(type: Int, extra: Any?):this() {
        this.type = type
    }

    override fun create(): PooledResource {
        return PooledResource()
    }

    /**
     * Calls the provider's request_oaid method. The result starts as OaidResultImpl(0) and is
     * returned unchanged when no bundle comes back; otherwise oaid falls back to null and
     * forbidden to false when their keys are absent.
     */
    override fun getOaid(context: Context): OaidResult {
        val result: OaidResult = OaidResultImpl(0)
        var client: ContentProviderClient? = null
        var bundle: Bundle? = null
        try {
            client = context.contentResolver.acquireUnstableContentProviderClient(Uri.parse("content://com.pico.idprovider"))
            // A missing provider gives a null client and so a null bundle. Only RemoteException is
            // caught here.
            bundle = client?.call("request_oaid", null, null)
        } catch (tr: RemoteException) {
            tr.printStackTrace()
            bundle = null
        } finally {
            // Runs on success and on failure, so the unstable client is released even after a
            // RemoteException.
            client?.close()
        }
        if (bundle != null) {
            result.oaid = bundle.getString("oaid", null)
            result.forbidden = bundle.getBoolean("forbidden", false)
        }
        return result
    }

    @Throws(
        IOException::class
    )
    /**
     * The argument must be a ParcelFileDescriptor, matching getDataClass and openFileDescriptor;
     * any other object throws ClassCastException.
     */
    override fun closeStream(`object`: Any?) {
        (`object` as ParcelFileDescriptor).close()
    }

    /**
     * Logs only when the GlideExecutor tag is loggable at ERROR; otherwise the throwable is
     * dropped, and it is never rethrown.
     */
    override fun handle(t: Throwable) {
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", t)
        }
    }

    override fun isStatusSuccessful(context: Context): Boolean {
        return true
    }

    /**
     * Returns null for every key, so callers always see a cache miss; putResourceFile below stores
     * nothing.
     */
    override fun getResourceFile(source: Key): File? {
        return null
    }

    override fun putResourceFile(source: Key, writer: DiskCache.Writer) {
    }

    /**
     * Makes the binder call by hand on the proxy built by asIdInterface: the interface token goes
     * into the outgoing parcel (named reply), transaction code 1 is sent to its remote binder,
     * readException rethrows any exception the service wrote, and the returned string is the ID.
     * Type 3 uses the MsaIdInterface descriptor and every other type the DeviceIdInterface one. A
     * null argument gives null.
     */
    @Throws(RemoteException::class)
    override fun readIdString(iInterface: Any?): Any? {
        var result:String? = null
        when (type) {
            3 -> {
                val msaInterface = iInterface as MsaIdInterface?
                if (msaInterface != null) {
                    val proxy = msaInterface as MsaIdProxy
                    val reply = Parcel.obtain()
                    val reply2 = Parcel.obtain()
                    try {
                        reply.writeInterfaceToken("com.bun.lib.MsaIdInterface")
                        if (!proxy.remote.transact(1, reply, reply2, 0)) {
                            val version = MsaIdStub.VERSION
                        }
                        reply2.readException()
                        result = reply2.readString()
                    } finally {
                        reply2.recycle()
                        reply.recycle()
                    }
                }
            }

            else -> {
                val deviceIdInterface = iInterface as DeviceIdInterface?
                if (deviceIdInterface != null) {
                    val proxy = deviceIdInterface as DeviceIdProxy
                    val reply = Parcel.obtain()
                    val reply2 = Parcel.obtain()
                    try {
                        reply.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface")
                        proxy.remote.transact(1, reply, reply2, 0)
                        reply2.readException()
                        result = reply2.readString()
                    } finally {
                        reply2.recycle()
                        reply.recycle()
                    }
                }
            }
        }
        return result
    }

    /**
     * Returns true once ByteBufferUtil.toFile finishes; an IOException is logged at DEBUG only and
     * turned into false, never rethrown.
     */
    override fun encodeByteBuffer(data: Any?, file: File, options: Options): Boolean {
        val buffer = data as ByteBuffer
        var success = false
        try {
            ByteBufferUtil.toFile(buffer, file)
            success = true
        } catch (e:IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            success = false
        }
        return success
    }

    /**
     * Tells Glide the data type that openFileDescriptor produces and closeStream closes.
     */
    override fun getDataClass(): Class<*> {
        return ParcelFileDescriptor::class.java
    }

    @Throws(FileNotFoundException::class)
    override fun `openFileDescriptor`(file: File): Any {
        // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Passes startOffset and length so the retriever reads only the asset's region of the
     * descriptor rather than the whole file.
     */
    override fun setRetrieverSource(mediaMetadataRetriever: MediaMetadataRetriever, `object`: Any?) {
        mediaMetadataRetriever.setDataSource((`object` as AssetFileDescriptor).fileDescriptor,
            `object`.startOffset, `object`.length)
    }

    /**
     * Follows the usual AIDL asInterface pattern: a null binder gives null, a binder in this
     * process yields its local implementation through queryLocalInterface, and any other binder is
     * wrapped in a new proxy whose remote field receives later transact calls. readIdString must
     * run on an instance with the same type so the descriptors match.
     */
    override fun asIdInterface(service: IBinder?): Any? {
        var result: Any? = null
        when (type) {
            3 -> {
                val version = MsaIdStub.VERSION
                if (service != null) {
                    val queryLocalInterface = service.queryLocalInterface("com.bun.lib.MsaIdInterface")
                    if (queryLocalInterface != null && queryLocalInterface is MsaIdInterface) {
                        result = queryLocalInterface
                    } else {
                        val iInterface = MsaIdProxy()
                        result = iInterface
                        iInterface.remote = service
                    }
                }
            }

            else -> {
                val version = DeviceIdStub.VERSION
                if (service != null) {
                    val queryLocalInterface = service.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface")
                    if (queryLocalInterface != null && queryLocalInterface is DeviceIdInterface) {
                        result = queryLocalInterface
                    } else {
                        val iInterface = DeviceIdProxy()
                        result = iInterface
                        iInterface.remote = service
                    }
                }
            }
        }
        return result
    }

    /**
     * Type 22 reads files through this object as the FileOpener inside an OpenerAdapter. Types 25
     * and 26 wrap Glide's Uri loaders producing AssetFileDescriptor or InputStream. Any other
     * type, including the default 28 and the shared instance's 0, wraps the
     * FileLoaderKey-to-InputStream loader.
     */
    override fun `buildModelLoader`(multiFactory: MultiModelLoaderFactory): ModelLoader {
        when (type) {
            22 -> {
                return FileModelLoader(0, OpenerAdapter(6, this))
            }

            25 -> {
                return WrappedLoader(
                    multiFactory.build(
                        Uri::class.java,
                        AssetFileDescriptor::class.java
                    ), 0
                )
            }

            26 -> {
                return WrappedLoader(multiFactory.build(Uri::class.java, InputStream::class.java), 0)
            }

            else -> {
                return WrappedLoader(
                    multiFactory.build(FileLoaderKey::class.java, InputStream::class.java), 1
                )
            }
        }
    }
}
