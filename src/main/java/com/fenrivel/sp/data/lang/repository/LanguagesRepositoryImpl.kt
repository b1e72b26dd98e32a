/*
 * Answers language questions against the device locale as Compose reports it. It gives the fixed
 * list of offered languages, says whether the system language differs from a given one, and says
 * whether it is among those offered.
 */
package com.fenrivel.sp.data.lang.repository

import android.content.Context

import androidx.compose.ui.text.intl.Locale

import com.fenrivel.sp.domain.language.model.Language
import com.fenrivel.sp.domain.language.model.LanguageEntity
import com.fenrivel.sp.domain.language.repository.LanguagesRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class LanguagesRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context
) : LanguagesRepository {

    override suspend fun getLanguages(): List<LanguageEntity> =
        listOf(
            LanguageEntity(Language.ENGLISH.id, Language.ENGLISH.name),
            LanguageEntity(Language.FRENCH.id, Language.FRENCH.name),
            LanguageEntity(Language.PORTUGUESE.id, Language.PORTUGUESE.name),
            LanguageEntity(Language.SPANISH.id, Language.SPANISH.name)
        )

    /**
     * Only language codes are compared, since Locale.language leaves out the region.
     */
    override suspend fun isLanguageChanged(currentLang: Language): Boolean =
        Locale.current.language != currentLang.langId

    override suspend fun getCurrentSystemLanguage(): Language = Language.getByLanguageId(Locale.current.language)

    /**
     * Maps each offered entry back to its Language by id and returns true if any langId equals the
     * system language code, so a system language outside the four gives false.
     */
    override suspend fun isLanguageSupported(): Boolean  {
        return getLanguages().any {
            Language.getById(it.id).langId == Locale.current.language
        }
    }
}
