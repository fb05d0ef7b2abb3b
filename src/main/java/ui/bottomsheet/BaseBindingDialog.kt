package ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A centred dialog whose content is a view binding. [binding] is valid only between onCreateView
 * and onDestroyView.
 */
abstract class BaseBindingDialog<VB : ViewBinding> @JvmOverloads constructor(
    private val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val cancelable: Boolean = true,
) : DialogFragment() {

    private var _binding: VB? = null
    val binding: VB get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingFactory(inflater, container, false)
        isCancelable = cancelable
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
