/*
 * Mutable outcome of one rewarded-ad show: reward payout details, the limit and not-ready flags,
 * and whether the ad closed.
 */
package ads

data class RewardAdResult(
    //是否成功获得奖励
    var rewardSuccess: Boolean = false,
    var ecpm: Double? = null,
    var showId: String? = null,
    var encEcpmInfo: String? = null,
    var secretId: Int? = null,
    var usdChangeToRmbRate: Double? = null,

    var isRewardLimit: Boolean = false, //是否限量
    var isNotReady: Boolean = false,    //广告未准备好

    var rewardClose: Boolean = false //广告是否已关闭
)
