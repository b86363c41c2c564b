package app.analytics

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * Single-flag response; null means the "ok" key was absent.
 */
data class OkBean(
    @field:FieldKey("ok")
    var ok: Boolean? = null
)
