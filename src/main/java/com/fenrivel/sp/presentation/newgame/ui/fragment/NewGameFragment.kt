/*
 * A bottom sheet lets the player start a new or the same game, and shows an in-house banner to
 * users who are not premium. onInit wires the header close button and the two game buttons,
 * subscribes to the view model's state and then sends LoadNewGame. The resulting state either puts
 * a banner into the ad frame or removes the frame. Picking a game notifies this sheet's view model
 * and the activity-scoped SharedGameViewModel, then pops the sheet. Closing tells the shared model
 * to resume the game.
 */
package com.fenrivel.sp.presentation.newgame.ui.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenrivel.commons.base.extension.BottomSheetViewBindingDelegate
import com.fenrivel.commons.base.extension.observeIn
import com.fenrivel.commons.base.extension.setSafeOnClickListener
import com.fenrivel.commons.base.extension.review.ReviewManager
import com.fenrivel.commons.base.fragment.BaseBottomSheetDialogFragment
import com.fenrivel.sp.domain.ads.model.InHouseAdEntity
import com.fenrivel.sp.presentation.game.ui.model.SharedGameContract.SharedGameUiEvent
import com.fenrivel.sp.presentation.game.ui.viewmodel.SharedGameViewModel
import com.fenrivel.sp.presentation.newgame.model.NewGameContract.NewGameUiEvent
import com.fenrivel.sp.presentation.newgame.model.NewGameContract.NewGameUiState
import com.fenrivel.sp.presentation.newgame.viewmodel.NewGameViewModel
import com.sp.domain.game.model.GameType
import com.sp.presentation.R
import com.sp.presentation.databinding.FragmentNewGameBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class NewGameFragment :
    Hilt_NewGameFragment<FragmentNewGameBinding, NewGameViewModel>() {

    private var bannerAdView: View? = null

    @Inject
    lateinit var reviewManager: ReviewManager

    override val observingBackButton: Boolean
        get() = false

    /**
     * The lambda handed to the binding delegate sends Refresh, which puts the state back into
     * loading until a later LoadNewGame clears it.
     */
    override val viewBinding: FragmentNewGameBinding by BottomSheetViewBindingDelegate(
        this,
        FragmentNewGameBinding::class.java
    ) {
        viewModel.setEvent(NewGameUiEvent.Refresh)
    }

    override val viewModel: NewGameViewModel by viewModels()

    override val isDraggable: Boolean = true

    override val isDialogCancelable: Boolean = true

    /**
     * Scoped to the activity, so the game screen that hosts this sheet sees the same instance and
     * receives startNewGame and ResumeGame.
     */
    private val sharedGameViewModel: SharedGameViewModel by activityViewModels<SharedGameViewModel>()

    override fun onInit() {
        super.onInit()
        initActionBar()
        initNewGameButtonsView()
        // Every emitted state goes to onHandleState, and the LoadNewGame sent next supplies the
        // first non-loading state.
        viewModel.uiState
            .onEach(this::onHandleState)
            .observeIn(this)
        viewModel.setEvent(event = NewGameUiEvent.LoadNewGame)
    }

    private fun initActionBar() {
        viewBinding.header.run {
            title.visibility = View.INVISIBLE
            back.visibility = View.INVISIBLE
            close.setSafeOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun initNewGameButtonsView() {
        viewBinding.newGameButtons.run {
            setOnNewGameButtonClicked {
                handleStartNewGame(gameType = GameType.NEW)
            }
            setOnSameGameButtonClicked {
                handleStartNewGame(gameType = GameType.SAME)
            }
        }
    }

    /**
     * The event goes to this sheet's view model first, then the shared model starts a game of the
     * chosen type (NEW or SAME), and the sheet pops itself off the back stack.
     */
    private fun handleStartNewGame(gameType: GameType) {
        viewModel.setEvent(NewGameUiEvent.StartNewGame)
        sharedGameViewModel.startNewGame(gameType)
        findNavController().popBackStack()
    }

    /**
     * Whenever the base class calls onClose, the shared game receives ResumeGame(true).
     */
    protected override fun onClose() {
        super.onClose()
        destroyAdViews()
        sharedGameViewModel.setEvent(SharedGameUiEvent.ResumeGame(true))
    }

    /**
     * States with isLoading true are ignored, so nothing changes after Refresh until loading ends.
     * For example, a premium user gets showAd false and the frame is removed. A non-premium user
     * gets a single TextView banner, because the null check on bannerAdView stops a second view
     * being added when states repeat.
     */
    private fun onHandleState(state: NewGameUiState) {
        if (!state.isLoading) {
            if (state.showAd) {
                viewBinding.newGameAdBannerFrame.run {
                    if (bannerAdView == null) {
                        bannerAdView = TextView(context).apply {
                            setBackgroundResource(R.drawable.ic_more_games)
                            setText(R.string.settings_more_games_title)
                            setTextColor(Color.WHITE)
                            gravity = Gravity.CENTER
                        }
                        addView(bannerAdView)
                    }
                    // The listener is set on the frame, not the TextView, and it is set again on
                    // every state, so a click opens the latest state's inHouseAdEntity.
                    setSafeOnClickListener { handleAdBannerClick(state.inHouseAdEntity) }
                }
            } else {
                removeAdFrame()
            }
        }
    }

    /**
     * url is a string resource id; it is resolved with getString and opened by ReviewManager in
     * the default browser from the host activity.
     */
    private fun handleAdBannerClick(
        inHouseAdBanner: InHouseAdEntity
    ) {
        reviewManager.openDefaultBrowserPage(
            requireActivity(),
            getString(inHouseAdBanner.url)
        )
    }

    private fun destroyAdViews() {}

    /**
     * Both orientation branches detach the frame from the binding root in the same way; any other
     * orientation value leaves the frame in place.
     */
    private fun removeAdFrame() {
        viewBinding.run {
            val config = resources.configuration
            when (config.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    root.removeView(newGameAdBannerFrame)
                }

                Configuration.ORIENTATION_PORTRAIT -> {
                    root.removeView(newGameAdBannerFrame)
                }
            }
        }
    }
}
