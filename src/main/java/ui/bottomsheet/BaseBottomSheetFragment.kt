/*
 * Base for bottom-sheet dialogs whose content comes from a ViewBinding factory passed in by each
 * subclass. The binding lives from onCreateView to onDestroyView. onCreateDialog installs a show
 * listener that finds the sheet's behavior, opens it fully and applies the hideable and cancelable
 * flags.
 */
package ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.chat.util.DialogHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment<VB : ViewBinding> @JvmOverloads constructor(
    private val bindingFactory: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> VB,
    private val hideable: Boolean = true,
    private val cancelable: Boolean = true
) : BottomSheetDialogFragment() {

    /**
     * Backing field for binding; null before onCreateView and after onDestroyView.
     */
    private var _binding: VB? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding get() = _binding!!

    /**
     * Assigned only in configureSheet, once the dialog is shown and the sheet view is found;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    fun registerWithActivity(activity: FragmentActivity) {
        // The runtime subclass's name is used as the tag, so two different subclasses are shown
        // under different tags.
        val tag = this::class.java.name
        DialogHelper.show(activity, this, tag)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        _binding = bindingFactory(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the super call so the binding does not hold the view hierarchy past
        // onDestroyView.
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).also { dialog ->
            dialog.setOnShowListener { di ->
                configureSheet(di)
            }
        }
    }

    private fun configureSheet(di: DialogInterface) {
        // The cast holds because onCreateDialog only ever creates a BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        // If the sheet container is not found, the behavior stays unassigned, but cancelable is
        // still applied below.
        bottomSheet?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set and the sheet hideable, dragging down from expanded hides the
            // sheet instead of stopping at the collapsed height.
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.isDraggable = true
            bottomSheetBehavior.isHideable = hideable
        }
        bottomSheetDialog.setCancelable(cancelable)
    }
}
