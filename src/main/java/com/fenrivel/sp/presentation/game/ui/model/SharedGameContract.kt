/*
 * Messages between the dialogs and the game screen, carried by the activity-scoped
 * SharedGameViewModel, whose state holds nothing.
 */
package com.fenrivel.sp.presentation.game.ui.model

import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState
import com.fenrivel.sp.domain.players.model.PlayerEntity
import com.sp.domain.game.model.GameType

class SharedGameContract {

    object SharedGameUiState : UiState

    sealed class SharedGameUiEvent : UiEvent {
        /**
         * Defaults to false; the view model copies the flag unchanged into the ResumeGame side
         * effect.
         */
        data class ResumeGame(val fromNewGame: Boolean = false) : SharedGameUiEvent()
        data class UpdatePlayer(val player: PlayerEntity) : SharedGameUiEvent()
    }

    sealed class SharedGameUiSideEffect : UiSideEffect {
        /**
         * Unlike the nullable GameType in the game screen's event, this effect requires a game
         * type.
         */
        data class StartNewGame(val gameType: GameType) : SharedGameUiSideEffect()
        data class ResumeGame(val fromNewGame: Boolean) : SharedGameUiSideEffect()
        data class UpdatePlayerInSettings(val player: PlayerEntity) : SharedGameUiSideEffect()
    }
}
