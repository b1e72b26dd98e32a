/*
 * Turns each shared event into the matching side effect one for one, and keeps no state or data of
 * its own.
 */
package com.fenrivel.sp.presentation.game.ui.viewmodel

import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.fenrivel.sp.presentation.game.ui.model.SharedGameContract.SharedGameUiEvent
import com.fenrivel.sp.presentation.game.ui.model.SharedGameContract.SharedGameUiSideEffect
import com.fenrivel.sp.presentation.game.ui.model.SharedGameContract.SharedGameUiState
import com.sp.domain.game.model.GameType

/**
 * Activity-scoped: carries the dialogs' requests to the game screen and the players page.
 */
class SharedGameViewModel : BaseViewModel<SharedGameUiState, SharedGameUiEvent, SharedGameUiSideEffect>(
    SharedGameUiState
) {

    /**
     * Emits the effect directly and skips handleEvent, so callers reach the game screen without a
     * matching event type.
     */
    fun startNewGame(gameType: GameType) = setEffect(SharedGameUiSideEffect.StartNewGame(gameType))

    /**
     * Each effect carries the event's data unchanged, so fromNewGame and the player reach
     * listeners exactly as sent.
     */
    override suspend fun handleEvent(event: SharedGameUiEvent) {
        when (event) {
            is SharedGameUiEvent.ResumeGame -> setEffect(SharedGameUiSideEffect.ResumeGame(event.fromNewGame))
            is SharedGameUiEvent.UpdatePlayer -> setEffect(SharedGameUiSideEffect.UpdatePlayerInSettings(event.player))
        }
    }
}
