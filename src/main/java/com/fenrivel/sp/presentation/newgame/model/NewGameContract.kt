/*
 * Holds the state and event types for a new-game screen. The state starts loading, with no ad and
 * a default InHouseAdEntity.
 */
package com.fenrivel.sp.presentation.newgame.model

import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState
import com.fenrivel.sp.domain.ads.model.InHouseAdEntity

class NewGameContract {

    data class NewGameUiState(
        val isLoading: Boolean = true,
        val showAd: Boolean = false,
        val inHouseAdEntity: InHouseAdEntity = InHouseAdEntity(),
    ) : UiState

    /**
     * The events carry no data, so each one is a singleton object.
     */
    sealed class NewGameUiEvent : UiEvent {
        object Refresh : NewGameUiEvent()
        object LoadNewGame : NewGameUiEvent()
        object StartNewGame : NewGameUiEvent()
    }

    sealed class NewGameUiSideEffect : UiSideEffect
}
