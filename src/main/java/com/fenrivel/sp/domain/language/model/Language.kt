/*
 * Maps each supported language to a numeric id and a language tag; any lookup that finds no match
 * returns English.
 */
package com.fenrivel.sp.domain.language.model

enum class Language(val id: Int, val langId: String) {
    ENGLISH(1, "en"), FRENCH(2, "fr"), PORTUGUESE(3, "pt"), SPANISH(4, "es");

    companion object {
        /**
         * An unknown id such as 9 yields ENGLISH.
         */
        fun getById(id: Int): Language = values().find { it.id == id } ?: ENGLISH

        fun getByLanguageId(langId: String): Language = values().find { it.langId == langId } ?: ENGLISH
    }
}

data class LanguageEntity(val id: Int, val name: String)
