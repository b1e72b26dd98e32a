/*
 * Defines the game screen's states, incoming events and one-shot side effects. GameBridge sends
 * the engine's events, while GameFragment sends its own, such as LoadGame, OnOnline and
 * UpdateSettings, and renders the states and effects.
 */
package com.fenrivel.sp.presentation.game.ui.model

import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState
import com.fenrivel.sp.domain.ads.model.InHouseAdEntity
import com.sp.domain.game.model.GameType
import com.sp.domain.game.model.bridge.BridgeGameConfiguration

class GameContract {

    sealed class GameUiState : UiState {
        object Loading : GameUiState()
        object GameReady : GameUiState()
        /**
         * GameFragment passes gameConfiguration and table to the engine, and sends them again from
         * this state when the page finishes loading.
         */
        data class NewGameConfiguration(
            val gameConfiguration: BridgeGameConfiguration,
            val table: String,
            val inApp: Boolean,
            val inHouseAd: InHouseAdEntity
        ) : GameUiState()
    }

    sealed class GameUiEvent : UiEvent {
        object LoadGame : GameUiEvent()
        object GameReady : GameUiEvent()
        object OnOnline : GameUiEvent()
        object Refresh : GameUiEvent()
        object ShowRemoveAds : GameUiEvent()
        object GameEnd : GameUiEvent()
        object RoundStart : GameUiEvent()
        object ActivatePremium : GameUiEvent()
        object UpdateSettings : GameUiEvent()
        object UpdateRejected : GameUiEvent()
        object WebGLContextLost : GameUiEvent()
        data class StartNewGame(val gameType: GameType?) : GameUiEvent()
        data class GameResult(val data: String?) : GameUiEvent()
        data class RoundEnd(val data: String?) : GameUiEvent()
        data class SaveData(val data: String?) : GameUiEvent()
    }

    sealed class GameUiSideEffect : UiSideEffect {
        /**
         * GameFragment passes data to the engine as a single JSON string argument.
         */
        data class StartNewGame(val canFail: Boolean, val data: String) : GameUiSideEffect()
        /**
         * GameFragment keeps data until the game resumes after the interstitial dialog.
         */
        data class ShowInterstitialScreen(val canFail: Boolean, val data: String) : GameUiSideEffect()
        object ShowRemoveAdsScreen : GameUiSideEffect()
        data class InitAds(val canFail: Boolean) : GameUiSideEffect()
    }
}
