/*
 * Gathers the current language, the sound setting, the players and the game settings into one game
 * configuration, returned through resultFlow each time the use case is invoked. params is not
 * read.
 */
package com.fenrivel.sp.domain.game.usecases

import com.fenrivel.sp.domain.game.model.GameClientSettings
import com.fenrivel.sp.domain.game.model.GameConfigurationEntity
import com.fenrivel.sp.domain.language.usecase.GetCurrentLanguageUseCase
import com.fenrivel.sp.domain.local.repository.AppSettingsRepository
import com.fenrivel.sp.domain.local.repository.GameSettingsRepository
import com.fenrivel.sp.domain.players.repository.PlayersRepository
import com.fenrivel.sp.domain.utils.BaseUseCase
import com.fenrivel.sp.domain.utils.resultFlow
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetGameConfigurationUseCase @Inject constructor(
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val appSettingsRepository: AppSettingsRepository,
    private val playersRepository: PlayersRepository,
    private val gameSettingsRepository: GameSettingsRepository
) : BaseUseCase<Flow<Result<GameConfigurationEntity>>, Unit>() {
    override suspend fun invoke(params: Unit?) = resultFlow {
        // Game settings are read once and supply both gameSettings and table, so the two always
        // agree.
        val settings = gameSettingsRepository.getSettings()
        // The remaining sources are read one after another, in argument order: language, then app
        // settings, then players.
        GameConfigurationEntity(
            gameClientSettings = GameClientSettings(
                language = getCurrentLanguageUseCase().langId,
                sound = appSettingsRepository.getAppSettings().sound
            ),
            gameProfiles = playersRepository.getPlayers(),
            gameSettings = settings,
            table = settings.table
        )
    }
}
