/*
 * Registers IconPlan items with ItemState(1) on the given IconAdapter.
 */
package app.dialog

import app.ads.ItemState
import app.icon.IconPlan

class RegisterLambda : (IconAdapter) -> Unit {
    override fun invoke(adapter: IconAdapter) {
        adapter.register(IconPlan::class.java, ItemState(1))
    }
}
