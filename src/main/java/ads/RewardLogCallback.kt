/*
 * Logs rewarded-ad playback start or failure through the optional callback, choosing the text by
 * type: 0 and 1 mean play start, any other value play failure.
 */
package ads

//region 流程日志流程
class RewardLogCallback(
    private val type: Int, val callback: ((String) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                callback?.invoke("showRewardAdByAuto, onRewardedVideoAdPlayStart")
            }

            1 -> {
                callback?.invoke("showRewardAdByRealTime, onRewardedVideoAdPlayStart")
            }

            else -> {
                // type == 2 : 失败回调
                callback?.invoke("showRewardAdByRealTime, onRewardedVideoAdPlayFailed")
            }
        }
    }
}
//endregion 流程日志流程
