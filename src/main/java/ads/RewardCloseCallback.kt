/*
 * Completes a suspended rewarded-ad show by resuming its continuation with the given result once
 * the ad closes or fails. The type picks both the log text and the flag set: 1 marks isNotReady,
 * while 0 and every other value mark rewardClose. Errors thrown by the resume, such as resuming an
 * already resumed continuation, are caught and printed instead of propagating.
 */
package ads

import kotlinx.coroutines.CancellableContinuation

//region 广告关闭
class RewardCloseCallback(
    private val callback: ((String) -> Unit)?,
    private val result: RewardAdResult,
    private val continuation: CancellableContinuation<RewardAdResult>,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                callback?.invoke("showRewardAdByAuto, onRewardedVideoAdClosed")
                result.rewardClose = true
                // The result is passed through as is, so any reward fields already set on it are
                // returned together with the close flag.
                runCatching {
                    continuation.resumeWith(Result.success(result))
                }.onFailure { it.printStackTrace() }
            }

            1 -> {
                callback?.invoke("showRewardAdByRealTime, onRewardedVideoAdFailed")
                result.isNotReady = true
                runCatching {
                    continuation.resumeWith(Result.success(result))
                }.onFailure { it.printStackTrace() }
            }

            else -> {
                // type == 2 : 广告关闭回调
                callback?.invoke("showRewardAdByRealTime, onRewardedVideoAdClosed")
                result.rewardClose = true
                runCatching {
                    continuation.resumeWith(Result.success(result))
                }.onFailure { it.printStackTrace() }
            }
        }
    }
}
//endregion 广告关闭
