/*
 * Handles taps on the icon picker's buttons, chosen by the action code: 0 confirms, any other
 * value cancels. Confirm takes the checked IconPlan from the fragment's adapter and shows the
 * loading overlay while IconSwitcher switches to its class name. It hides the overlay and closes
 * the dialog only on success. Cancel closes the dialog and runs onDismiss.
 */
package app.dialog

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.icon.IconPlan
import app.icon.IconSwitcher
import com.bumptech.glide.SdkHolder
import kotlinx.coroutines.launch

class ClickLambda(
    private val instance: IconPickerFragment, private val action: Int,
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        this.handleClick()
    }

    private fun handleClick() {
        when (this.action) {
            0 -> {
                // Items of other types and unchecked plans are skipped; null means no plan is
                // checked.
                val selectedPlan =
                    instance.iconAdapter.items.firstOrNull { it is IconPlan && it.checked } as? IconPlan
                if (selectedPlan == null) {
                    Toast.makeText(instance.view?.context, "请先选择一个图标", Toast.LENGTH_SHORT).show()
                    return
                }
                instance.lifecycleScope.launch {
                    instance.binding.loading.run {
                        root.visibility = View.VISIBLE
                    }
                    // If the fragment's view is already gone, success stays null and counts as a
                    // failure.
                    val success = instance.view?.context?.run {
                        IconSwitcher.switchIcon(this, selectedPlan.clsName)
                    }
                    instance.binding.loading.run {
                        root.visibility = View.GONE
                    }
                    // On failure the dialog stays open for another choice.
                    if (success == true) {
                        instance.dismissAllowingStateLoss()
                        // SdkHolder.adHomeHelper must be set beforehand, or the exception is
                        // thrown inside the coroutine after the dialog has closed.
                        instance.view?.context?.run {
                            (SdkHolder.adHomeHelper ?: throw Exception("请先在Application中进行SDK初始化:WeatherSDK.init()"))
                                .resetHandler()
                        }
                    }
                }
            }
            else -> {
                instance.dismissAllowingStateLoss()
                instance.onDismiss?.invoke()
            }
        }
    }
}
