/*
 * Acts as a click callback for a TextView, where the mode fixed at construction decides what a tap
 * does. Modes 0 to 2 read a URL from SdkHolder.privacyConfig and start AsdbfqWebView with that URL
 * and a Chinese page title as extras. Other modes show the app's version name in a short toast. In
 * modes 0 to 2 the privacy config must be set before a tap, or the handler throws.
 */
package app.privacy

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.sytero.player.AsdbfqWebView
import com.bumptech.glide.SdkHolder

import kotlin.jvm.functions.Function1

// mode 0 opens the user agreement, 1 the privacy policy, 2 the feedback page; any other value shows the app version
class LinkClickHandler(val fragment: Fragment, val mode: Int) : Function1<TextView, Unit> {
    /**
     * The tapped TextView is not used. requireActivity throws IllegalStateException if the
     * fragment is not attached to an activity when the tap arrives.
     */
    override fun invoke(it: TextView) {
            when (mode) {
                0 -> {
                    val context: Context = fragment.requireActivity()
                    // If the config is unset, the elvis throw fires before any URL is read. Its
                    // message asks for PrivacySDK.init() to be called in the Application first. A
                    // null URL is passed on unchanged.
                    val url: String? = (SdkHolder.privacyConfig ?: throw Exception("请先在Application中进行SDK初始化:PrivacySDK.init()")).config.userUrl
                    if (SdkHolder.privacyConfig == null) throw Exception("请先在Application中进行SDK初始化:PrivacySDK.init()")
                    val intent = Intent(context, AsdbfqWebView::class.java)
                    intent.putExtra("url", url)
                    // The title extra here means user agreement.
                    intent.putExtra("title", "用户协议")
                    context.startActivity(intent)
                }
                1 -> {
                    val context: Context = fragment.requireActivity()
                    val url: String? = (SdkHolder.privacyConfig ?: throw Exception("请先在Application中进行SDK初始化:PrivacySDK.init()")).config.privacyUrl
                    if (SdkHolder.privacyConfig == null) throw Exception("请先在Application中进行SDK初始化:PrivacySDK.init()")
                    val intent = Intent(context, AsdbfqWebView::class.java)
                    intent.putExtra("url", url)
                    // The title extra here means privacy policy.
                    intent.putExtra("title", "隐私政策")
                    context.startActivity(intent)
                }
                2 -> {
                    val context: Context = fragment.requireActivity()
                    val url: String? = (SdkHolder.privacyConfig ?: throw Exception("请先在Application中进行SDK初始化:PrivacySDK.init()")).config.feedbackUrl
                    if (SdkHolder.privacyConfig == null) throw Exception("请先在Application中进行SDK初始化:PrivacySDK.init()")
                    val intent = Intent(context, AsdbfqWebView::class.java)
                    intent.putExtra("url", url)
                    // The title extra here means user feedback.
                    intent.putExtra("title", "用户反馈")
                    context.startActivity(intent)
                }
                else -> {
                    // The version name is looked up with flags 0. If the lookup throws, the stack
                    // trace is printed and an empty string is used, so the toast shows only the
                    // "current version: V" prefix.
                    Toast.makeText(fragment.requireActivity(), "当前版本：V${
                        try {
                            val packageName = fragment.requireActivity().packageName
                            val info: PackageInfo = fragment.requireActivity().packageManager.getPackageInfo(packageName,
                                    0)
                            info.versionName
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            ""
                        }}", Toast.LENGTH_SHORT).show()
                }
            }
    }

}
