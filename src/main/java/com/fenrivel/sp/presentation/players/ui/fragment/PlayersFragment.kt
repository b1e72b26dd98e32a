/*
 * Shows the players list in a RecyclerView, fading from a progress bar to the list once the view
 * model reports loading is over. onInit builds the adapter first, then subscribes to this screen's
 * view model state and to the side effects of the activity-scoped shared game view model, and only
 * then sends LoadPlayers. Tapping a row routes to the player change dialog with the player id in a
 * bundle. An UpdatePlayerInSettings side effect rebinds that one player in the adapter without
 * reloading the list.
 */
package com.fenrivel.sp.presentation.players.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.fenrivel.commons.base.extension.fadeIn
import com.fenrivel.commons.base.extension.fadeOut
import com.fenrivel.commons.base.extension.observeIn
import com.fenrivel.commons.base.extension.viewBinding
import com.fenrivel.commons.base.fragment.BaseFragment
import com.fenrivel.sp.presentation.game.ui.model.SharedGameContract
import com.fenrivel.sp.presentation.game.ui.viewmodel.SharedGameViewModel
import com.fenrivel.sp.presentation.players.model.PlayersContract
import com.fenrivel.sp.presentation.players.ui.adapters.PlayersAdapter
import com.fenrivel.sp.presentation.players.viewmodel.PlayersViewModel
import com.sp.presentation.R
import com.sp.presentation.databinding.FragmentPlayersBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class PlayersFragment :
    Hilt_PlayersFragment<FragmentPlayersBinding, PlayersViewModel>(R.layout.fragment_players) {

    /**
     * Assigned only inside initRecyclerView; both state handlers write to it, so they would throw
     * if they ran before that call.
     */
    private lateinit var playersAdapter: PlayersAdapter

    override val viewBinding by viewBinding(FragmentPlayersBinding::bind)

    override val viewModel: PlayersViewModel by viewModels()
    /**
     * Scoped to the host activity, so every screen in that activity that asks for it gets the same
     * instance and side effects.
     */
    private val sharedGameViewModel: SharedGameViewModel by activityViewModels()

    override fun onInit() {
        super.onInit()
        // Must run before the collectors below are attached, because their handlers use
        // playersAdapter.
        initRecyclerView()
        viewModel.uiState.onEach(::onHandleState).observeIn(this)
        sharedGameViewModel.sideEffect.onEach(::onHandleSharedEffect).observeIn(this)
        viewModel.setEvent(PlayersContract.PlayersUiEvent.LoadPlayers)
    }

    private fun onHandleState(playersUiState: PlayersContract.PlayersUiState) {
        if (playersUiState.isLoading) {
            showProgressBar()
        } else {
            // While loading, the list is left as it is; once loading ends, the whole list is
            // rebound, even when it is empty.
            playersAdapter.bindPlayersList(playersUiState.players)
            hideProgressBar()
            showRecyclerView()
        }
    }

    private fun initRecyclerView() {
        viewBinding.playersRecyclerView.apply {
            val onItemClicked = { id: String ->
                onRoute(R.id.playerChangeDialog, bundleOf("playerId" to id))
            }
            adapter = PlayersAdapter(onItemClicked, requireContext()).apply {
                playersAdapter = this
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            setRecycledViewPool(recycledViewPool)
            addItemDecoration(adapterMargin)
            // With no item animator, a row rebound by bindPlayer changes in place without the
            // default change animation.
            if (itemAnimator != null) {
                itemAnimator = null
            }
        }
    }

    private fun onHandleSharedEffect(uiSideEffect: SharedGameContract.SharedGameUiSideEffect) {
        when (uiSideEffect) {
            is SharedGameContract.SharedGameUiSideEffect.UpdatePlayerInSettings -> {
                // Every other shared side effect is ignored here.
                playersAdapter.bindPlayer(uiSideEffect.player)
            }
            else -> Unit
        }
    }

    private fun showProgressBar() {
        viewBinding.progressBar.fadeIn()
    }

    private fun hideProgressBar() {
        viewBinding.progressBar.fadeOut()
    }

    private fun showRecyclerView() {
        viewBinding.playersRecyclerView.fadeIn()
    }
}
