/*
 * Builds the fragment's view from a ViewBinding: onCreateView calls inflateBinding, stores the
 * result and returns its root. Subclasses override createBinding or inflateBinding; if they
 * override neither, creating the view throws.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment whose view is the binding from inflateBinding() (createBinding() unless overridden).
 */
abstract class ViewBindingFragment2<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null

    /**
     * Throws NullPointerException if read before onCreateView has run.
     */
    val binding: VB
        get() = _binding!!

    open fun createBinding(): ViewBinding = throw IllegalStateException("${javaClass.name} has no binding")

    /**
     * The cast is unchecked, so a binding of the wrong type fails only later, where it is used as
     * VB.
     */
    @Suppress("UNCHECKED_CAST")
    open fun inflateBinding(): VB = createBinding() as VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = inflateBinding()
        _binding = binding
        return binding.root
    }
}
