/*
 * Shows a fixed bottom sheet with a preview text for two seconds, then asks InterstitialViewModel
 * to load an interstitial and reacts to its uiState. When a state carries an InHouseAdEntity, it
 * fades in the image and close button, fades out the preview, and makes the image open the ad's
 * link. The screen orientation is locked to its current sensor variant in onInit and released only
 * once the ad is revealed. Closing sends ResumeGame to the activity-scoped SharedGameViewModel.
 */
package com.fenrivel.sp.presentation.interstitial.ui.fragment

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenrivel.commons.base.extension.BottomSheetViewBindingDelegate
import com.fenrivel.commons.base.extension.fadeIn
import com.fenrivel.commons.base.extension.fadeOut
import com.fenrivel.commons.base.extension.observeIn
import com.fenrivel.commons.base.extension.review.ReviewManager
import com.fenrivel.commons.base.extension.setSafeOnClickListener
import com.fenrivel.commons.base.fragment.BaseBottomSheetDialogFragment
import com.fenrivel.sp.domain.ads.model.InHouseAdEntity
import com.fenrivel.sp.presentation.game.ui.model.SharedGameContract
import com.fenrivel.sp.presentation.game.ui.viewmodel.SharedGameViewModel
import com.fenrivel.sp.presentation.interstitial.model.InterstitialContract
import com.fenrivel.sp.presentation.interstitial.viewmodel.InterstitialViewModel
import com.sp.presentation.databinding.FragmentInterstitialBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class InterstitialFragment :
    Hilt_InterstitialFragment<FragmentInterstitialBinding, InterstitialViewModel>() {

    @Inject
    lateinit var reviewManager: ReviewManager
    private val sharedGameViewModel: SharedGameViewModel by activityViewModels()

    override val viewModel: InterstitialViewModel by viewModels()
    override val isDraggable: Boolean
        get() = false
    override val isDialogCancelable: Boolean
        get() = false
    override val observingBackButton: Boolean
        get() = false

    override val viewBinding by BottomSheetViewBindingDelegate(
        this,
        FragmentInterstitialBinding::class.java
    )

    override fun onInit() {
        super.onInit()
        initActionBar()
        initAdTimer()

        viewModel.uiState
            .onEach { onHandleState(it) }
            .observeIn(this)

        // Landscape maps to sensor landscape, while portrait or an undefined orientation maps to
        // sensor portrait, so the device can turn only within the current orientation during the
        // preview.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> requireActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else -> requireActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    /**
     * SharedGameViewModel is scoped to the activity, so every screen of that activity that reads
     * it receives ResumeGame when this sheet closes.
     */
    override fun onClose() {
        super.onClose()
        sharedGameViewModel.setEvent(SharedGameContract.SharedGameUiEvent.ResumeGame())

    }

    /**
     * All three header controls start INVISIBLE. Close gets its listener here but becomes visible
     * only in showInHouseInterstitial, and popping the back stack is what dismisses the sheet.
     */
    private fun initActionBar() = with(viewBinding.header) {
        title.visibility = View.INVISIBLE
        back.visibility = View.INVISIBLE
        close.apply {
            visibility = View.INVISIBLE

            setSafeOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    // Requests the interstitial once the short preview countdown has elapsed
    private fun initAdTimer(): CountDownTimer = with(viewBinding) {
        // The timer runs 2000 ms with 1000 ms ticks, and onTick does nothing, so the only effect
        // is one LoadInterstitial event about two seconds after onInit.
        object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                viewModel.setEvent(InterstitialContract.InterstitialUiEvent.LoadInterstitial)
            }
        }.start()
    }

    private fun onHandleState(state: InterstitialContract.InterstitialUiState) {
        // A null entity, as in the initial state, leaves the preview showing.
        state.inHouseAdEntity?.let(::showInHouseInterstitial)
    }

    private fun showInHouseInterstitial(inHouseAdEntity: InHouseAdEntity) = with(viewBinding) {
        // This acts only while the image is still INVISIBLE, so later states carrying an entity do
        // not restart the reveal once its visibility has changed.
        if (interstitialImage.visibility == View.INVISIBLE) {

            // This drops the orientation lock set in onInit, so the device may rotate freely while
            // the ad is shown.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

            header.close.fadeIn()
            interstitialImage.fadeIn()
            // The image's click listener is attached only after the preview text finishes fading.
            // The url is passed through getString, so it is a string resource id.
            adsPreviewText.fadeOut {
                interstitialImage.setSafeOnClickListener {
                    reviewManager.openDefaultBrowserPage(requireActivity(), getString(inHouseAdEntity.url))
                }
            }


        }
    }
}
