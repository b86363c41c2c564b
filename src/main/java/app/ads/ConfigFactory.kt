package app.ads

import ads.RewardAdManager
import android.widget.Toast
import app.identifier.DeviceIdSupplier

/**
 * The reward ad manager: logs through the ad log and shows its tips as toasts.
 */
object ConfigFactory : () -> RewardAdManager {
    override fun invoke(): RewardAdManager = RewardAdManager().apply {
        logger = AdLauncher::log
        listener = { Toast.makeText(DeviceIdSupplier.getInstance(), it.toString(), Toast.LENGTH_SHORT).show() }
    }
}
