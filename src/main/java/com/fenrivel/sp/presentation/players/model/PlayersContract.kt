/*
 * Defines the contract of the players list: a state holding the players and a loading flag, one
 * event that loads them, and no side effects.
 */
package com.fenrivel.sp.presentation.players.model

import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState
import com.fenrivel.sp.domain.players.model.PlayerEntity

class PlayersContract {

    data class PlayersUiState(
        val isLoading: Boolean = true,
        val players: List<PlayerEntity> = emptyList()
    ) : UiState

    sealed class PlayersUiEvent : UiEvent {
        object LoadPlayers : PlayersUiEvent()
    }

    /**
     * This sealed class has no subclasses, so this screen has no side effects to send.
     */
    sealed class PlayersUiSideEffect : UiSideEffect
}
