/*
 * Obtains the device OAID from three sources tried in turn: the MSA SDK, then HMS on Huawei/Honor
 * devices, then the Umeng SDK. Each source's failure becomes an empty string rather than an
 * exception. The callback SDKs are bridged into suspend calls through suspendCancellableCoroutine,
 * and safeResume is the shared gate that resumes only for a usable value. context must be assigned
 * before any fetch call.
 */
package device2

import android.app.ActivityThread
import android.content.Context
import android.util.Log

import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.bun.miitmdid.core.MdidSdkHelper
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 提供获取 OAID 的能力，主要通过 MSA SDK，并带有回退与超时机制
 */
object OaidProvider {

    /**
     * Must be set before any fetch call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context /// 缓存应用上下文
    var cachedValue: String? = null
    var oaid: String? = null
    @JvmField
    var debug: Boolean = false
    var umengKey: String = ""
    var channel: String = ""

    /**
     * 安全地返回值：仅在协程仍活跃且值有效时恢复
     */
    @JvmStatic
    fun safeResume(continuation: CancellableContinuation<String?>, value: String?) {
        if (continuation.isActive) {
            try {
                // Null, empty or all-zero values are not resumed, so the caller keeps waiting
                // until its timeout returns null.
                if (!value.isNullOrEmpty() && "00000000-0000-0000-0000-000000000000" != value) {
                    continuation.resume(value)
                }
            } catch (e: IllegalStateException) {
                if (debug) e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun reportEvent(eventId: String, logMap: MutableMap<String, Any?>) {
        // Each value is turned into a string by a template, so a null value is sent as "null".
        MobclickAgent.onEvent(ActivityThread.currentApplication(), eventId, logMap.mapValues { "${it.value}" })
    }

    /**
     * 获取 OAID：先通过 MSA SDK，华为设备再尝试华为 HMS，最后使用友盟 SDK。
     */
    suspend fun fetchOaid(): String {
        // Worst case off Huawei is 2000 + 300 + 2000 = 4300 ms; on Huawei the HMS call time and
        // another 300 ms are added.
        var result = fetchMsaOaidWithTimeout(2000)
        delay(300)
        if (result.isEmpty() && RomUtils.isHuawei()) {
            result = ""
            if (RomUtils.isHuawei()) {
                val hwOaid = try {
                    val idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    idInfo?.id ?: ""
                } catch (e: Throwable) {
                    ""
                }

                if (debug) Log.d("__debug_app", "hw OAID: $hwOaid")
                if (!hwOaid.isNullOrEmpty() && "00000000-0000-0000-0000-000000000000" != hwOaid) {
                    result = hwOaid
                }
            }
            delay(300)
        }
        // Umeng is queried only when both earlier sources gave an empty string.
        return result.ifEmpty { fetchUmengOaidWithTimeout(2000) }
    }

    /**
     * 获取 MSA OAID，带超时
     * 内部获取时，需要将此时返回的 null 转为空串 ""
     */
    suspend fun fetchMsaOaidWithTimeout(timeoutMillis: Long): String = try {
        var result = withTimeoutOrNull(timeoutMillis) {
            suspendCancellableCoroutine<String?> { continuation ->
                val callback: (String?) -> Unit = { safeResume(continuation, it) }
                try {
                    // If InitSdk throws, callback gets null, which safeResume ignores, so the wait
                    // ends at the timeout.
                    MdidSdkHelper.InitSdk(context, true) { supplier -> callback.invoke(supplier?.oaid) }
                } catch (e: Throwable) {
                    callback.invoke(null)
                }
            }
        }
        result ?: ""
    } catch (e: Throwable) {
        e.printStackTrace()
        ""
    }

    /**
     * 获取友盟 OAID，带超时
     * 内部获取时，需要将此时返回的 null 转为空串 ""
     */
    suspend fun fetchUmengOaidWithTimeout(timeoutMillis: Long): String = try {
        var result = withTimeoutOrNull(timeoutMillis) {
            suspendCancellableCoroutine<String?> { continuation ->
                UMConfigure.getOaid(context, OaidCallback(continuation))
            }
        }
        result ?: ""
    } catch (e: Throwable) {
        e.printStackTrace()
        ""
    }

    /**
     * Adapts Umeng's listener to the pending continuation; a call arriving after the timeout is
     * dropped by safeResume's isActive check.
     */
    class OaidCallback(val continuation: CancellableContinuation<String?>) : OnGetOaidListener {
        override fun onGetOaid(value: String?) {
            safeResume(continuation, value)
        }
    }
}
