/*
 * Builds the settings screen from repository rows and stored values, and saves game toggles in two
 * steps. UpdateTempGameSettingUseCase stages a value in pendingOptions. UpdateGameSettingsUseCase
 * then commits the staged values into options, or ClearGameSettingsUseCase discards them. Sound
 * skips staging and is written straight to the app settings. Every write goes through the update
 * helpers, which read the whole record, change it and store it again.
 */
package com.fenrivel.sp.domain.settings.usecase

import com.fenrivel.sp.domain.local.repository.AppSettingsRepository
import com.fenrivel.sp.domain.local.repository.GameSettingsRepository
import com.fenrivel.sp.domain.settings.model.ScreenSettingsEntity
import com.fenrivel.sp.domain.settings.model.Setting
import com.fenrivel.sp.domain.settings.model.SettingEntity
import com.fenrivel.sp.domain.settings.model.ToggleSettingEntity
import com.fenrivel.sp.domain.settings.repository.SettingsRepository
import com.fenrivel.sp.domain.utils.BaseUseCase
import com.fenrivel.sp.domain.utils.update
import javax.inject.Inject

class GetScreenSettingsUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val gameSettingsRepository: GameSettingsRepository,
    private val appSettingsRepository: AppSettingsRepository
) : BaseUseCase<ScreenSettingsEntity, Unit>() {
    /**
     * Both stored records are read once at the start, so all four sections resolve against the
     * same snapshot.
     */
    override suspend fun invoke(params: Unit?): ScreenSettingsEntity {
        val game = gameSettingsRepository.getSettings()
        val sound = appSettingsRepository.getAppSettings().sound

        // Rows tied to other game modes are dropped; toggles show their stored state.
        fun List<SettingEntity>.resolve() = filter { it.dependency?.run { game.mode in second } != false }.map {
            // The filter keeps a row when dependency is null (null != false) or lists the current
            // mode, and drops it when the mode is missing. A toggle then takes sound from app
            // settings; otherwise it takes the pending value, then the committed one, then false.
            // For example, options {"declaration": true} with pending {"declaration": false} shows
            // the toggle off.
            if (it !is ToggleSettingEntity) it
            else it.copy(isEnabled = if (it.id == Setting.SOUND.id) sound else game.pendingOptions[it.id] ?: game.options[it.id] ?: false)
        }

        return with(settingsRepository.getSettings()) {
            ScreenSettingsEntity(
                sectionGameSettings.resolve(),
                sectionGeneralSettings.resolve(),
                sectionPremiumSettings.resolve(),
                sectionOtherSettings.resolve()
            )
        }
    }
}

class UpdateTempGameSettingUseCase @Inject constructor(
    private val gameSettingsRepository: GameSettingsRepository
) : BaseUseCase<Unit, Pair<String, Boolean>>() {
    override suspend fun invoke(params: Pair<String, Boolean>?) {
        // A null pair returns before anything is read or written.
        val (id, on) = params ?: return
        gameSettingsRepository.update { pendingOptions[id] = on }
    }
}

class UpdateAppSettingUseCase @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository
) : BaseUseCase<Unit, Pair<String, Boolean>>() {
    override suspend fun invoke(params: Pair<String, Boolean>?) {
        val (id, on) = params ?: return
        // Only the sound id is handled; any other id returns without a write.
        if (id == Setting.SOUND.id) appSettingsRepository.update { sound = on }
    }
}

class UpdateGameSettingsUseCase @Inject constructor(
    private val gameSettingsRepository: GameSettingsRepository
) : BaseUseCase<Unit, Unit>() {
    override suspend fun invoke(params: Unit?) = gameSettingsRepository.update {
        // Merging must come before clearing, because the reverse order would lose the staged
        // values.
        options.putAll(pendingOptions)
        pendingOptions.clear()
    }
}

class ClearGameSettingsUseCase @Inject constructor(
    private val gameSettingsRepository: GameSettingsRepository
) : BaseUseCase<Unit, Unit>() {
    override suspend fun invoke(params: Unit?) = gameSettingsRepository.update { pendingOptions.clear() }
}

class EnableDevUseCase @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository
) : BaseUseCase<Unit, Unit>() {
    override suspend fun invoke(params: Unit?) = appSettingsRepository.update { isDevEnabled = true }
}
