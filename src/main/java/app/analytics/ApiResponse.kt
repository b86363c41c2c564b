/*
 * Wraps a server reply as a generic data payload plus a numeric code, both nullable and null by
 * default.
 */
package app.analytics

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @field:SerializedName("data")
    var data: T? = null,
    @field:SerializedName("code")
    var code: Int? = null
) {
    override fun toString(): String = "DeviceApiRes(data=$data, code=$code)"
}
