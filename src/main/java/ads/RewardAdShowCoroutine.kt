/*
 * Shows a rewarded ad with a loading view visible and suspends until the manager returns a result.
 * It then optionally sends one user-facing message through the manager's listener.
 */
package ads

import android.app.Activity
import android.view.View

/**
 * 协程方式显示激励广告
 */
suspend fun showRewardAdCoroutine(
    loadingView: View?,
    adManager: RewardAdManager,
    activity: Activity,
    placement: String,
    onlyNeedWaitLoad: Boolean,
    needToastTips: Boolean
): RewardAdResult {
    loadingView?.visibility = View.VISIBLE
    val adResult = adManager.showRewardAdInternal(activity, placement, onlyNeedWaitLoad)
    // The loading view stays visible for the whole suspension above.
    loadingView?.visibility = View.GONE

    // 显示提示信息
    if (needToastTips) {
        // Only the first matching case fires: a limited result whose rewardSuccess is false gets
        // the limit message, not the incomplete-viewing one.
        when {
            adResult.isRewardLimit -> {
                adManager.listener?.invoke("今天你看的视频太多啦，\n明天再来吧~")
            }

            adResult.isNotReady -> {
                // 显示无广告信息
                adManager.listener?.invoke("抱歉，广告暂未准备好")
            }

            !adResult.rewardSuccess -> {
                // 显示未完成消息
                adManager.listener?.invoke("观看完整视频才能获得奖励哦~")
            }
        }
    }
    return adResult
}
