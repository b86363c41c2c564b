package app.api

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * Each field has a default, so a reply missing any key still yields a complete config.
 */
data class AppConfig(
    @FieldKey("switch")
    val switch: Switch = Switch(),
    @FieldKey("update")
    val update: Update = Update(),
    @FieldKey("track_event")
    val track_event: Event = Event(),
    @FieldKey("global")
    val global: Global = Global(),
    @FieldKey("review_versions")
    val review_versions: List<String> = emptyList(),
    @FieldKey("review_channels")
    val review_channels: List<String> = emptyList(),
    @FieldKey("black_apps")
    val black_apps: List<String> = emptyList(),
    @FieldKey("self_apps")
    val self_apps: List<String> = emptyList(),
    @FieldKey("other")
    val other: Map<String, Any> = emptyMap(),
    @FieldKey("install_list")
    val install_list: List<String> = emptyList(),
    @FieldKey("install_interval")
    val install_interval: Int = 3600,
    @FieldKey("ad_inner")
    val ad_inner: AdInner = AdInner()
) {
    /**
     * Both trigger counts default to 0 when the key is absent.
     */
    data class AdInner(
        @FieldKey("tab_trigger_count")
        val tab_trigger_count: Int = 0,
        @FieldKey("function_trigger_count")
        val function_trigger_count: Int = 0
    )

    data class Update(
        @FieldKey("enabled")
        val enabled: Int = 0,
        @FieldKey("package_name")
        val package_name: String? = null,
        @FieldKey("version_code")
        val version_code: Int = 0,
        @FieldKey("url")
        val url: String? = null,
        @FieldKey("show_interval")
        val show_interval: Int = 0,
    )

    /**
     * Defaults differ by field: anti_cheat, exit_wp_setting and priority_check start at 1, the
     * others at 0.
     */
    data class Switch(
        @FieldKey("enabled")
        val enabled: Int = 0,
        @FieldKey("wp_keepalive")
        val wp_keepalive: Int = 0,
        @FieldKey("anti_cheat")
        val anti_cheat: Int = 1,
        @FieldKey("exit_wp_setting")
        val exit_wp_setting: Int = 1,
        @FieldKey("priority_check")
        val priority_check: Int = 1,
        @FieldKey("first_home")
        val first_home: Int = 0,
        @FieldKey("third_icon")
        val third_icon: Int = 0
    )

    /**
     * Tracking is on for 100 percent by default, and these four event names stay in the default
     * exclude list.
     */
    data class Event(
        @FieldKey("enabled")
        val enabled: Int = 1,
        @FieldKey("percent")
        val percent: Int = 100,
        @FieldKey("exclude")
        val exclude: List<String> = listOf("app_start", "app_stop", "page_show_main", "core_alive"),
        @FieldKey("interval")
        val interval: Int = 5
    )

    /**
     * Without a value from the server, up to 500 external shows are allowed at a minimum interval
     * of 1.
     */
    data class Global(
        @FieldKey("external_max_show")
        val external_max_show: Int = 500,
        @FieldKey("external_min_interval")
        val external_min_interval: Int = 1,
        @FieldKey("show_ext_after")
        val show_ext_after: Float = 0f,
        @FieldKey("first_show")
        val first_show: Int = 0,
        @FieldKey("autoclick_delaytime")
        val autoclick_delaytime: Int = 0
    )
}
