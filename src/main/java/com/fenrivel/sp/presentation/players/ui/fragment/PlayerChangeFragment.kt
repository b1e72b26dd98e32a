/*
 * Shows a draggable bottom sheet in which the user edits one player's name and avatar. onInit
 * wires the header, the name field and the confirm button, subscribes to state and side effects,
 * and then asks the view model to load the player named by the "playerId" argument. Each state
 * draws the avatar, the name and the confirm button, and fills the avatar grid once. On
 * confirmation, the edited player is handed to the activity-scoped SharedGameViewModel before the
 * sheet pops.
 */
package com.fenrivel.sp.presentation.players.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenrivel.commons.base.extension.BottomSheetViewBindingDelegate
import com.fenrivel.commons.base.extension.observeIn
import com.fenrivel.commons.base.extension.setSafeOnClickListener
import com.fenrivel.commons.base.fragment.BaseBottomSheetDialogFragment
import com.fenrivel.sp.presentation.game.ui.model.SharedGameContract.SharedGameUiEvent
import com.fenrivel.sp.presentation.game.ui.viewmodel.SharedGameViewModel
import com.fenrivel.sp.presentation.players.model.PlayerChangeContract.PlayerChangeUiEvent
import com.fenrivel.sp.presentation.players.model.PlayerChangeContract.PlayerChangeUiSideEffect
import com.fenrivel.sp.presentation.players.model.PlayerChangeContract.PlayerChangeUiState
import com.fenrivel.sp.presentation.players.viewmodel.PlayerChangeViewModel
import com.sp.presentation.R
import com.sp.presentation.databinding.FragmentPlayerChangeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class PlayerChangeFragment : Hilt_PlayerChangeFragment<FragmentPlayerChangeBinding, PlayerChangeViewModel>() {

    override val viewBinding by BottomSheetViewBindingDelegate(this, FragmentPlayerChangeBinding::class.java)

    override val viewModel: PlayerChangeViewModel by viewModels()

    /**
     * This view model is scoped to the activity, so the player update reaches the game screen's
     * own view model and not a copy owned by this sheet.
     */
    private val sharedGameViewModel: SharedGameViewModel by activityViewModels()

    override val isDraggable: Boolean = true

    override val isDialogCancelable: Boolean = true

    override val observingBackButton: Boolean = false

    override fun onInit() {
        super.onInit()
        with(viewBinding) {
            header.title.setText(R.string.customize_player_title)
            header.back.visibility = View.INVISIBLE
            header.close.setSafeOnClickListener { findNavController().popBackStack() }
            // Every change to the text sends an event, including setText from showName. An echo of
            // the state's own name comes back unchanged, and showName then skips it, so the loop
            // stops there.
            playerNameText.doAfterTextChanged { viewModel.setEvent(PlayerChangeUiEvent.ChangePlayerName(it.toString())) }
            confirmButton.setSafeOnClickListener { viewModel.setEvent(PlayerChangeUiEvent.ConfirmChanges) }
        }
        // Subscribes to state and side effects before sending LoadPlayer.
        viewModel.uiState.onEach(::onHandleState).observeIn(this)
        viewModel.sideEffect.onEach(::onHandleSideEffect).observeIn(this)
        // requireArguments throws if the fragment has no arguments bundle. A bundle without
        // "playerId" gives an empty id instead of null.
        viewModel.setEvent(PlayerChangeUiEvent.LoadPlayer(requireArguments().getString("playerId").orEmpty()))
    }

    private fun onHandleState(state: PlayerChangeUiState) = with(viewBinding) {
        val player = state.playerEntity
        playerImage.setImageResource(player.avatarResourceId)
        showName(player.username)
        confirmButton.isVisible = state.showConfirmButton
        // Builds the grid only while it is empty. For example, a first state with no avatars
        // leaves the grid empty, and a later state with avatars fills it. Once the grid has
        // children, later avatar lists are not redrawn.
        if (playersGrid.childCount == 0) state.avatars.forEach { avatar ->
            playersGrid.addView(ImageView(requireContext()).apply {
                setImageResource(avatar.resourceId)
                setSafeOnClickListener {
                    viewModel.setEvent(PlayerChangeUiEvent.ChangePlayerAvatar(avatar.resourceId, avatar.name))
                }
            })
        }
    }

    // Leaves the field alone while it already shows the name, so typing is not disturbed.
    private fun showName(name: String) = with(viewBinding.playerNameText) {
        if (text.toString() != name) setText(name)
    }

    private fun onHandleSideEffect(effect: PlayerChangeUiSideEffect) {
        when (effect) {
            // A blank name is not kept: the kept one comes back.
            PlayerChangeUiSideEffect.InvalidUserName -> showName(viewModel.uiState.value.playerEntity.username)
            PlayerChangeUiSideEffect.ConfirmChanges -> {
                // Reads the state as it is when the effect arrives, so the player handed on
                // carries the latest name and avatar.
                sharedGameViewModel.setEvent(SharedGameUiEvent.UpdatePlayer(viewModel.uiState.value.playerEntity))
                findNavController().popBackStack()
            }
        }
    }
}
