/*
 * Loads the settings screen and routes each toggle to a use case. LoadSettings fetches the screen
 * settings and stores them in the state in one step. ToggleSetting sends an (id, isOn) pair either
 * to the app-setting update or to the temporary game-setting update, chosen by the setting's id.
 * Constructor parameters without val are not kept as properties.
 */
package com.fenrivel.sp.presentation.settings.viewmodel

import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.fenrivel.sp.domain.local.repository.UserRepository
import com.fenrivel.sp.domain.settings.model.Setting
import com.fenrivel.sp.domain.settings.usecase.ClearGameSettingsUseCase
import com.fenrivel.sp.domain.settings.usecase.EnableDevUseCase
import com.fenrivel.sp.domain.settings.usecase.GetScreenSettingsUseCase
import com.fenrivel.sp.domain.settings.usecase.UpdateAppSettingUseCase
import com.fenrivel.sp.domain.settings.usecase.UpdateGameSettingsUseCase
import com.fenrivel.sp.domain.settings.usecase.UpdateTempGameSettingUseCase
import com.fenrivel.sp.presentation.settings.model.SettingsContract.SettingsUiEvent
import com.fenrivel.sp.presentation.settings.model.SettingsContract.SettingsUiSideEffect
import com.fenrivel.sp.presentation.settings.model.SettingsContract.SettingsUiState
import com.sp.domain.local.repository.UserStatisticsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingViewModel @Inject constructor(
    userRepository: UserRepository,
    userStatisticsRepository: UserStatisticsRepository,
    private val getScreenSettingsUseCase: GetScreenSettingsUseCase,
    updateGameSettingsUseCase: UpdateGameSettingsUseCase,
    enableDevUseCase: EnableDevUseCase,
    private val updateTempGameSettingUseCase: UpdateTempGameSettingUseCase,
    private val updateAppSettingUseCase: UpdateAppSettingUseCase,
    clearGameSettingsUseCase: ClearGameSettingsUseCase
) : BaseViewModel<SettingsUiState, SettingsUiEvent, SettingsUiSideEffect>(SettingsUiState()) {

    override suspend fun handleEvent(event: SettingsUiEvent) {
        when (event) {
            SettingsUiEvent.LoadSettings -> {
                // The result replaces the whole settings object in the state.
                val settings = getScreenSettingsUseCase()
                setState { copy(settings = settings) }
            }
            // Sound applies at once; game options wait for the next new game.
            is SettingsUiEvent.ToggleSetting -> with(event) {
                // A toggle does not change the UI state, so the list is not redrawn. The switch
                // already shows the value the user chose.
                if (id == Setting.SOUND.id) updateAppSettingUseCase(id to isOn) else updateTempGameSettingUseCase(id to isOn)
            }
        }
    }
}
