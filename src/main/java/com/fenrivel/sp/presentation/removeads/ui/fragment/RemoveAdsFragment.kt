/*
 * Shows a draggable bottom sheet that tells a premium user that ads are gone, and offers removal
 * to anyone else. onInit sets up the header, subscribes to the view model's state and then sends
 * LoadRemoveAds. The view model answers with one state that carries the premium flag.
 */
package com.fenrivel.sp.presentation.removeads.ui.fragment

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenrivel.commons.base.extension.BottomSheetViewBindingDelegate
import com.fenrivel.commons.base.extension.observeIn
import com.fenrivel.commons.base.extension.review.ReviewManager
import com.fenrivel.commons.base.extension.setSafeOnClickListener
import com.fenrivel.commons.base.fragment.BaseBottomSheetDialogFragment
import com.fenrivel.sp.presentation.removeads.model.RemoveAdsContract.RemoveAdsUiEvent
import com.fenrivel.sp.presentation.removeads.model.RemoveAdsContract.RemoveAdsUiState
import com.fenrivel.sp.presentation.removeads.viewmodel.RemoveAdsViewModel
import com.fenrivel.sp.presentation.util.sounds.SoundManager
import com.sp.presentation.R
import com.sp.presentation.databinding.FragmentRemoveAdsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class RemoveAdsFragment : Hilt_RemoveAdsFragment<FragmentRemoveAdsBinding, RemoveAdsViewModel>() {

    @Inject
    lateinit var soundManager: SoundManager

    @Inject
    lateinit var reviewManager: ReviewManager

    override val viewBinding by BottomSheetViewBindingDelegate(this, FragmentRemoveAdsBinding::class.java)

    override val viewModel: RemoveAdsViewModel by viewModels()

    override val isDraggable: Boolean = true

    override val isDialogCancelable: Boolean = true

    override val observingBackButton: Boolean = false

    override fun onInit() {
        super.onInit()
        viewBinding.header.run {
            title.setText(R.string.remove_ads)
            // INVISIBLE keeps the back button's space in the header, so the title does not shift.
            back.visibility = View.INVISIBLE
            // Closing pops this destination off the navigation back stack.
            close.setSafeOnClickListener { findNavController().popBackStack() }
        }
        // Subscribes before sending the load event.
        viewModel.uiState.onEach(::onHandleState).observeIn(this)
        viewModel.setEvent(RemoveAdsUiEvent.LoadRemoveAds)
    }

    // A premium user is told that ads are removed; anyone else sees the offer.
    private fun onHandleState(state: RemoveAdsUiState) = with(viewBinding) {
        // The initial state is loading, so both views keep their layout visibility until the
        // loaded state arrives.
        if (!state.isLoading) {
            noAdsView.isVisible = state.isPremium
            removeAdsView.isVisible = !state.isPremium
        }
    }
}
