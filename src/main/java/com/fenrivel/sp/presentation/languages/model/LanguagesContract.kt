/*
 * State and events for the language picker, which tracks the selection by numeric id.
 */
package com.fenrivel.sp.presentation.languages.model

import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState
import com.fenrivel.sp.domain.language.model.LanguageEntity

class LanguagesContract {

    data class LanguagesUiState(
        val languages: List<LanguageEntity> = emptyList(),
        val currentLanguageId: Int = 0
    ) : UiState

    sealed class LanguagesUiEvent : UiEvent {
        object LoadLanguages : LanguagesUiEvent()
        data class SelectLanguage(val languageId: Int) : LanguagesUiEvent()
    }

    sealed class LanguagesUiSideEffect : UiSideEffect
}
