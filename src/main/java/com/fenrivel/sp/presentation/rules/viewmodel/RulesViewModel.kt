/*
 * A plain ViewModel whose constructor takes the current-language use case. It declares no members.
 */
package com.fenrivel.sp.presentation.rules.viewmodel

import androidx.lifecycle.ViewModel
import com.fenrivel.sp.domain.language.usecase.GetCurrentLanguageUseCase
import javax.inject.Inject

class RulesViewModel @Inject constructor(
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase
) : ViewModel()
