/*
 * Base bottom sheet whose content is the root of a binding the subclass provides. Once the view
 * exists, onViewCreated applies cancelability and dragging, expands the sheet, optionally handles
 * the back key, and then calls onInit. Every dismissal then ends in onClose.
 */
package com.fenrivel.commons.base.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding, VM : BaseViewModel<*, *, *>> :
    BottomSheetDialogFragment() {

    abstract val viewBinding: VB
    abstract val viewModel: VM
    abstract val isDraggable: Boolean
    abstract val isDialogCancelable: Boolean

    /**
     * When true, back dismisses the sheet (and so runs onClose) even if it is not cancelable.
     */
    abstract val observingBackButton: Boolean

    /**
     * viewBinding must be usable when onCreateView runs, because its root becomes the sheet's
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        viewBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = isDialogCancelable
        // The dialog exists once the view is created. The cast relies on the dialog being a
        // BottomSheetDialog, which BottomSheetDialogFragment builds by default.
        val dialog = requireDialog() as BottomSheetDialog
        dialog.behavior.isDraggable = isDraggable
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        if (observingBackButton) dialog.setOnKeyListener { _, keyCode, event ->
            (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP).also { if (it) dismiss() }
        }
        onInit()
    }

    open fun onInit() {}

    /**
     * onClose runs after the framework's own handling, whatever caused the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClose()
    }

    protected open fun onClose() {}
}
