/*
 * Creates the dialog's view from inflateBinding() and keeps that binding, typed as VB, for reads
 * through binding; reading it before inflateContent runs throws NullPointerException.
 */
package base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ui.fragment.BaseDialogFragment

/**
 * Full-screen dialog whose content is the binding from inflateBinding() (createBinding() unless overridden).
 */
abstract class ViewBindingFragment<VB : ViewBinding> : BaseDialogFragment() {
    private var _binding: VB? = null

    val binding: VB
        get() = _binding!!

    override fun getLayoutId(): Int? = null

    open fun createBinding(): ViewBinding = throw IllegalStateException("${javaClass.name} has no binding")

    /**
     * The cast is unchecked: a binding of another class passes here and fails with
     * ClassCastException only where it is used as VB.
     */
    @Suppress("UNCHECKED_CAST")
    open fun inflateBinding(): VB = createBinding() as VB

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = inflateBinding()
        _binding = binding
        return binding.root
    }
}
