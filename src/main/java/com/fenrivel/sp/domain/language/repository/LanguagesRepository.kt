/*
 * Suspending access to the selectable languages, to the device's current system language, and to
 * whether that language is supported.
 */
package com.fenrivel.sp.domain.language.repository

import com.fenrivel.sp.domain.language.model.Language
import com.fenrivel.sp.domain.language.model.LanguageEntity

interface LanguagesRepository {
    suspend fun getLanguages(): List<LanguageEntity>
    suspend fun isLanguageChanged(currentLang: Language): Boolean
    suspend fun getCurrentSystemLanguage(): Language
    suspend fun isLanguageSupported(): Boolean
}
