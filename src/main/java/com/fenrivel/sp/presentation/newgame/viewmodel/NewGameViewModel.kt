/*
 * The view model holds the new-game sheet's state and reacts to three events. handleEvent runs the
 * StartNewGame stats step before the when and then dispatches on the event. LoadNewGame decides
 * from the user's wallet whether an ad is shown, and Refresh marks the state as loading again.
 * Every change goes through setState copies of NewGameUiState.
 */
package com.fenrivel.sp.presentation.newgame.viewmodel

import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.fenrivel.sp.domain.ads.model.InHouseAdEntity
import com.fenrivel.sp.domain.local.repository.UserRepository
import com.fenrivel.sp.presentation.newgame.model.NewGameContract.NewGameUiEvent
import com.fenrivel.sp.presentation.newgame.model.NewGameContract.NewGameUiSideEffect
import com.fenrivel.sp.presentation.newgame.model.NewGameContract.NewGameUiState
import com.sp.domain.local.repository.UserStatisticsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewGameViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val userStatisticsRepository: UserStatisticsRepository
) : BaseViewModel<NewGameUiState, NewGameUiEvent, NewGameUiSideEffect>(
    NewGameUiState()
) {

    override suspend fun handleEvent(event: NewGameUiEvent) {

        // Starting a new game sets the current win streak to zero and saves the stats; opening or
        // closing the dialog leaves it.
        if (event == NewGameUiEvent.StartNewGame) userStatisticsRepository.getStats().also { stats ->
            stats.currentWinStreak = 0
            // The same stats object that was read, with its streak changed, is written back.
            userStatisticsRepository.setStats(stats)
        }

        when (event) {
            NewGameUiEvent.LoadNewGame -> loadNewGame()
            // Refresh only marks loading; showAd and inHouseAdEntity keep their previous values.
            NewGameUiEvent.Refresh -> setState {
                copy(isLoading = true)
            }
            // The when has nothing left to do for this event, because its stats step already ran
            // above.
            NewGameUiEvent.StartNewGame -> Unit
        }
    }

    /**
     * Example: a user whose wallet is premium gets isLoading false and showAd false, so the
     * fragment removes the frame. Any other user gets showAd true with a new InHouseAdEntity built
     * from its default arguments.
     */
    private suspend fun loadNewGame() {
        val user = userRepository.getUser()
        if (user.wallet.isPremium) {
            setState {
                copy(isLoading = false, showAd = false)
            }
        } else {
            val ad = InHouseAdEntity()
            setState {
                copy(isLoading = false, showAd = true, inHouseAdEntity = ad)
            }
        }
    }
}
