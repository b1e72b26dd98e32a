/*
 * Holds four game use cases. GameStartUseCase updates the game settings, then resets the session
 * and either trims the saved game to its deal or drops it. SaveDataUseCase stores a save.
 * GetGameOverParamsUseCase counts the finished game and then builds its result, points and
 * statistics. ActivatePremiumUseCase marks ads as removed for a premium user.
 */
package com.sp.domain.game.usecases

import com.fenrivel.sp.domain.game.model.bridge.SaveDataEntity
import com.fenrivel.sp.domain.game.usecases.TrackGameOverStatsUseCase
import com.fenrivel.sp.domain.local.model.GameSessionEntity
import com.fenrivel.sp.domain.local.repository.GameSettingsRepository
import com.fenrivel.sp.domain.local.repository.UserRepository
import com.fenrivel.sp.domain.settings.usecase.UpdateGameSettingsUseCase
import com.fenrivel.sp.domain.utils.BaseUseCase
import com.fenrivel.sp.domain.utils.getGameResult
import com.fenrivel.sp.domain.utils.getPlayerPoints
import com.fenrivel.sp.domain.utils.resultFlow
import com.fenrivel.sp.domain.utils.update
import com.sp.domain.game.model.GameType
import com.sp.domain.game.model.bridge.GameOverParams
import com.sp.domain.game.model.bridge.GameSummary
import com.sp.domain.local.repository.UserStatisticsRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GameStartUseCase @Inject constructor(
    private val gameSettingsRepository: GameSettingsRepository,
    private val updateGameSettingsUseCase: UpdateGameSettingsUseCase
) : BaseUseCase<Flow<Result<Unit>>, GameType>() {
    override suspend fun invoke(params: GameType?) = resultFlow {
        // Runs before the repository update that resets the session.
        updateGameSettingsUseCase()
        gameSettingsRepository.update {
            // Every start, new or same, gets a new session. A SAME start with no saved game leaves
            // savedGame null.
            gameSession = GameSessionEntity()
            // The same deal replays only the dealt cards, not the rest of the saved game.
            savedGame = if (params == GameType.SAME) savedGame?.let { SaveDataEntity(deal = it.deal) } else null
        }
    }
}

class SaveDataUseCase @Inject constructor(
    private val gameSettingsRepository: GameSettingsRepository
) : BaseUseCase<Unit, SaveDataEntity>() {
    /**
     * A null parameter clears the saved game.
     */
    override suspend fun invoke(params: SaveDataEntity?) = gameSettingsRepository.update { savedGame = params }
}

class GetGameOverParamsUseCase @Inject constructor(
    private val trackGameOverStatsUseCase: TrackGameOverStatsUseCase,
    private val userStatisticsRepository: UserStatisticsRepository
) : BaseUseCase<Flow<Result<GameOverParams>>, GameSummary>() {
    override suspend fun invoke(params: GameSummary?) = resultFlow {
        // Counts the game first, so the statistics include it.
        trackGameOverStatsUseCase(params)
        // A non-null summary is required, because !! throws on null. The statistics are read only
        // after the tracking call has returned.
        GameOverParams(params!!.getGameResult(), params.getPlayerPoints("me"), userStatisticsRepository.getStats())
    }
}

class ActivatePremiumUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val gameSettingsRepository: GameSettingsRepository
) : BaseUseCase<Unit, Unit>() {
    override suspend fun invoke(params: Unit?) {
        // Only sets the flag to true. A user who is not premium leaves isAdsRemoved as it was.
        if (userRepository.getUser().wallet.isPremium) gameSettingsRepository.update { isAdsRemoved = true }
    }
}
