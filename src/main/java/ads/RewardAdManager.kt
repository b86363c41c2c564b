/*
 * Shows a rewarded ad for a placement and reports the outcome as flags on a RewardAdResult.
 * showRewardAdInternal optionally checks a reward limit, tries the target placement, and tries
 * fallbackPlacementId once if the first attempt neither rewarded nor closed. showAdCompat rejects
 * blank ids and hands the rest to showRewardAdByRealTime. That method suspends while callback
 * objects share one result object and the coroutine continuation.
 */
package ads

import adsdk.AdSdkManager
import android.app.Activity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

class RewardAdManager {

    val fallbackPlacementId: String? = null
    val logger: ((String) -> Unit)? = null
    val rewardLimitChecker: (suspend () -> Boolean)? = null
    val listener: ((Any?) -> Any?)? = null

    /**
     * needLimitCheck only decides whether rewardLimitChecker is consulted. When the limit is
     * reached, the returned result has only isRewardLimit set and no ad is requested.
     */
    suspend fun showRewardAdInternal(activity: Activity, placementId: String, needLimitCheck: Boolean): RewardAdResult {
        val logger = logger
        logger?.invoke("showRewardAdInternal, placementId:$placementId")

        if (needLimitCheck) {
            val rewardLimitChecker = rewardLimitChecker
            // Comparing with true makes a null checker, or a false answer, count as limit not
            // reached.
            val limitReached = rewardLimitChecker?.invoke() == true
            if (limitReached) {
                logger?.invoke("showRewardAdInternal, reward limit today")
                val limitReachedResult = RewardAdResult()
                limitReachedResult.isRewardLimit = true
                return limitReachedResult
            }
        }

        logger?.invoke("showRewardAdInternal, 尝试目标广告位:$placementId")
        val targetResult = showAdCompat(activity, placementId)

        // Falls back to the default placement when the target one was not shown
        if (!targetResult.rewardSuccess && !targetResult.rewardClose) {
            // If no fallback is set, showAdCompat returns a result with isNotReady set
            // instead of failing.
            val fallbackPlacementId = fallbackPlacementId
            logger?.invoke("showRewardAdInternal, 尝试兜底广告位:$fallbackPlacementId")
            // The fallback result is returned as it is, even if it also failed, so at most two
            // placements are tried per call.
            return showAdCompat(activity, fallbackPlacementId)
        }

        // This is reached when the target rewarded or was closed, so a close without a reward does
        // not trigger the fallback.
        return targetResult
    }

    suspend fun showAdCompat(activity: Activity, placementId: String?): RewardAdResult {
        val callback: ((String) -> Unit)? = logger
        val result = RewardAdResult()

        // A null or blank id returns early with isNotReady set and never reaches the ad SDK.
        if (placementId.isNullOrBlank()) {
            callback?.invoke("showAdCompat, placementId isNullOrBlank:$placementId")
            result.isNotReady = true
            return result
        } else {
            AdSdkManager.getInstance()
            callback?.invoke("showAdCompat, placementId:$placementId 是实时加载模式, 实时加载广告")
            return showRewardAdByRealTime(activity, placementId, callback)
        }
    }

    /**
     * The same result instance is given to the callbacks and returned after a caught error, so it
     * keeps whatever flags were set before the failure.
     */
    suspend fun showRewardAdByRealTime(activity: Activity, placementId: String, callback: ((String) -> Unit)?): RewardAdResult {
        val result = RewardAdResult()
        try {
            // The lambda never resumes the continuation itself, so the call stays suspended until
            // a callback that holds the continuation resumes it.
            return suspendCancellableCoroutine<RewardAdResult> { continuation ->
                RewardCloseCallback(callback, result, continuation, 1)
                val loadAdCallBack = RewardLogCallback(1, callback)

                val loadAdPlayCallBack = RewardCloseCallback(callback, result, continuation, 2)
                val rewardAdResultCallBack = RewardLogCallback(2, callback)

                val startLoadAdCallBack = RewardEarnedCallback(callback, result, 1)

                AdSdkManager.getInstance()
                loadAdCallBack.invoke()
                startLoadAdCallBack.invoke(emptyMap())
                loadAdPlayCallBack.invoke()
            }

        } catch (e: Throwable) {
            // A cancelled caller stays cancelled.
            if (e is CancellationException) throw e
            callback?.invoke("showRewardAdByRealTime, error:${e.message}")
            e.printStackTrace()
        }
        // This is reached only after a caught error that is not a cancellation.
        return result
    }

}
