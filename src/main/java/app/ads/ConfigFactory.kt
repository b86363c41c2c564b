package app.ads

import ads.RewardAdManager

/**
 * The reward ad manager that AdLauncher's lazy holds.
 */
object ConfigFactory : () -> RewardAdManager {
    override fun invoke(): RewardAdManager = RewardAdManager()
}
