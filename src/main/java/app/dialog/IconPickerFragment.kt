/*
 * Dialog fragment that lets the user pick one of six launcher icon plans from a three-column grid.
 * On view creation it attaches the lazily built adapter to the list and builds the plan list on
 * the IO dispatcher. It then hands the list to the adapter on the main thread and attaches
 * ClickLambda with action 0 to confirm and 1 to cancel. ClickLambda reads iconAdapter, binding and
 * onDismiss from this fragment.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.ads.ItemState
import app.binding2.IconPickerBinding
import app.icon.IconPlan
import app.ui.delayClick
import base.ViewBindingFragment
import com.bumptech.glide.AppUtils
import com.sytero.player.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IconPickerFragment : ViewBindingFragment<IconPickerBinding>() {
    /**
     * Set by the caller; it runs only on the cancel path, not after a successful confirm.
     */
    var onDismiss: (() -> Unit)? = null
    val iconAdapter by lazy {
        IconAdapter().apply {
            // Same registration that RegisterLambda performs: IconPlan items with ItemState(1).
            register(IconPlan::class.java, ItemState(1))
        }
    }

    override fun createBinding(): ViewBinding = IconPickerBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            iconList.adapter = iconAdapter
            iconList.layoutManager = GridLayoutManager(view.context, 3)
            iconList.addItemDecoration(
                SpacingItemDecoration(AppUtils.dpToPixels(34), AppUtils.dpToPixels(34))
            )
        }
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                listOf(
                    IconPlan(R.mipmap.ic_launcher, "com.sytero.player.ui.icon.IconPlan1"),
                    IconPlan(R.mipmap.ic_launcher_cloud, "com.sytero.player.ui.icon.IconPlan2"),
                    IconPlan(R.mipmap.ic_launcher_flower, "com.sytero.player.ui.icon.IconPlan3"),
                    IconPlan(R.mipmap.ic_launcher_qingting, "com.sytero.player.ui.icon.IconPlan4"),
                    IconPlan(R.mipmap.ic_launcher_sun, "com.sytero.player.ui.icon.IconPlan5"),
                    IconPlan(R.mipmap.ic_launcher_thunder, "com.sytero.player.ui.icon.IconPlan6")
                )
            }
            iconAdapter.updateItems(list)
        }
        binding.confirmButton.delayClick(ClickLambda(this, 0))
        binding.cancelButton.delayClick(ClickLambda(this, 1))
    }

}
