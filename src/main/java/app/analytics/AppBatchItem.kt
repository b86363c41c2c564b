package app.analytics

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * Serializable record of one app's name, package and version; the field keys are the wire names
 * and must not be renamed.
 */
data class AppBatchItem(
    @field:FieldKey("app_name")
    val appName: String,
    @field:FieldKey("package_name")
    val packageName: String,
    @field:FieldKey("version_name")
    val versionName: String,
    @field:FieldKey("version_code")
    val versionCode: Int
) {
    // Labels follow the serialized keys
    override fun toString(): String =
        "AppBatchItem(app_name=$appName, package_name=$packageName, version_name=$versionName, version_code=$versionCode)"
}
