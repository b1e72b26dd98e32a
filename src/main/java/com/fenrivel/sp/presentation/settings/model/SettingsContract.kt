/*
 * Defines the settings screen contract. The state holds the screen's settings, which stay null
 * until LoadSettings fills them. ToggleSetting carries a setting's id and its new on/off value.
 * There are no side effects.
 */
package com.fenrivel.sp.presentation.settings.model

import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState
import com.fenrivel.sp.domain.settings.model.ScreenSettingsEntity

class SettingsContract {

    data class SettingsUiState(val settings: ScreenSettingsEntity? = null) : UiState

    sealed class SettingsUiEvent : UiEvent {
        object LoadSettings : SettingsUiEvent()
        data class ToggleSetting(val id: String, val isOn: Boolean) : SettingsUiEvent()
    }

    sealed class SettingsUiSideEffect : UiSideEffect
}
