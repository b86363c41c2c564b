package app.analytics

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * Each property is written under its FieldKey name, not its Kotlin name, so renaming a property
 * leaves the payload unchanged. All fields are nullable, so any of them may be absent.
 */
data class RegisterBean(
    @field:FieldKey("udid")
    var deviceCode: String?,
    @field:FieldKey("bucket_id")
    var bucketCode: String?,
    @field:FieldKey("activation_time")
    var activationTime: String?,
    @field:FieldKey("market_code")
    var buildType: String?,
    @field:FieldKey("risk_level")
    var riskLevel: Int?,
    @field:FieldKey("risk_advice")
    var riskAdvice: String?,
    @field:FieldKey("risk_score")
    var riskScore: Int?,
    @field:FieldKey("risk_tags")
    var riskTags: String?
) {
    // Reports the serialized field names
    override fun toString(): String =
        "RegisterBean(udid=$deviceCode, bucket_id=$bucketCode, activation_time=$activationTime, " +
            "market_code=$buildType, risk_level=$riskLevel, risk_advice=$riskAdvice, " +
            "risk_score=$riskScore, risk_tags=$riskTags)"
}
