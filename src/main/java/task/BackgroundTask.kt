/*
 * Runs one of several unrelated jobs, chosen by the integer taskType fixed at construction, with
 * the untyped slots first and second as its inputs. Each branch casts first and second to the
 * types it expects, so a wrong pairing fails with ClassCastException inside run. The jobs include
 * queueing a binder, resolving a device identifier result, posting JSON over HTTP, and running a
 * Runnable under thread settings. Others pass results to list, view and failure callbacks, report
 * a Future's outcome to a FutureCallback, or resume a continuation with an exception.
 */
package task

import android.content.Context
import android.os.IBinder
import android.os.Process
import android.os.StrictMode
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.Toast
import com.bumptech.glide.c
import com.bumptech.glide.AppUtils
import device.DeviceIdHelper
import futures.FutureCallback
import futures.TrustedFuture
import futures.FailureValue
import futures.FutureBase
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess
import gallery.ListController
import gallery.MagicalHolder
import identity.UaidService
import strict.DefaultThreadFactory
import strings.ToStringBuilder
import threads.FailCallback
import toast.ToastHelper
import uaid.UaidCallback
import uaid.UaidResult
import uaid.UaidSource
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import org.json.JSONObject

class BackgroundTask : Runnable {
    constructor(
        type: Int,
        first: Any?,
        second: Any?
    ) {
        this.taskType = type
        this.first = first
        this.second = second
    }

    /**
     * Takes the same values as the other constructor in reverse order and sets the same fields, so
     * only the argument order differs.
     */
    constructor(
        second: Any?,
        first: Any?,
        type: Int
    ) {
        this.taskType = type
        this.second = second
        this.first = first
    }

    private val taskType: Int
    private val first: Any?
    private val second: Any?

    override fun run() {
        // Any type without its own branch, for example 11, falls to else, which needs a
        // Continuation in second and an Exception in first.
        when (taskType) {
            0 -> {
                // Every Throwable here is swallowed, including a failed cast, so a bad pairing for
                // type 0 passes silently.
                try {
                    (first as BinderQueueOwner).queue.offer(second as IBinder?)
                } catch (_: Throwable) {
                }
            }
            1 -> {
                // Holds the caught exception so the fallback after the try can report its message.
                var e: Exception? = null
                try {
                    val operatorCode = UaidSource.getOperatorCode(second as Context)
                    // An operator code other than "41128" becomes the result as is; only that one
                    // code leads to the SIM lookup below.
                    val result: UaidResult = if ("41128" != operatorCode) {
                        // A null first ends the job with no result; first is only null-checked,
                        // since handleUaidResult is called statically.
                        if ((first as DeviceIdHelper?) == null) return
                        UaidResult(operatorCode)
                    } else {
                        val telephonyManager = (second as Context)
                            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        // The SIM operator counts only when the SIM state is READY; any other
                        // state gives an empty string, which maps to key "0".
                        val simOperator = telephonyManager.simOperator.let {
                            if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) it
                            else ""
                        }
                        // Each listed operator maps to a key, for example "46001" gives "3";
                        // unlisted values give "0".
                        val operatorKey = when (simOperator) {
                            "46000", "46002", "46004", "46007", "46008" -> "1"  // 中国移动
                            "46001", "46006", "46009" -> "3"  // 中国联通
                            "46003", "46005", "46011" -> "2"  // 中国电信
                            else -> "0"
                        }
                        // 获取当前客户端要使用的供应商
                        val udidEntry = UaidSource.operatorMap.value[operatorKey]
                        // With no entry for the key, a fixed "11128" result is reported.
                        if (udidEntry == null) {
                            if ((first as DeviceIdHelper?) == null) return
                            UaidResult("11128")
                        } else if ("-11128" != udidEntry.result.code) {
                            if ((first as DeviceIdHelper?) == null) return
                            udidEntry.result
                        } else {
                            // 结果码为 -11128 时注册回调
                            UaidService.get(second as Context).register(UaidCallback(this, udidEntry))
                            // Returns without reporting anything; the result is left to the
                            // registered UaidCallback, which holds this task and the entry.
                            return
                        }
                    }
                    // Reached only by the paths that built a result synchronously.
                    DeviceIdHelper.handleUaidResult(result)
                    return
                } catch (exception: Exception) {
                    e = exception
                }
                // Only Exceptions reach this point, because early returns inside the try skip it;
                // with a non-null first, the message, or "unknow" when null, becomes the result
                // code.
                if ((first as DeviceIdHelper?) != null) {
                    DeviceIdHelper.handleUaidResult(UaidResult(e?.message ?: "unknow"))
                }
            }
            2 -> {
                val obj = second as JSONObject
                val str = first as String
                val costMsg = "start request cost: " + (System.currentTimeMillis() - c.e) + "ms"
                var httpURLConnection: HttpURLConnection? = null
                var outputStream: OutputStream? = null
                var inputStream: InputStream? = null
                // Sends a POST with 5 s connect and read timeouts; the body is the UTF-8 bytes of
                // the string form of c.a(obj, str).
                try {
                    val url = URL("https://analytics.oceanengine.com/sdk/app/")
                    val openConnection = url.openConnection() as HttpURLConnection
                    httpURLConnection = openConnection
                    openConnection.requestMethod = "POST"
                    openConnection.useCaches = false
                    openConnection.connectTimeout = 5000
                    openConnection.readTimeout = 5000
                    openConnection.setRequestProperty("enable-encrypt", "1")
                    openConnection.setRequestProperty("Content-Type", "application/json")
                    openConnection.doOutput = true
                    openConnection.doInput = true
                    openConnection.connect()
                    outputStream = openConnection.outputStream
                    val byteArray: ByteArray = c.a(obj, str).toString().toByteArray()
                    outputStream.write(byteArray)
                    outputStream.close()
                    inputStream = openConnection.inputStream
                    // The response body must parse as JSON; a malformed body throws JSONException,
                    // which the catch below handles like a network error.
                    JSONObject(String(inputStream.readBytes()))
                    inputStream.close()
                    val responseMsg = "post: response: " + openConnection.responseCode + "\t" + openConnection.getHeaderField("X-Tt-Logid")
                } catch (e: Exception) {
                    e.printStackTrace()
                    val errorMsg = "request error" + e.message
                    val errorJson = JSONObject()
                    errorJson.put("err_code", "-1")
                    errorJson.put("err_msg", e.message)
                } finally {
                    // Runs on success and failure alike; a stream stays null when the failure came
                    // before it was opened.
                    httpURLConnection?.disconnect()
                    outputStream?.close()
                    inputStream?.close()
                }
            }
            3 -> {
                // Lowers the current thread's priority before running second, and the lowered
                // priority stays on that thread afterwards.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                (second as Runnable).run()
            }
            4 -> {
                val task = first as DefaultThreadFactory
                // When strictMode is set, any network access on this thread kills the process, and
                // the policy stays on the thread for later work.
                if (task.strictMode) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder()
                            .detectNetwork()
                            .penaltyDeath()
                            .build()
                    )
                }
                try {
                    (second as Runnable).run()
                } catch (th: Throwable) {
                    // Throwables from the runnable go to the factory's handler instead of ending
                    // the thread.
                    task.handler.handle(th)
                }
            }
            6 -> {
                android.support.v4.media.ValueSink.consume(second)
            }
            10 -> {
                ToastHelper.get()
                // Uses the application context, so the toast does not hold on to the Context that
                // was passed in.
                val application = ((second as Context)).applicationContext
                val string = first as String?
                Toast.makeText(application, string, Toast.LENGTH_SHORT).show()
                com.bumptech.glide.c.c = string
            }
            7 -> {
                val resultList = second as ArrayList<*>
                (first as ListController).submit(resultList)
            }
            8 -> {
                // Needs at least two elements; a shorter array throws
                // ArrayIndexOutOfBoundsException.
                val heightAndWidth = second as IntArray
                (first as MagicalHolder).magicalView.k(heightAndWidth[0], heightAndWidth[1])
            }
            9 -> {
                val failCause = second as Throwable
                // Logs the cause under the "ThreadUtils" tag, then notifies the FailCallback
                // without passing the cause on.
                Log.e("ThreadUtils", "onFail: ", failCause)
                (first as FailCallback).notifyFail()
            }
            5 -> {
                // A wrapper that already completed with a failure reports its stored exception
                // without calling AppUtils.getUninterruptibly.
                val future = second as Future<*>
                if (future is InternalFutureFailureAccess) {
                    // 已失败的 future 直接取出其中的异常
                    var exception: Throwable? = null
                    // An InternalFutureFailureAccess that is not a FutureBase fails this cast; a
                    // non-TrustedFuture or a value that is not FailureValue leaves exception null
                    // and falls through to the blocking get.
                    val base = future as FutureBase
                    if (base is TrustedFuture) {
                        val value = base.value
                        if (value is FailureValue) {
                            exception = value.exception
                        }
                    }
                    if (exception != null) {
                        (first as FutureCallback).onFailure(exception)
                        return
                    }
                }
                val value: Any?
                try {
                    // An ExecutionException is unwrapped so the callback gets its cause; any other
                    // Throwable is passed on unchanged, and onSuccess runs only when no exception
                    // occurred.
                    value = AppUtils.getUninterruptibly(future)
                } catch (exception: ExecutionException) {
                    (first as FutureCallback).onFailure(exception.cause)
                    return
                } catch (exception: Throwable) {
                    (first as FutureCallback).onFailure(exception)
                    return
                }
                (first as FutureCallback).onSuccess(value)
            }
            else -> {
                // intercepted() makes the resumption go through the continuation's interceptor
                // instead of running in place on this thread.
                val interceptedContinuation =
                    (second as Continuation<Any?>).intercepted()
                interceptedContinuation.resumeWith(Result.failure(first as Exception))
            }
        }
    }

    /**
     * Type 5 prints the class's simple name plus the callback held in first; every other type uses
     * the default Object.toString.
     */
    override fun toString(): String =
        when (taskType) {
            5 -> ToStringBuilder(this::class.java.simpleName)
                .add(first)
                .toString()
            else -> super.toString()
        }
}
