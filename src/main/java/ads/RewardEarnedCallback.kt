/*
 * Copies reward payout details from an ad callback map into the given result and marks the reward
 * as earned. Type 0 and all other values differ only in the log prefix. No continuation is resumed
 * here; this callback only fills fields and sets the flag.
 */
package ads

//region 奖励
class RewardEarnedCallback(
    private val callback: ((String) -> Unit)?,
    private val result: RewardAdResult,
    private val type: Int
) : (Map<String, Any?>) -> Unit {
    override fun invoke(map: Map<String, Any?>) {
        when (type) {
            0 -> {
                // A missing or non-Double ecpm throws here, before any field is written, so
                // rewardSuccess stays false.
                val ecpm = map["ecpm"] as Double
                // Absent or non-String values become empty strings, so showId and encEcpmInfo are
                // never null after a reward; secretId and the rate stay null instead.
                val showId = (map["showId"] as? String).orEmpty()
                val encEcpmInfo = (map["encEcpmInfo"] as? String).orEmpty()
                val secretId = map["secretId"] as? Int
                val usdChangeToRmbRate = map["usdChangeToRmbRate"] as? Double
                callback?.invoke(
                    "showRewardAdByAuto, onReward, " +
                            "ecpm:$ecpm, " +
                            "showId:$showId, " +
                            "encEcpmInfo:$encEcpmInfo, " +
                            "secretId:$secretId, " +
                            "usdChangeToRmbRate:$usdChangeToRmbRate"
                )
                result.ecpm = ecpm
                result.showId = showId
                result.encEcpmInfo = encEcpmInfo
                result.secretId = secretId
                result.usdChangeToRmbRate = usdChangeToRmbRate
                // Set last, so it becomes true only after every field above was assigned.
                result.rewardSuccess = true
            }

            else -> {
                // Same extraction as type 0; an Int value such as 5 also fails this cast, because
                // it is not a Double.
                val ecpm = map["ecpm"] as Double
                val showId = (map["showId"] as? String).orEmpty()
                val encEcpmInfo = (map["encEcpmInfo"] as? String).orEmpty()
                val secretId = map["secretId"] as? Int
                val usdChangeToRmbRate = map["usdChangeToRmbRate"] as? Double
                callback?.invoke(
                    "showRewardAdByRealTime, onReward, " +
                            "ecpm:$ecpm, " +
                            "showId:$showId, " +
                            "encEcpmInfo:$encEcpmInfo, " +
                            "secretId:$secretId, " +
                            "usdChangeToRmbRate:$usdChangeToRmbRate"
                )
                result.ecpm = ecpm
                result.showId = showId
                result.encEcpmInfo = encEcpmInfo
                result.secretId = secretId
                result.usdChangeToRmbRate = usdChangeToRmbRate
                result.rewardSuccess = true
            }
        }
    }
}
//endregion 奖励
