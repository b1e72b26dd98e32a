/*
 * Defines the state, events and side effects of the player-editing sheet. The fragment sends the
 * events and draws the state. The view model answers with side effects for a rejected name and for
 * confirmed changes.
 */
package com.fenrivel.sp.presentation.players.model

import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState
import com.fenrivel.sp.domain.players.model.AvatarEntity
import com.fenrivel.sp.domain.players.model.PlayerEntity

class PlayerChangeContract {

    /**
     * Starts in loading, with an empty player, no confirm button and no avatars, until LoadPlayer
     * fills it in.
     */
    data class PlayerChangeUiState(
        val isLoading: Boolean = true,
        val playerEntity: PlayerEntity = PlayerEntity(),
        val showConfirmButton: Boolean = false,
        val isValidName: Boolean = true,
        val avatars: List<AvatarEntity> = emptyList()
    ) : UiState

    sealed class PlayerChangeUiEvent : UiEvent {
        data class LoadPlayer(val playerId: String) : PlayerChangeUiEvent()
        /**
         * The fragment puts the avatar's drawable resource id in avatarId.
         */
        data class ChangePlayerAvatar(val avatarId: Int, val avatarName: String) : PlayerChangeUiEvent()
        data class ChangePlayerName(val playerName: String) : PlayerChangeUiEvent()
        object ConfirmChanges : PlayerChangeUiEvent()
    }

    /**
     * InvalidUserName makes the fragment put the kept name back in the field. ConfirmChanges makes
     * it hand the edited player on and close.
     */
    sealed class PlayerChangeUiSideEffect : UiSideEffect {
        object InvalidUserName : PlayerChangeUiSideEffect()
        object ConfirmChanges : PlayerChangeUiSideEffect()
    }
}
