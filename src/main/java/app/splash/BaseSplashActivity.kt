package app.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ads.InfoFragment
import app.core.BaseApplication
import com.sytero.player.MyfdjMain
import privacy.PrivacyPrefs

/**
 * The launcher's screen. On first run it asks for consent (InfoFragment); once consent is stored it opens the main
 * screen.
 */
open class BaseSplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!BaseApplication.instance.needsPrivacyConsent()) {
            openMain()
        } else if (savedInstanceState == null) {
            val dialog = InfoFragment()
            // Back and outside touches cannot dismiss it, so the user has to choose.
            dialog.isCancelable = false
            dialog.show(supportFragmentManager, "privacy")
        }
    }

    /** The user agreed: store it, start the SDKs and the remote config, go on. */
    fun onPrivacyAgreed() {
        // Consent is stored before the SDKs start.
        PrivacyPrefs.userClickProtocol = true
        BaseApplication.instance.initSdks()
        openMain()
    }

    private fun openMain() {
        startActivity(Intent(this, MyfdjMain::class.java))
        // Finishing the splash means back from the main screen leaves the app.
        finish()
    }
}
