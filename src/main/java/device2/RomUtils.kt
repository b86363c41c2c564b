/*
 * Detects the vendor family from Build.BRAND and Build.MANUFACTURER, then reads vendor-specific
 * system properties to report the ROM version, marketing name and security patch level. Brand
 * tests are substring matches against lowercase vendor lists, and the vendor branches are checked
 * in the order Huawei, vivo, OPPO, Xiaomi. Every property read goes through getSystemProperty,
 * which tries the getprop command, then build.prop, then SystemProperties by reflection. Results
 * are cached in fields, but only non-blank values short-circuit later calls.
 */
package device2

import android.os.Build
import android.os.Environment
import android.text.TextUtils

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Properties

/**
 * 手机品牌及 ROM 信息工具类
 */
object RomUtils {

    /**
     * Entries are lowercase because getBrand and getManufacturer lowercase their values before
     * matching.
     */
    @JvmField
    val HUAWEI_BRANDS = arrayOf("huawei", "honor")   // 华为
    @JvmField
    val VIVO_BRANDS = arrayOf("vivo", "iqoo")        // vivo
    @JvmField
    val OPPO_BRANDS = arrayOf("oppo", "realme", "oneplus") // OPPO
    @JvmField
    val XIAOMI_BRANDS = arrayOf("xiaomi", "redmi") // 小米

    /**
     * An empty value means not yet computed; a blank result is stored but does not stop later
     * calls from looking it up again.
     */
    var cachedMarketName: String = ""
    var cachedSecurityPatch: String = ""
    var cachedRomVersion: String = ""
    @JvmField
    var cachedJoinInfo = ""

    /**
     * 获取ROM系统版本（区分厂商）
     */
    @JvmStatic
    fun getRomVersion(): String {
        if (cachedRomVersion.isNotBlank()) return cachedRomVersion
        val brand = getBrand()
        val manufacturer = getManufacturer()

        // Branch order matters: a device matching several lists takes the first matching branch,
        // with Huawei checked first.
        val result = when {
            isHuawei() -> {
                // 通过 BuildEx 判断是否为鸿蒙系统
                val osBrand = try {
                    // Reads the OS brand by reflection; where this class is absent the lookup
                    // throws, and the empty result leads to the MagicUI/EMUI path.
                    val clazz = Class.forName("com.huawei.system.BuildEx")
                    clazz.getMethod("getOsBrand").invoke(clazz) as String
                } catch (e: Throwable) {
                    ""
                }
                // The match is case-sensitive, so only a lowercase "harmony" selects the HarmonyOS
                // branch.
                if (osBrand.contains("harmony")) {
                    "HarmonyOS_${getSystemProperty("hw_sc.build.platform.version")}"
                } else {
                    // Example: a magic property of 7.0 gives "MagicUI_7.0"; if it is blank, the
                    // raw EMUI property is returned with no prefix.
                    val magicVersion = getSystemProperty("ro.build.version.magic")
                    if (magicVersion.isNotBlank()) {
                        "MagicUI_$magicVersion"
                    } else {
                        getSystemProperty("ro.build.version.emui")
                    }
                }
            }

            containsAnyBrand(brand, manufacturer, *VIVO_BRANDS) -> {
                getSystemProperty("ro.vivo.os.build.display.id") // Vivo
            }

            containsAnyBrand(brand, manufacturer, *OPPO_BRANDS) -> {
                // The ColorOS_ prefix is added even when both properties are empty, giving just
                // "ColorOS_".
                val oppoRom = getSystemProperty("ro.build.version.opporom")
                if (oppoRom.isNotBlank()) {
                    "ColorOS_$oppoRom"
                } else {
                    "ColorOS_${getSystemProperty("ro.build.version.oplusrom")}"
                } // OPPO

            }

            containsAnyBrand(brand, manufacturer, *XIAOMI_BRANDS) -> {
                // Example: an incremental of 1.0.5 gives "HyperOS_1.0.5"; otherwise the MIUI
                // incremental build is returned with a MIUI_ prefix.
                val hyperOsVersion = getSystemProperty("ro.mi.os.version.incremental")
                if (hyperOsVersion.isNotBlank()) {
                    "HyperOS_$hyperOsVersion"
                } else {
                    "MIUI_${getSystemProperty("ro.build.version.incremental")}"
                } // HyperOS

            }

            else -> ""
        }
        cachedRomVersion = result
        return result
    }

    @JvmStatic
    fun getBrand(): String {
        return try {
            // A blank or unreadable brand becomes "unknown", which contains none of the listed
            // brand names.
            val brand = Build.BRAND
            if (!TextUtils.isEmpty(brand)) {
                brand.lowercase()
            } else {
                "unknown"
            }
        } catch (e: Throwable) {
            "unknown"
        }
    }

    @JvmStatic
    fun getManufacturer(): String {
        return try {
            val manufacturer = Build.MANUFACTURER
            if (!TextUtils.isEmpty(manufacturer)) {
                manufacturer.lowercase()
            } else {
                "unknown"
            }
        } catch (e: Throwable) {
            "unknown"
        }
    }

    fun getSystemProperty(propName: String): String {
        var line = ""
        var input: BufferedReader? = null
        var p: Process? = null
        try {
            // Only the first line of the command output is used; a missing line leaves it empty
            // and falls through to the next source.
            p = Runtime.getRuntime().exec("getprop $propName")
            input = BufferedReader(InputStreamReader(p.inputStream), 1024)
            line = input.readLine() ?: ""
            input.close()
        } catch (ex: IOException) {
        } finally {
            try {
                input?.close()
            } catch (e: IOException) {
            }
            p?.destroy()
        }
        if (line.isNotEmpty()) return line

        // 2. 尝试读取 /system/build.prop 文件
        var str = ""
        try {
            val prop = Properties()
            // The second source is build.prop under Environment.getRootDirectory(); a missing key
            // gives an empty string.
            FileInputStream(File(Environment.getRootDirectory(), "build.prop")).use { prop.load(it) }
            str = prop.getProperty(propName, "")
        } catch (e: Exception) {
        }
        if (str.isNotEmpty()) return str

        // 3. 调用 SystemProperties 反射获取
        str = ""
        try {
            // The last source is SystemProperties.get(name, "") by reflection; any failure leaves
            // the result empty, so callers must handle an empty string.
            val clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getMethod("get", String::class.java, String::class.java)
            str = (method.invoke(clazz, propName, "") ?: "") as String
        } catch (ignore: Exception) {
        }

        return str
    }

    // 是否是华为设备
    @JvmStatic
    fun isHuawei(): Boolean {
        return containsAnyBrand(getBrand(), getManufacturer(), *HUAWEI_BRANDS)
    }

    // 判断是否包含某些品牌
    fun containsAnyBrand(
        brand: String,
        manufacturer: String,
        vararg brands: String
    ): Boolean {
        // Substring matching: a brand "redmi" or a manufacturer containing "honor" both match, and
        // an empty brands list gives false.
        return brands.any { brand.contains(it) || manufacturer.contains(it) }
    }

    /**
     * 获取手机市场名
     */
    @JvmStatic
    fun getMarketName(): String {
        if (cachedMarketName.isNotBlank()) return cachedMarketName

        val brand = getBrand()
        val manufacturer = getManufacturer()

        val result = when {
            isHuawei() -> {
                getSystemProperty("ro.config.marketing_name")
            }

            containsAnyBrand(brand, manufacturer, *VIVO_BRANDS) -> {
                getSystemProperty("ro.vivo.market.name")
            }

            containsAnyBrand(brand, manufacturer, *OPPO_BRANDS) -> {
                getSystemProperty("ro.oppo.market.name").ifBlank {
                    getSystemProperty("ro.vendor.oplus.market.name")
                }
            }

            containsAnyBrand(brand, manufacturer, *XIAOMI_BRANDS) -> {
                // Xiaomi and unmatched devices fall back to Build.MODEL, while Huawei and vivo
                // return the property as read, possibly empty.
                getSystemProperty("ro.product.marketname").ifBlank {
                    android.os.Build.MODEL
                }
            }

            else -> {
                android.os.Build.MODEL
            }
        }

        cachedMarketName = result
        return result
    }

    /**
     * 获取系统安全补丁日期
     */
    @JvmStatic
    fun getSecurityPatch(): String {
        if (cachedSecurityPatch.isNotBlank()) return cachedSecurityPatch

        var result = getSystemProperty("ro.build.version.security_patch")

        // 华为特殊安全补丁处理
        if (isHuawei() && getSystemProperty("ro.config.use_hw_security_patch").contains("true")) {
            result = getSystemProperty("ro.huawei.build.version.security_patch")
        }

        cachedSecurityPatch = result
        return cachedSecurityPatch
    }

    /**
     * Takes an array instead of varargs and spreads it into containsAnyBrand, for callers holding
     * one of the brand arrays.
     */
    @JvmStatic
    fun isOneOf(brand: String, manufacturer: String, brands: Array<String>): Boolean =
        containsAnyBrand(brand, manufacturer, *brands)
}
