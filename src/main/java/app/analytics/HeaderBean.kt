/*
 * Models a report header as nested Gson-mapped sections: device identifiers and build values, OS
 * details, ad mediation, the app, market channel, location and risk results. HeaderBean only
 * groups them under their JSON keys, with os built from defaults unless given and market, location
 * and risk allowed to be null. Many defaults read android.os.Build or system properties at
 * construction, so they describe the device running the code. Every nested section overrides
 * toString to print its fields by their JSON keys.
 */
package app.analytics

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * Report header with device, OS, ad, app, market, location and risk sections.
 */
data class HeaderBean(
    @field:SerializedName("device")
    val device: DeviceInfo,
    @field:SerializedName("os")
    val os: OsInfo = OsInfo(),
    @field:SerializedName("ad")
    val ad: AdInfo,
    @field:SerializedName("app")
    val app: AppInfo,
    @field:SerializedName("market")
    val market: MarketInfo?,
    @field:SerializedName("location")
    val location: LocationInfo?,
    @field:SerializedName("risk")
    val risk: RiskInfo?
) {
    /**
     * Build-derived fields default to the current device's values, while the identifiers other
     * than tkid have no default and must be passed, null included. With Gson's default settings,
     * null fields are left out of the JSON.
     */
    data class DeviceInfo(
        @field:SerializedName("imei")
        val imei: String?,
        @field:SerializedName("oaid")
        val oaid: String?,
        @field:SerializedName("mac")
        val mac: String?,
        @field:SerializedName("mac1")
        val macAlt: String?,
        @field:SerializedName("android_id")
        val androidId: String?,
        @field:SerializedName("device_id")
        val deviceId: String?,
        @field:SerializedName("bucket_id")
        val bucketId: String?,
        @field:SerializedName("brand")
        val brand: String = Build.BRAND,
        @field:SerializedName("manufacturer")
        val manufacturer: String = Build.MANUFACTURER,
        @field:SerializedName("model")
        val model: String = Build.MODEL,
        @field:SerializedName("board")
        val board: String = Build.BOARD,
        @field:SerializedName("hardware")
        val hardware: String = Build.HARDWARE,
        @field:SerializedName("fingerprint")
        val fingerprint: String = Build.FINGERPRINT,
        @field:SerializedName("host")
        val host: String = Build.HOST,
        @field:SerializedName("bdid")
        val bdid: String?,
        @field:SerializedName("tkid")
        val tkid: String? = null,
        @field:SerializedName("atid")
        val atid: String?,
        @field:SerializedName("dmid")
        val dmid: String?
    ) {
        /**
         * Labels follow the JSON keys, so macAlt prints as mac1.
         */
        override fun toString(): String =
            "Device(imei=$imei, oaid=$oaid, mac=$mac, mac1=$macAlt, android_id=$androidId, device_id=$deviceId, " +
                "bucket_id=$bucketId, brand=$brand, manufacturer=$manufacturer, model=$model, board=$board, " +
                "hardware=$hardware, fingerprint=$fingerprint, host=$host, bdid=$bdid, tkid=$tkid, atid=$atid, " +
                "dmid=$dmid)"
    }

    /**
     * Every field has a default, so OsInfo() fills the section from the running device. On the
     * JVM, Kotlin also emits a no-argument constructor for it. coreVersion falls back to an empty
     * string when os.version is absent.
     */
    data class OsInfo(
        @field:SerializedName("build_id")
        val buildId: String = Build.ID,
        // "Harmony" when Huawei's BuildEx reports that OS brand, otherwise "Android"
        @field:SerializedName("huawei_os_type")
        val huaweiOsType: String = if (runCatching {
                /**
                 * The reflection runs again each time this default is used. Where the class is
                 * missing, the lookup throws; runCatching catches that and any failure in
                 * getMethod or invoke, and getOrDefault(false) then gives Android.
                 */
                val buildEx = Class.forName("com.huawei.system.BuildEx")
                /**
                 * The Class object is passed as receiver; reflection ignores the receiver when the
                 * method is static.
                 */
                val osBrand = buildEx.getMethod("getOsBrand").invoke(buildEx)
                /**
                 * The match ignores case, so HARMONY also counts, and a null result gives Android.
                 */
                osBrand != null && "Harmony".equals(osBrand.toString(), ignoreCase = true)
            }.getOrDefault(false)) "Harmony" else "Android",
        @field:SerializedName("release_version")
        val releaseVersion: String = Build.VERSION.RELEASE,
        @field:SerializedName("sdk_version_int")
        val sdkVersionInt: Int = Build.VERSION.SDK_INT,
        @field:SerializedName("core_version")
        val coreVersion: String? = System.getProperty("os.version") ?: "",
        @field:SerializedName("version_incremental")
        val versionIncremental: String = Build.VERSION.INCREMENTAL
    ) {
        override fun toString(): String =
            "Os(build_id=$buildId, huawei_os_type=$huaweiOsType, release_version=$releaseVersion, " +
                "sdk_version_int=$sdkVersionInt, core_version=$coreVersion, version_incremental=$versionIncremental)"
    }

    /**
     * mediationType defaults to 1. As the only field, it gets a no-argument constructor, so Gson
     * keeps 1 when the key is missing.
     */
    data class AdInfo(
        @field:SerializedName("mediation_type")
        val mediationType: Int = 1
    ) {
        override fun toString(): String = "Ad(mediation_type=$mediationType)"
    }

    /**
     * All values come from the caller; the two time fields are nullable strings with no format
     * enforced here.
     */
    data class AppInfo(
        @field:SerializedName("id")
        val id: String,
        @field:SerializedName("package_name")
        val packageName: String,
        @field:SerializedName("version_name")
        val versionName: String,
        @field:SerializedName("version_code")
        val versionCode: Int,
        @field:SerializedName("activation_time")
        val activationTime: String?,
        @field:SerializedName("install_time")
        val installTime: String?
    ) {
        override fun toString(): String =
            "App(id=$id, package_name=$packageName, version_name=$versionName, version_code=$versionCode, " +
                "activation_time=$activationTime, install_time=$installTime)"
    }

    data class MarketInfo(
        @field:SerializedName("channel_code")
        val channelCode: String?,
        @field:SerializedName("market_code")
        val marketCode: String?
    ) {
        override fun toString(): String = "Market(channel_code=$channelCode, market_code=$marketCode)"
    }

    /**
     * Every field defaults to null, so LocationInfo() is an empty section; coordinates are kept as
     * strings.
     */
    data class LocationInfo(
        @field:SerializedName("province") val province: String? = null,
        @field:SerializedName("city") val city: String? = null,
        @field:SerializedName("district") val district: String? = null,
        @field:SerializedName("street") val street: String? = null,
        @field:SerializedName("latitude") val latitude: String? = null,
        @field:SerializedName("longitude") val longitude: String? = null
    ) {
        override fun toString(): String =
            "Location(province=$province, city=$city, district=$district, street=$street, latitude=$latitude, " +
                "longitude=$longitude)"
    }

    /**
     * level and score are nullable Ints while aly_score is a String; the tag fields are plain
     * strings, not lists.
     */
    data class RiskInfo(
        @field:SerializedName("level") val level: Int?,
        @field:SerializedName("code") val code: String?,
        @field:SerializedName("advice") val advice: String?,
        @field:SerializedName("score") val score: Int?,
        @field:SerializedName("tags") val tags: String?,
        @field:SerializedName("aly_tags") val alyTags: String?,
        @field:SerializedName("aly_score") val alyScore: String?
    ) {
        override fun toString(): String =
            "Risk(level=$level, code=$code, advice=$advice, score=$score, tags=$tags, aly_tags=$alyTags, " +
                "aly_score=$alyScore)"
    }
}
