/*
 * Reads and writes the app's chosen language in the stored app settings, where a null languageId
 * means no explicit choice.
 */
package com.fenrivel.sp.domain.language.usecase

import com.fenrivel.sp.domain.language.model.Language
import com.fenrivel.sp.domain.language.repository.LanguagesRepository
import com.fenrivel.sp.domain.local.repository.AppSettingsRepository
import com.fenrivel.sp.domain.utils.BaseUseCase
import com.fenrivel.sp.domain.utils.update
import javax.inject.Inject

/**
 * A stored languageId wins and goes through Language.getById, so an unknown id such as 9 becomes
 * ENGLISH; only a null id asks the repository for the system language.
 */
class GetCurrentLanguageUseCase @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository,
    private val languagesRepository: LanguagesRepository
) : BaseUseCase<Language, Unit>() {
    // The system language falls back to English when it is not supported.
    override suspend fun invoke(params: Unit?) = appSettingsRepository.getAppSettings().languageId
        ?.let { Language.getById(it) } ?: languagesRepository.getCurrentSystemLanguage()
}

class SetCurrentLanguageUseCase @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository
) : BaseUseCase<Unit, Language>() {
    /**
     * A null argument stores a null languageId, which sends GetCurrentLanguageUseCase back to the
     * system language.
     */
    override suspend fun invoke(params: Language?) = appSettingsRepository.update { languageId = params?.id }
}
