/*
 * Shows a draggable bottom sheet that hosts the settings pages in a child fragment container. It
 * starts with the settings list, and pages opened from the list stack on its child back stack. The
 * header's back button pops one page, and close dismisses the sheet. Its view model is the
 * activity-scoped SharedGameViewModel, which is told to resume the game when the sheet closes.
 */
package com.fenrivel.sp.presentation.settings.ui.fragment

import androidx.fragment.app.activityViewModels
import com.fenrivel.commons.base.extension.BottomSheetViewBindingDelegate
import com.fenrivel.commons.base.extension.setSafeOnClickListener
import com.fenrivel.commons.base.fragment.BaseBottomSheetDialogFragment
import com.fenrivel.sp.presentation.game.ui.model.SharedGameContract.SharedGameUiEvent
import com.fenrivel.sp.presentation.game.ui.viewmodel.SharedGameViewModel
import com.sp.presentation.R
import com.sp.presentation.databinding.FragmentDialogSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class SettingsDialogFragment : Hilt_SettingsDialogFragment<FragmentDialogSettingsBinding, SharedGameViewModel>() {

    override val viewBinding by BottomSheetViewBindingDelegate(this, FragmentDialogSettingsBinding::class.java)

    override val viewModel: SharedGameViewModel by activityViewModels()

    override val isDraggable: Boolean = true

    override val isDialogCancelable: Boolean = true

    override val observingBackButton: Boolean = false

    override fun onInit() {
        super.onInit()
        viewBinding.header.run {
            title.setText(R.string.settings)
            // Pages opened from SettingsFragment are pushed on this same child back stack, so back
            // returns from a page to the list.
            back.setSafeOnClickListener { childFragmentManager.popBackStack() }
            close.setSafeOnClickListener { dismiss() }
        }
        // Adds the list only when the container is empty, so a re-created sheet whose child
        // fragments were restored does not get a second list on top.
        if (childFragmentManager.findFragmentById(R.id.settingsFragmentContainer) == null) {
            childFragmentManager.beginTransaction().add(R.id.settingsFragmentContainer, SettingsFragment()).commit()
        }
    }

    // Settings changed here reach the engine when the game resumes.
    override fun onClose() {
        super.onClose()
        viewModel.setEvent(SharedGameUiEvent.ResumeGame())
    }
}
