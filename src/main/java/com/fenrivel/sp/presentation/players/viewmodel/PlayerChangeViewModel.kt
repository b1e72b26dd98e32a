/*
 * Backs the screen that edits one player's name and avatar. LoadPlayer fetches the whole player
 * list, puts the player with the matching id into state and keeps that copy as the baseline; the
 * avatar list is fetched after that call returns, and its errors are ignored. Name and avatar
 * events change only the edited copy in state and recompute showConfirmButton against the
 * baseline, so going back to the original values hides the button again. ConfirmChanges saves
 * whatever player is in state when it runs.
 */
package com.fenrivel.sp.presentation.players.viewmodel

import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.fenrivel.sp.domain.players.model.PlayerEntity
import com.fenrivel.sp.domain.players.usecase.GetPlayerAvatarsUseCase
import com.fenrivel.sp.domain.players.usecase.GetPlayersUseCase
import com.fenrivel.sp.domain.players.usecase.SavePlayerUseCase
import com.fenrivel.sp.domain.players.usecase.ValidatePlayerNameUseCase
import com.fenrivel.sp.domain.utils.collectWithCallback
import com.fenrivel.sp.presentation.players.model.PlayerChangeContract
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PlayerChangeViewModel @Inject constructor(
    private val getPlayersUseCase: GetPlayersUseCase,
    private val getPlayerAvatarsUseCase: GetPlayerAvatarsUseCase,
    private val savePlayerUseCase: SavePlayerUseCase,
    private val validatePlayerNameUseCase: ValidatePlayerNameUseCase,
) : BaseViewModel<PlayerChangeContract.PlayerChangeUiState, PlayerChangeContract.PlayerChangeUiEvent, PlayerChangeContract.PlayerChangeUiSideEffect>(
    PlayerChangeContract.PlayerChangeUiState()
) {

    /**
     * Assigned when loadPlayer ends; when loading fails, it is the default player that the state
     * shows. A name or avatar change before that reads it through shouldShowConfirmButton and
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var initialOpenPlayer: PlayerEntity

    override suspend fun handleEvent(event: PlayerChangeContract.PlayerChangeUiEvent) {
        when (event) {
            is PlayerChangeContract.PlayerChangeUiEvent.LoadPlayer -> loadPlayer(event.playerId)
            is PlayerChangeContract.PlayerChangeUiEvent.ChangePlayerAvatar -> {
                // Inside copy, playerEntity is still the old state's, so the comparison uses the
                // current name. Example: with a baseline of "Ann" and "cat", choosing "dog" shows
                // the button, and choosing "cat" again hides it while the name is still "Ann".
                setState {
                    copy(
                        playerEntity = playerEntity.copy(
                            avatarResourceId = event.avatarId,
                            avatarName = event.avatarName
                        ),
                        showConfirmButton = shouldShowConfirmButton(playerEntity.username, avatarName = event.avatarName)
                    )
                }
            }
            is PlayerChangeContract.PlayerChangeUiEvent.ChangePlayerName -> {
                // A rejected name never reaches state, so the previous name and button visibility
                // stay; only the InvalidUserName effect is emitted.
                if (validatePlayerNameUseCase(event.playerName)) {
                    setState {
                        copy(
                            playerEntity = playerEntity.copy(username = event.playerName),
                            isValidName = true,
                            showConfirmButton = shouldShowConfirmButton(event.playerName, playerEntity.avatarName)
                        )
                    }
                } else setEffect(PlayerChangeContract.PlayerChangeUiSideEffect.InvalidUserName)
            }
            // ConfirmChanges is matched as a single object, not by type with is.
            PlayerChangeContract.PlayerChangeUiEvent.ConfirmChanges -> confirmChanges()
            else -> Unit
        }
    }

    /**
     * An unknown id falls back to a default PlayerEntity, and so does a failed load.
     */
    private suspend fun loadPlayer(playerId: String) = collectWithCallback(
        flow = getPlayersUseCase(),
        onSuccess = { playerList ->
            val player = playerList.find { it.id == playerId } ?: PlayerEntity()
            setState { copy(isLoading = false, playerEntity = player) }
            initialOpenPlayer = player
        },
        onError = {
            setState { copy(isLoading = false) }
            initialOpenPlayer = uiState.value.playerEntity
        }
    ).also { getPlayerAvatarsUseCase().collectWithCallback(onSuccess = { avatars -> setState { copy(avatars = avatars) } }, onError = { }) }

    /**
     * Reads uiState.value.playerEntity when the call starts. A failed save emits nothing, so the
     * screen gets no ConfirmChanges effect and no error signal.
     */
    private suspend fun confirmChanges() = collectWithCallback(
        flow = savePlayerUseCase(uiState.value.playerEntity),
        onSuccess = { setEffect(PlayerChangeContract.PlayerChangeUiSideEffect.ConfirmChanges) },
        onError = { }
    )

    /**
     * True when either the name or the avatar name differs from the loaded player; both must match
     * for the button to hide.
     */
    private fun shouldShowConfirmButton(playerName: String, avatarName: String): Boolean {
        return initialOpenPlayer.username != playerName || initialOpenPlayer.avatarName != avatarName
    }
}
