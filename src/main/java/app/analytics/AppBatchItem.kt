/*
 * Describes one installed app for a batch upload: display name, package, version name and version
 * code, all required and non-null, each mapped to a snake_case JSON key.
 */
package app.analytics

import com.google.gson.annotations.SerializedName

data class AppBatchItem(
    @field:SerializedName("app_name")
    val appName: String,
    @field:SerializedName("package_name")
    val packageName: String,
    @field:SerializedName("version_name")
    val versionName: String,
    @field:SerializedName("version_code")
    val versionCode: Int
) {
    // Labels follow the serialized keys
    override fun toString(): String =
        "AppBatchItem(app_name=$appName, package_name=$packageName, version_name=$versionName, version_code=$versionCode)"
}
