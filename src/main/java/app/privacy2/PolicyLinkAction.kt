/*
 * Opens a policy web page for a fragment, where `kind` chooses between the privacy URL and the
 * user URL from the SDK's privacy config.
 */
package app.privacy2

import android.content.Intent
import com.sytero.player.AsdbfqWebView
import com.bumptech.glide.SdkHolder

/**
 * `requireContext` throws when the fragment is not attached. Kind 0 opens `privacyUrl` and every
 * other kind opens `userUrl`.
 */
class PolicyLinkAction(val fragment: PolicyOwner<*>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when(kind){
            0->{
                val context = fragment.requireContext()
                // Throws if SdkHolder.privacyConfig is null, so the page only opens after SDK init; the later null
                // check repeats this one.
                val url = (SdkHolder.privacyConfig ?: throw Exception("请先在Application中进行SDK初始化:PrivacySDK.init()")).config.privacyUrl
                if (SdkHolder.privacyConfig == null) {
                    throw Exception("请先在Application中进行SDK初始化:PrivacySDK.init()")
                }
                // The target activity gets its page through the "title" and "url" extras.
                val intent = Intent(context, AsdbfqWebView::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", url)
                context.startActivity(intent)
            }
            else->{
                val context = fragment.requireContext()
                // This needs the same SDK initialisation as the privacy branch and reads `userUrl`
                // from the same config.
                val url = (SdkHolder.privacyConfig ?: throw Exception("请先在Application中进行SDK初始化:PrivacySDK.init()")).config.userUrl
                if (SdkHolder.privacyConfig == null) {
                    throw Exception("请先在Application中进行SDK初始化:PrivacySDK.init()")
                }
                val intent = Intent(context, AsdbfqWebView::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", url)
                context.startActivity(intent)
            }
        }

    }
}
