/*
 * Describes the rows of the settings screen. Setting supplies each row's id, the SettingEntity
 * subclasses carry how a row is shown and which page it opens, and ScreenSettingsEntity groups the
 * rows into four sections.
 */
package com.fenrivel.sp.domain.settings.model

enum class Setting {
    GAME_MODES, MAX_SCORE, DECLARATION, ATNT, MOVE_DIRECTION, LANG_CHANGE, PLAYERS, SOUND, CUSTOMIZE_TABLE,
    STATISTICS, RULES, RESTORE_PURCHASE, DEV, AB_TEST_SCENARIO, CONSUME_PURCHASE, SEND_USER_TOKEN,
    ENABLE_WEB_CONSOLE, TEST_NOTIFICATIONS, RESET_CACHE;

    /**
     * The enum name in lower case, e.g. MAX_SCORE becomes "max_score"; the stored option maps and
     * the update use cases key their values by this string.
     */
    val id = name.lowercase()
}

enum class SettingType { NAVIGATION, TOGGLE, CIRCLE, ACTION }

enum class SettingNavigationPage { GAME_MODES, MATCH_SCORES, LANGUAGES, PLAYERS, CUSTOMIZE_TABLE, STATISTICS, RULES, DEV }

abstract class SettingEntity {
    abstract val id: String
    abstract val type: SettingType
    abstract val nameRes: Int
    abstract val isEnabled: Boolean
    /**
     * When not null, GetScreenSettingsUseCase shows the row only if the current game mode is in
     * the list held as second.
     */
    abstract val dependency: Pair<String, List<String>>?
}

data class NavigationSettingEntity(
    override val id: String,
    override val type: SettingType,
    override val nameRes: Int,
    override val isEnabled: Boolean,
    val page: SettingNavigationPage? = null,
    override val dependency: Pair<String, List<String>>? = null
) : SettingEntity()

data class ToggleSettingEntity(
    override val id: String,
    override val type: SettingType,
    override val nameRes: Int,
    override val isEnabled: Boolean,
    override val dependency: Pair<String, List<String>>? = null
) : SettingEntity()

/**
 * Unlike NavigationSettingEntity, this row must name a page.
 */
data class CircleSettingEntity(
    override val id: String,
    override val type: SettingType,
    override val nameRes: Int,
    override val isEnabled: Boolean,
    val page: SettingNavigationPage,
    override val dependency: Pair<String, List<String>>? = null
) : SettingEntity()

data class ScreenSettingsEntity(
    val sectionGameSettings: List<SettingEntity>,
    val sectionGeneralSettings: List<SettingEntity>,
    val sectionPremiumSettings: List<SettingEntity>,
    val sectionOtherSettings: List<SettingEntity>
)
