/*
 * Holds a nullable ok flag read from a JSON reply, null when absent.
 */
package app.analytics

import com.google.gson.annotations.SerializedName

data class OkBean(
    @field:SerializedName("ok")
    var ok: Boolean? = null
)
