/*
 * Holds the per-app identifiers, page URLs and hosts that the application base class reads during
 * startup, as a data class with its own hash and string form.
 */
package app.core

data class AppConfig(
    val appId: String,
    val umengAppKey: String,
    val privacyUrl: String,
    val userUrl: String,
    val feedbackUrl: String,
    val apiHost: String,
    val configHost: String,
    val toponAppKey: String,
    val configCode: String,
) {
    /**
     * Combines fields in declaration order, multiplying the running total by 31 before adding each
     * field's hash, so two configs with equal fields hash equally, as the generated equals
     * requires.
     */
    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = result * 31 + umengAppKey.hashCode()
        result = result * 31 + privacyUrl.hashCode()
        result = result * 31 + userUrl.hashCode()
        result = result * 31 + feedbackUrl.hashCode()
        result = result * 31 + apiHost.hashCode()
        result = result * 31 + configHost.hashCode()
        // TOPON_APPID、GROMORE_APPID、SIGMOB_APPID 恒为空串，只贡献乘数
        result = result * 961 + toponAppKey.hashCode()
        result = result * 29791 + configCode.hashCode()
        return result
    }

    /**
     * Prints fixed upper-case labels and shows the three labels this class holds no field for as
     * empty.
     */
    override fun toString(): String =
        "AppCfg(APP_ID=$appId, UMENG_APPKEY=$umengAppKey, PRIVACY=$privacyUrl, USER=$userUrl, FEEDBACK=$feedbackUrl, API_HOST=$apiHost, CONFIG_HOST=$configHost, TOPON_APPID=, TOPON_APPKEY=$toponAppKey, GROMORE_APPID=, SIGMOB_APPID=, CONFIG_CODE=$configCode)"
}
