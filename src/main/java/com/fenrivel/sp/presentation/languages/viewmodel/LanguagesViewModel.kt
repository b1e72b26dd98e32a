/*
 * Loads the language list together with the current choice and saves a new choice, using the
 * repository and the two language use cases, and keeps both in LanguagesUiState.
 */
package com.fenrivel.sp.presentation.languages.viewmodel

import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.fenrivel.sp.domain.language.model.Language
import com.fenrivel.sp.domain.language.repository.LanguagesRepository
import com.fenrivel.sp.domain.language.usecase.GetCurrentLanguageUseCase
import com.fenrivel.sp.domain.language.usecase.SetCurrentLanguageUseCase
import com.fenrivel.sp.presentation.languages.model.LanguagesContract.LanguagesUiEvent
import com.fenrivel.sp.presentation.languages.model.LanguagesContract.LanguagesUiSideEffect
import com.fenrivel.sp.presentation.languages.model.LanguagesContract.LanguagesUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LanguagesViewModel @Inject constructor(
    private val languagesRepository: LanguagesRepository,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val setCurrentLanguageUseCase: SetCurrentLanguageUseCase
) : BaseViewModel<LanguagesUiState, LanguagesUiEvent, LanguagesUiSideEffect>(LanguagesUiState()) {

    override suspend fun handleEvent(event: LanguagesUiEvent) {
        when (event) {
            LanguagesUiEvent.LoadLanguages -> {
                val languages = languagesRepository.getLanguages()
                // Called with no argument through BaseUseCase's null default; the result is the
                // stored choice or, if there is none, the system language.
                val currentId = getCurrentLanguageUseCase().id
                setState { copy(languages = languages, currentLanguageId = currentId) }
            }
            is LanguagesUiEvent.SelectLanguage -> {
                // getById maps the row id to the enum, e.g. 3 to PORTUGUESE. The choice is saved
                // before the state changes, and the state takes the event's id without reading
                // storage again.
                setCurrentLanguageUseCase(Language.getById(event.languageId))
                setState { copy(currentLanguageId = event.languageId) }
            }
        }
    }
}
