package app.api

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * Every field is nullable with a null default, so an absent key leaves it null instead of failing.
 */
data class ApiRes<T>(
    @FieldKey("code")
    var code: Int? = null,
    @FieldKey("data")
    var data: T? = null,
    @FieldKey("message")
    var message: String? = null
)
