/*
 * Maps a configuration JSON document onto nested data classes through Gson's @SerializedName keys.
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * uses, and any missing key keeps its default. A key sent as explicit null is still written as
 * null, even into non-null fields.
 */
package app.api

import com.google.gson.annotations.SerializedName

/**
 * A list in the JSON replaces its empty default as a whole. Values in other are untyped, so Gson
 * reads a JSON number there as Double: 3 becomes 3.0.
 */
data class AppConfig(
    @SerializedName("switch")
    val switch: Switch = Switch(),
    @SerializedName("update")
    val update: Update = Update(),
    @SerializedName("track_event")
    val track_event: Event = Event(),
    @SerializedName("global")
    val global: Global = Global(),
    @SerializedName("review_versions")
    val review_versions: List<String> = emptyList(),
    @SerializedName("review_channels")
    val review_channels: List<String> = emptyList(),
    @SerializedName("black_apps")
    val black_apps: List<String> = emptyList(),
    @SerializedName("self_apps")
    val self_apps: List<String> = emptyList(),
    @SerializedName("other")
    val other: Map<String, Any> = emptyMap(),
    @SerializedName("install_list")
    val install_list: List<String> = emptyList(),
    @SerializedName("install_interval")
    val install_interval: Int = 3600,
    @SerializedName("ad_inner")
    val ad_inner: AdInner = AdInner()
) {
    /**
     * Both trigger counts default to 0 when the section or key is absent.
     */
    data class AdInner(
        @SerializedName("tab_trigger_count")
        val tab_trigger_count: Int = 0,
        @SerializedName("function_trigger_count")
        val function_trigger_count: Int = 0
    )

    /**
     * enabled is an Int flag rather than a Boolean, and package_name and url stay null when
     * omitted.
     */
    data class Update(
        @SerializedName("enabled")
        val enabled: Int = 0,
        @SerializedName("package_name")
        val package_name: String? = null,
        @SerializedName("version_code")
        val version_code: Int = 0,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("show_interval")
        val show_interval: Int = 0,
    )

    /**
     * All flags are Ints: anti_cheat, exit_wp_setting and priority_check default to 1, and the
     * rest default to 0.
     */
    data class Switch(
        @SerializedName("enabled")
        val enabled: Int = 0,
        @SerializedName("wp_keepalive")
        val wp_keepalive: Int = 0,
        @SerializedName("anti_cheat")
        val anti_cheat: Int = 1,
        @SerializedName("exit_wp_setting")
        val exit_wp_setting: Int = 1,
        @SerializedName("priority_check")
        val priority_check: Int = 1,
        @SerializedName("first_home")
        val first_home: Int = 0,
        @SerializedName("third_icon")
        val third_icon: Int = 0
    )

    /**
     * A JSON exclude array replaces the four default names entirely rather than adding to them.
     */
    data class Event(
        @SerializedName("enabled")
        val enabled: Int = 1,
        @SerializedName("percent")
        val percent: Int = 100,
        @SerializedName("exclude")
        val exclude: List<String> = listOf("app_start", "app_stop", "page_show_main", "core_alive"),
        @SerializedName("interval")
        val interval: Int = 5
    )

    /**
     * show_ext_after is the only Float here, so a value such as 0.5 parses without truncation.
     */
    data class Global(
        @SerializedName("external_max_show")
        val external_max_show: Int = 500,
        @SerializedName("external_min_interval")
        val external_min_interval: Int = 1,
        @SerializedName("show_ext_after")
        val show_ext_after: Float = 0f,
        @SerializedName("first_show")
        val first_show: Int = 0,
        @SerializedName("autoclick_delaytime")
        val autoclick_delaytime: Int = 0
    )
}
