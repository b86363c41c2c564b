package app.analytics

import com.google.gson.annotations.SerializedName

/**
 * Each property is written under its SerializedName name, not its Kotlin name, so renaming a property
 * leaves the payload unchanged. All fields are nullable, so any of them may be absent.
 */
data class RegisterBean(
    @field:SerializedName("udid")
    var deviceCode: String?,
    @field:SerializedName("bucket_id")
    var bucketCode: String?,
    @field:SerializedName("activation_time")
    var activationTime: String?,
    @field:SerializedName("market_code")
    var marketCode: String?,
    @field:SerializedName("risk_level")
    var riskLevel: Int?,
    @field:SerializedName("risk_advice")
    var riskAdvice: String?,
    @field:SerializedName("risk_score")
    var riskScore: Int?,
    @field:SerializedName("risk_tags")
    var riskTags: String?
) {
    // Reports the serialized field names
    override fun toString(): String =
        "RegisterBean(udid=$deviceCode, bucket_id=$bucketCode, activation_time=$activationTime, " +
            "market_code=$marketCode, risk_level=$riskLevel, risk_advice=$riskAdvice, " +
            "risk_score=$riskScore, risk_tags=$riskTags)"
}
