/*
 * Loads the player list for the players screen. On LoadPlayers it marks the state as loading and
 * then collects the players use case. A successful result replaces the list and clears the loading
 * flag in one copy.
 */
package com.fenrivel.sp.presentation.players.viewmodel

import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.fenrivel.sp.domain.players.usecase.GetPlayersUseCase
import com.fenrivel.sp.domain.utils.collectWithCallback
import com.fenrivel.sp.presentation.players.model.PlayersContract.PlayersUiEvent
import com.fenrivel.sp.presentation.players.model.PlayersContract.PlayersUiSideEffect
import com.fenrivel.sp.presentation.players.model.PlayersContract.PlayersUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PlayersViewModel @Inject constructor(
    private val getPlayersUseCase: GetPlayersUseCase
) : BaseViewModel<PlayersUiState, PlayersUiEvent, PlayersUiSideEffect>(PlayersUiState()) {

    override suspend fun handleEvent(event: PlayersUiEvent) {
        when (event) {
            PlayersUiEvent.LoadPlayers -> {
                // Sets the flag before collecting, so a reload shows loading again even after an
                // earlier load has finished.
                setState { copy(isLoading = true) }
                getPlayersUseCase().collectWithCallback(
                    onSuccess = { setState { copy(isLoading = false, players = it) } },
                    onError = { }
                )
            }
        }
    }
}
