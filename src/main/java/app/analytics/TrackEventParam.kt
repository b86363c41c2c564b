/*
 * Describes an analytics event for Gson, with each property written under its SerializedName key.
 * toKey and toTag build identifiers by joining category, action and label, and a null part shows
 * up as the text "null".
 */
package app.analytics

import com.google.gson.annotations.SerializedName

data class TrackEventParam(
    @field:SerializedName("category")
    val category: String?,
    @field:SerializedName("action")
    val action: String?,
    @field:SerializedName("opt_label")
    val optLabel: String?,
    @field:SerializedName("opt_value")
    val optValue: Long?,
    @field:SerializedName("opt_extra")
    val optExtra: OptExtra?
) {
    /**
     * Joins the three parts with double underscores, so category "ad", action "show" and label
     * "splash" give "ad__show__splash".
     */
    fun toKey() = "${category}__${action}__${optLabel}"
    /**
     * Joins the same parts with single underscores, so the same event gives "ad_show_splash".
     */
    fun toTag() = "${category}_${action}_${optLabel}"

    // Reports the serialized field names
    override fun toString(): String =
        "TrackEventParam(category=$category, action=$action, opt_label=$optLabel, " +
            "opt_value=$optValue, opt_extra=$optExtra)"

    /**
     * JvmOverloads lets Java callers leave out trailing arguments, and eventTime then defaults to
     * 0.
     */
    data class OptExtra @JvmOverloads constructor(
        @field:SerializedName("event_time")
        val eventTime: Long = 0,
        @field:SerializedName("ecpm")
        val ecpm: Double? = null,
        @field:SerializedName("ad_type")
        val adType: Int? = null,
        @field:SerializedName("request_id")
        var requestId: String? = null,
        @field:SerializedName("extra")
        var extra: String? = null
    ) {
        // Reports the serialized field names
        override fun toString(): String =
            "OptExtra(event_time=$eventTime, ecpm=$ecpm, ad_type=$adType, " +
                "request_id=$requestId, extra=$extra)"
    }
}
