package app.analytics

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * Generic response wrapper; a missing "data" or "code" stays null.
 */
data class ApiResponse<T>(
    @field:FieldKey("data")
    var data: T? = null,
    @field:FieldKey("code")
    var code: Int? = null
) {
    override fun toString(): String = "DeviceApiRes(data=$data, code=$code)"
}
