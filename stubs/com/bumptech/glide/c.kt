// Stand-in for a shrunk static holder of the AppConvert SDK (Ocean Engine attribution: the SDK's
// start time and its request-body builder) that also keeps the last toast text; the SDK is not
// available here. Only the members task.BackgroundTask uses.
package com.bumptech.glide

import org.json.JSONObject

object c {
    /** When the SDK started. */
    @JvmField
    var e: Long = System.currentTimeMillis()

    /** The text of the last toast shown. */
    @JvmField
    var c: String? = null

    /** The request body for an event; the SDK's body encryption is not available, so it goes as given. */
    @JvmStatic
    fun a(data: JSONObject, appId: String): JSONObject = data
}
