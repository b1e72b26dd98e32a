/*
 * Turns events from an embedded game into UI state changes and one-off side effects, and calls
 * domain use cases for configuration, saving, premium, rating and stats. handleEvent sends each
 * event to a private handler. JSON payloads from the game are parsed with Gson before they are
 * passed on. onGameEnd, onGameResult, onRoundStart and onGameCompleted share three flags that
 * decide when the game-over work runs. Use-case errors go to empty onError callbacks, so a failure
 * leaves the state unchanged and emits no effect.
 */
package com.fenrivel.sp.presentation.game.ui.viewmodel

import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.fenrivel.sp.domain.ads.model.InHouseAdEntity
import com.fenrivel.sp.domain.game.model.bridge.SaveDataEntity
import com.fenrivel.sp.domain.game.usecases.GetGameConfigurationUseCase
import com.fenrivel.sp.domain.game.usecases.TrackGameOverStatsUseCase
import com.fenrivel.sp.domain.game.usecases.TrackRoundEndStatsUseCase
import com.fenrivel.sp.domain.rate.usecase.GameEndRateUseCase
import com.fenrivel.sp.domain.rate.usecase.RoundEndRateUseCase
import com.fenrivel.sp.domain.updates.usecase.GetAppSettingsUseCase
import com.fenrivel.sp.domain.updates.usecase.SetShouldUpdateUseCase
import com.fenrivel.sp.domain.updates.usecase.SetAppUpdatedUseCase
import com.fenrivel.sp.domain.updates.usecase.SetUpdatesRejectedUseCase
import com.fenrivel.sp.domain.utils.collectWithCallback
import com.fenrivel.sp.presentation.game.ui.model.GameContract
import com.google.gson.Gson
import com.sp.domain.game.model.GameType
import com.sp.domain.game.model.bridge.BridgeGameConfiguration
import com.sp.domain.game.model.bridge.GameSummary
import com.sp.domain.game.model.bridge.RoundSummary
import com.sp.domain.game.usecases.ActivatePremiumUseCase
import com.sp.domain.game.usecases.GameStartUseCase
import com.sp.domain.game.usecases.GetGameOverParamsUseCase
import com.sp.domain.game.usecases.SaveDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import javax.inject.Inject

/**
 * The state starts as Loading. A loaded configuration replaces it with NewGameConfiguration, the
 * game's ready signal sets GameReady, and Refresh puts it back to Loading.
 */
@HiltViewModel
class GameViewModel @Inject constructor(
    private val getGameConfigurationUseCase: GetGameConfigurationUseCase,
    private val getGameOverParamsUseCase: GetGameOverParamsUseCase,
    private val activatePremiumUseCase: ActivatePremiumUseCase,
    private val saveDataUseCase: SaveDataUseCase,
    private val startGameUseCase: GameStartUseCase,
    private val gameEndRateUseCase: GameEndRateUseCase,
    private val roundEndRateUseCase: RoundEndRateUseCase,
    private val setUpdatesRejectedUseCase : SetUpdatesRejectedUseCase,
    private val setAppUpdatedUseCase: SetAppUpdatedUseCase,
    private val setShouldUpdateUseCase: SetShouldUpdateUseCase,
    private val getAppSettingsUseCase: GetAppSettingsUseCase,
    private val trackGameOverStatsUseCase: TrackGameOverStatsUseCase,
    private val trackRoundEndStatsUseCase: TrackRoundEndStatsUseCase
) : BaseViewModel<GameContract.GameUiState, GameContract.GameUiEvent, GameContract.GameUiSideEffect>(
    GameContract.GameUiState.Loading
) {
    /**
     * Only onGameResult assigns this, and only with a non-null parse. onGameCompleted reads it,
     * and that call is reached only after gameEndReceived is true, which is set right after the
     * assignment. So the value is always initialized by the time it is read.
     */
    private lateinit var gameSummary: GameSummary

    //The game over flow runs once both the game result and the following round start have arrived
    private var gameEndReceived: Boolean = false
    /**
     * Set by the GameEnd event. While it is true, RoundStart shows no interstitial and arms
     * completion instead.
     */
    private var gameEnded: Boolean = false
    private var inAppUpdate: Boolean = false

    private var onboarding: Boolean = false
    /**
     * This starts as true, so the very first parsed GameResult completes at once, without GameEnd
     * or RoundStart. onGameCompleted clears it, and after that only a RoundStart following GameEnd
     * sets it again. Example: GameEnd, then GameResult (waits, because requested is false), then
     * RoundStart (requested becomes true and received is already true), and completion runs.
     */
    private var gameEndRequested: Boolean = true

    override suspend fun handleEvent(event: GameContract.GameUiEvent) {
        when (event) {
            GameContract.GameUiEvent.LoadGame -> loadGame()
            GameContract.GameUiEvent.GameReady -> onGameReady()
            GameContract.GameUiEvent.OnOnline -> onOnline()
            GameContract.GameUiEvent.Refresh -> {
                setState { GameContract.GameUiState.Loading }
            }

            GameContract.GameUiEvent.ShowRemoveAds -> showRemoveAds()
            GameContract.GameUiEvent.GameEnd -> {
                onGameEnd()
            }
            GameContract.GameUiEvent.RoundStart -> {
                onRoundStart()
            }

            GameContract.GameUiEvent.ActivatePremium -> {
                activatePremium()
            }

            GameContract.GameUiEvent.UpdateSettings -> {
                onUpdateSettings()
            }

            GameContract.GameUiEvent.UpdateRejected -> {
                updateRejected()
            }
            GameContract.GameUiEvent.WebGLContextLost -> {
                //not handled
            }

            is GameContract.GameUiEvent.StartNewGame -> {
                startNewGame(event.gameType)
            }


            is GameContract.GameUiEvent.GameResult -> {
                // A null payload becomes an empty string, which onGameResult parses to null and
                // ignores.
                onGameResult(event.data ?: "")
            }

            is GameContract.GameUiEvent.RoundEnd -> {
                onRoundEnd(event.data ?: "")
            }

            is GameContract.GameUiEvent.SaveData -> {
                saveData(event.data)
            }
        }
    }

    /**
     * Stores the rejection through the use case and clears the local in-app update flag.
     */
    private suspend fun updateRejected() {
        setUpdatesRejectedUseCase()
        inAppUpdate = false
    }

    /**
     * Three configuration fields go into BridgeGameConfiguration, and the table is passed
     * alongside it. inApp is always false and the ad is a new default InHouseAdEntity. On error
     * the current state, Loading at first, stays.
     */
    private suspend fun loadGame() {
        getGameConfigurationUseCase().collectWithCallback(
            onSuccess = { gameConfiguration ->
                val bridgeGameConfiguration = BridgeGameConfiguration(
                    gameClientSettings = gameConfiguration.gameClientSettings,
                    gameProfiles = gameConfiguration.gameProfiles,
                    settings = gameConfiguration.gameSettings
                )

                Timber.d("currentGameConfiguration = $bridgeGameConfiguration")
                val inhouseAd = InHouseAdEntity()

                setState {
                    GameContract.GameUiState.NewGameConfiguration(
                        gameConfiguration = bridgeGameConfiguration,
                        table = gameConfiguration.table,
                        inApp = false,
                        inHouseAd = inhouseAd
                    )
                }


            },
            onError = { }
        )
    }

    /**
     * A null gameType is passed through unchanged. Only success emits StartNewGame, with empty
     * data.
     */
    private suspend fun startNewGame(gameType: GameType?) {
        startGameUseCase(gameType).collectWithCallback(onSuccess = {
            setEffect(GameContract.GameUiSideEffect.StartNewGame(canFail = false, data = ""))
        }, onError = { })
    }

    private suspend fun fetchRemoteConfig() {

    }

    private suspend fun onGameReady() {
        setState { GameContract.GameUiState.GameReady }
    }

    private suspend fun onGameResult(data: String) {
        // An empty payload parses to null and is not a result.
        gameSummary = Gson().fromJson(data, GameSummary::class.java) ?: return
        gameEndReceived = true
        // When completion has not been requested, the parsed summary is kept until a RoundStart
        // after GameEnd asks for it.
        if (gameEndRequested) {
            onGameCompleted()
        }
    }

    private suspend fun activatePremium() {
        activatePremiumUseCase()
    }

    private suspend fun saveData(data: String?) {
        // Null data skips parsing, and the use case receives null.
        val saveDataObject = data?.let { Gson().fromJson(data, SaveDataEntity::class.java) }
        saveDataUseCase(saveDataObject)
    }

    private fun showRemoveAds() {
        setEffect(GameContract.GameUiSideEffect.ShowRemoveAdsScreen)
    }

    private suspend fun onRoundEnd(data: String) {
        val roundSummary = Gson().fromJson(data, RoundSummary::class.java)
        // The rating outcome is ignored in both callbacks. Stats tracking is called once
        // collectWithCallback returns.
        roundEndRateUseCase(roundSummary).collectWithCallback(
            onSuccess = {

            },
            onError = { }
        )
        trackRoundEndStatsUseCase(roundSummary)
    }

    private suspend fun onRoundStart() {
        // After GameEnd, this round start requests completion and runs it now if the result is
        // already stored. Otherwise onGameResult runs it when the result arrives.
        if (gameEnded) {
            gameEndRequested = true
            if (gameEndReceived) {
                onGameCompleted()
            }
        } else {
            // A normal round start shows an interstitial with an empty payload.
            setEffect(GameContract.GameUiSideEffect.ShowInterstitialScreen(canFail = false, ""))
        }
    }

    private fun onGameEnd() {
        // Only marks the end. Completion waits for RoundStart and the result.
        gameEnded = true
    }

    /**
     * Reloads the configuration and publishes it with the same mapping as loadGame.
     */
    private suspend fun onUpdateSettings() {
        getGameConfigurationUseCase().collectWithCallback(
            onSuccess = { gameConfiguration ->
                val bridgeGameConfiguration = BridgeGameConfiguration(
                    gameClientSettings = gameConfiguration.gameClientSettings,
                    gameProfiles = gameConfiguration.gameProfiles,
                    settings = gameConfiguration.gameSettings
                )

                setState {
                    GameContract.GameUiState.NewGameConfiguration(
                        gameConfiguration = bridgeGameConfiguration,
                        table = gameConfiguration.table,
                        inApp = false,
                        inHouseAd = InHouseAdEntity()
                    )
                }
            },
            onError = { }
        )
    }

    private suspend fun onGameCompleted() {
        // All three flags are cleared first, so the next game must again deliver GameEnd,
        // GameResult and RoundStart. Because requested is now false, the immediate first-game path
        // is not taken again.
        gameEnded = false
        gameEndRequested = false
        gameEndReceived = false
        // The game-over params are serialized back to JSON as the interstitial data. The
        // round-start interstitial gets an empty string instead.
        getGameOverParamsUseCase(gameSummary).collectWithCallback(
            onSuccess = { params ->
                setEffect(GameContract.GameUiSideEffect.ShowInterstitialScreen(canFail = false, Gson().toJson(params)))
            },
            onError = { }
        )
        // Rating runs after the params flow, and stats tracking comes last. Each of them uses the
        // same stored summary.
        gameEndRateUseCase(gameSummary).collectWithCallback(
            onSuccess = { },
            onError = { }
        )
        trackGameOverStatsUseCase(gameSummary)
    }

    private suspend fun onOnline() {
        // InitAds is emitted when the configuration loads and ads are not removed. Errors emit nothing.
        getGameConfigurationUseCase().collectWithCallback(onSuccess = { entity ->
            val gameConfiguration = BridgeGameConfiguration(
                gameClientSettings = entity.gameClientSettings,
                gameProfiles = entity.gameProfiles,
                settings = entity.gameSettings
            )

            if (gameConfiguration.settings.isAdsRemoved) {
                // Ads are left uninitialized when the settings mark them removed.
                Timber.d("online and but ads removed or banner are disabled from config")
            } else {
                setEffect(GameContract.GameUiSideEffect.InitAds(canFail = false))
            }

        }, onError = { })

    }
}
