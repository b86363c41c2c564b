package app.ads

import ads.RewardAdManager

/**
 * The reward ad manager that AdLauncher's lazy holds.
 */
object RewardAdManagerFactory : () -> RewardAdManager {
    /**
     * Each call builds a new manager, and the lazy that holds this factory calls it only once.
     */
    override fun invoke(): RewardAdManager = RewardAdManager()
}
