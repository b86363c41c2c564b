package app.analytics

import android.os.Build
import com.google.gson.annotations.SerializedName as FieldKey

/**
 * Report header with device, OS, ad, app, market, location and risk sections.
 */
data class HeaderBean(
    @field:FieldKey("device")
    val device: DeviceInfo,
    @field:FieldKey("os")
    val os: OsInfo = OsInfo(),
    @field:FieldKey("ad")
    val ad: AdInfo,
    @field:FieldKey("app")
    val app: AppInfo,
    @field:FieldKey("market")
    val market: MarketInfo?,
    @field:FieldKey("location")
    val location: LocationInfo?,
    @field:FieldKey("risk")
    val risk: RiskInfo?
) {
    /**
     * Nullable identifiers have no defaults and must be passed explicitly, even as null. tkid is
     * the only one that defaults to null.
     */
    data class DeviceInfo(
        @field:FieldKey("imei")
        val imei: String?,
        @field:FieldKey("oaid")
        val oaid: String?,
        @field:FieldKey("mac")
        val mac: String?,
        @field:FieldKey("mac1")
        val macAlt: String?,
        @field:FieldKey("android_id")
        val androidId: String?,
        @field:FieldKey("device_id")
        val deviceId: String?,
        @field:FieldKey("bucket_id")
        val bucketId: String?,
        @field:FieldKey("brand")
        val brand: String = Build.BRAND,
        @field:FieldKey("manufacturer")
        val manufacturer: String = Build.MANUFACTURER,
        @field:FieldKey("model")
        val model: String = Build.MODEL,
        @field:FieldKey("board")
        val board: String = Build.BOARD,
        @field:FieldKey("hardware")
        val hardware: String = Build.HARDWARE,
        @field:FieldKey("fingerprint")
        val fingerprint: String = Build.FINGERPRINT,
        @field:FieldKey("host")
        val host: String = Build.HOST,
        @field:FieldKey("bdid")
        val bdid: String?,
        @field:FieldKey("tkid")
        val tkid: String? = null,
        @field:FieldKey("atid")
        val atid: String?,
        @field:FieldKey("dmid")
        val dmid: String?
    ) {
        /**
         * Printed labels use the serialized keys, so macAlt appears as "mac1".
         */
        override fun toString(): String =
            "Device(imei=$imei, oaid=$oaid, mac=$mac, mac1=$macAlt, android_id=$androidId, device_id=$deviceId, " +
                "bucket_id=$bucketId, brand=$brand, manufacturer=$manufacturer, model=$model, board=$board, " +
                "hardware=$hardware, fingerprint=$fingerprint, host=$host, bdid=$bdid, tkid=$tkid, atid=$atid, " +
                "dmid=$dmid)"
    }

    /**
     * Every default is read from the running device when the object is built. The default OsInfo()
     * on the header therefore reflects the current device.
     */
    data class OsInfo(
        @field:FieldKey("build_id")
        val buildId: String = Build.ID,
        // "Harmony" when Huawei's BuildEx reports that OS brand, otherwise "Android"
        @field:FieldKey("huawei_os_type")
        val huaweiOsType: String = if (runCatching {
                /**
                 * This class exists only on some devices. A ClassNotFoundException or any
                 * reflection failure is caught by runCatching and falls back to false, which
                 * yields "Android".
                 */
                val buildEx = Class.forName("com.huawei.system.BuildEx")
                /**
                 * getOsBrand is called as a static method; the receiver argument is ignored for
                 * static methods, so passing the Class object is harmless.
                 */
                val osBrand = buildEx.getMethod("getOsBrand").invoke(buildEx)
                /**
                 * The comparison ignores case, so "HARMONY" also matches. A null result counts as
                 * not Harmony.
                 */
                osBrand != null && "Harmony".equals(osBrand.toString(), ignoreCase = true)
            }.getOrDefault(false)) "Harmony" else "Android",
        @field:FieldKey("release_version")
        val releaseVersion: String = Build.VERSION.RELEASE,
        @field:FieldKey("sdk_version_int")
        val sdkVersionInt: Int = Build.VERSION.SDK_INT,
        @field:FieldKey("core_version")
        val coreVersion: String? = System.getProperty("os.version") ?: "",
        @field:FieldKey("version_incremental")
        val versionIncremental: String = Build.VERSION.INCREMENTAL
    ) {
        // Labels follow the serialized keys.
        override fun toString(): String =
            "Os(build_id=$buildId, huawei_os_type=$huaweiOsType, release_version=$releaseVersion, " +
                "sdk_version_int=$sdkVersionInt, core_version=$coreVersion, version_incremental=$versionIncremental)"
    }

    /**
     * Without an explicit value, mediation_type is sent as 1.
     */
    data class AdInfo(
        @field:FieldKey("mediation_type")
        val mediationType: Int = 1
    ) {
        /**
         * Labels follow the serialized keys.
         */
        override fun toString(): String = "Ad(mediation_type=$mediationType)"
    }

    /**
     * id, package name and version are required. Activation and install times may be null and are
     * passed explicitly.
     */
    data class AppInfo(
        @field:FieldKey("id")
        val id: String,
        @field:FieldKey("package_name")
        val packageName: String,
        @field:FieldKey("version_name")
        val versionName: String,
        @field:FieldKey("version_code")
        val versionCode: Int,
        @field:FieldKey("activation_time")
        val activationTime: String?,
        @field:FieldKey("install_time")
        val installTime: String?
    ) {
        /**
         * Labels follow the serialized keys.
         */
        override fun toString(): String =
            "App(id=$id, package_name=$packageName, version_name=$versionName, version_code=$versionCode, " +
                "activation_time=$activationTime, install_time=$installTime)"
    }

    /**
     * Both codes may be null. On the header, the whole market section is nullable too.
     */
    data class MarketInfo(
        @field:FieldKey("channel_code")
        val channelCode: String?,
        @field:FieldKey("market_code")
        val marketCode: String?
    ) {
        /**
         * Labels follow the serialized keys.
         */
        override fun toString(): String = "Market(channel_code=$channelCode, market_code=$marketCode)"
    }

    /**
     * All fields default to null, so LocationInfo() builds an empty section. Coordinates are
     * carried as strings, not numbers.
     */
    data class LocationInfo(
        @field:FieldKey("province") val province: String? = null,
        @field:FieldKey("city") val city: String? = null,
        @field:FieldKey("district") val district: String? = null,
        @field:FieldKey("street") val street: String? = null,
        @field:FieldKey("latitude") val latitude: String? = null,
        @field:FieldKey("longitude") val longitude: String? = null
    ) {
        /**
         * Labels follow the serialized keys.
         */
        override fun toString(): String =
            "Location(province=$province, city=$city, district=$district, street=$street, latitude=$latitude, " +
                "longitude=$longitude)"
    }

    /**
     * All fields are nullable but have no defaults. The aly_score is a string while score is an
     * Int.
     */
    data class RiskInfo(
        @field:FieldKey("level") val level: Int?,
        @field:FieldKey("code") val code: String?,
        @field:FieldKey("advice") val advice: String?,
        @field:FieldKey("score") val score: Int?,
        @field:FieldKey("tags") val tags: String?,
        @field:FieldKey("aly_tags") val alyTags: String?,
        @field:FieldKey("aly_score") val alyScore: String?
    ) {
        /**
         * Printed labels use the serialized keys, such as "aly_tags" for alyTags.
         */
        override fun toString(): String =
            "Risk(level=$level, code=$code, advice=$advice, score=$score, tags=$tags, aly_tags=$alyTags, " +
                "aly_score=$alyScore)"
    }
}
