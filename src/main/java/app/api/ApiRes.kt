/*
 * Gson envelope that wraps any payload type T with a code and a message, all nullable.
 */
package app.api

import com.google.gson.annotations.SerializedName

data class ApiRes<T>(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("data")
    var data: T? = null,
    @SerializedName("message")
    var message: String? = null
)
