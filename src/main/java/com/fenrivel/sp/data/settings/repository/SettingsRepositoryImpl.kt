/*
 * Builds the settings screen's content from hard-coded entries: four sections for the main screen
 * and a separate list for the developer page. Nothing is read from storage, so every call returns
 * new lists with the same ids, labels, types and starting isEnabled flags, and changing one result
 * leaves later calls unaffected. Each entry's type is passed apart from its class, so the two need
 * not match, as with RESTORE_PURCHASE, a NavigationSettingEntity typed ACTION with no page.
 */
package com.fenrivel.sp.data.settings.repository

import com.fenrivel.sp.domain.game.model.GameMode
import com.fenrivel.sp.domain.settings.model.CircleSettingEntity
import com.fenrivel.sp.domain.settings.model.NavigationSettingEntity
import com.fenrivel.sp.domain.settings.model.ScreenSettingsEntity
import com.fenrivel.sp.domain.settings.model.Setting
import com.fenrivel.sp.domain.settings.model.SettingEntity
import com.fenrivel.sp.domain.settings.model.SettingNavigationPage
import com.fenrivel.sp.domain.settings.model.SettingType
import com.fenrivel.sp.domain.settings.model.ToggleSettingEntity
import com.fenrivel.sp.domain.settings.repository.SettingsRepository
import com.sp.presentation.R

import javax.inject.Inject

/**
 * Takes no dependencies and keeps no state.
 */
class SettingsRepositoryImpl @Inject constructor() : SettingsRepository {

    /**
     * Returns five game entries, four general ones, no premium ones and four other ones, each
     * section in the order written here.
     */
    override suspend fun getSettings(): ScreenSettingsEntity {
        // Every game entry starts disabled. Three carry a dependency pairing the GAME_MODES
        // setting id with game mode ids: MAX_SCORE lists COINCHE and CONTREE, DECLARATION lists
        // CLASSIC, and MOVE_DIRECTION lists CLASSIC and COINCHE. GAME_MODES and ATNT carry none,
        // and how the pair is applied is left to the code that reads it. This list is mutable,
        // unlike the general section's.
        val settings: MutableList<SettingEntity> = mutableListOf(
            NavigationSettingEntity(
                id = Setting.GAME_MODES.id,
                type = SettingType.NAVIGATION,
                nameRes = R.string.game_modes_title,
                isEnabled = false,
                page = SettingNavigationPage.GAME_MODES,
            ),

            NavigationSettingEntity(
                id = Setting.MAX_SCORE.id,
                type = SettingType.NAVIGATION,
                nameRes = R.string.settings_match_score_title,
                isEnabled = false,
                page = SettingNavigationPage.MATCH_SCORES,
                dependency = Pair(Setting.GAME_MODES.id, listOf(GameMode.COINCHE.id, GameMode.CONTREE.id)),
            ),

            ToggleSettingEntity(
                id = Setting.DECLARATION.id,
                type = SettingType.TOGGLE,
                nameRes = R.string.settings_declarations,
                isEnabled = false,
                dependency = Pair(Setting.GAME_MODES.id, listOf(GameMode.CLASSIC.id)),
            ),

            ToggleSettingEntity(
                id = Setting.ATNT.id,
                type = SettingType.TOGGLE,
                nameRes = R.string.settings_atnt,
                isEnabled = false,
            ),

            ToggleSettingEntity(
                id = Setting.MOVE_DIRECTION.id,
                type = SettingType.TOGGLE,
                nameRes = R.string.counterclockwise,
                isEnabled = false,
                dependency = Pair(Setting.GAME_MODES.id, listOf(GameMode.CLASSIC.id, GameMode.COINCHE.id)),
            ),
        )

        // General section settings
        val generalSettings: List<SettingEntity> = listOf(
            NavigationSettingEntity(
                id = Setting.LANG_CHANGE.id,
                type = SettingType.NAVIGATION,
                nameRes = R.string.change_lang,
                isEnabled = true,
                page = SettingNavigationPage.LANGUAGES,
            ),

            NavigationSettingEntity(
                id = Setting.PLAYERS.id,
                type = SettingType.NAVIGATION,
                nameRes = R.string.players_title,
                isEnabled = true,
                page = SettingNavigationPage.PLAYERS,
            ),

            ToggleSettingEntity(
                id = Setting.SOUND.id,
                type = SettingType.TOGGLE,
                nameRes = R.string.settings_sounds_title,
                isEnabled = true,
            ),

            CircleSettingEntity(
                id = Setting.CUSTOMIZE_TABLE.id,
                type = SettingType.CIRCLE,
                nameRes = R.string.customize_table_title,
                isEnabled = true,
                page = SettingNavigationPage.CUSTOMIZE_TABLE,
            ),
        )

        // The premium section is returned empty. Unlike the game and other sections, all four
        // general entries above start enabled.
        val premiumSettings: MutableList<SettingEntity> = mutableListOf()

        // Other section settings
        val otherSettings: MutableList<SettingEntity> = mutableListOf(
            NavigationSettingEntity(
                id = Setting.STATISTICS.id,
                type = SettingType.NAVIGATION,
                nameRes = R.string.statistics,
                isEnabled = false,
                page = SettingNavigationPage.STATISTICS,
            ),

            NavigationSettingEntity(
                id = Setting.RULES.id,
                type = SettingType.NAVIGATION,
                nameRes = R.string.settings_rules_title,
                isEnabled = false,
                page = SettingNavigationPage.RULES,
            ),

            NavigationSettingEntity(
                id = Setting.RESTORE_PURCHASE.id,
                type = SettingType.ACTION,
                nameRes = R.string.settings_restore_purchase_title,
                isEnabled = false,
            ),

            NavigationSettingEntity(
                id = Setting.DEV.id,
                type = SettingType.NAVIGATION,
                nameRes = R.string.dev_title,
                isEnabled = false,
                page = SettingNavigationPage.DEV,
            )
        )

        // Each list is matched to its section by argument name, so the order of the arguments does
        // not matter.
        return ScreenSettingsEntity(
            sectionGameSettings = settings,
            sectionGeneralSettings = generalSettings,
            sectionPremiumSettings = premiumSettings,
            sectionOtherSettings = otherSettings,
        )
    }

    /**
     * Lists six developer actions, all typed ACTION, with no page and starting disabled. Like
     * getSettings, it builds a new list on every call, here a read-only one.
     */
    override suspend fun getDevSettings(): List<SettingEntity> = listOf(
        NavigationSettingEntity(
            id = Setting.AB_TEST_SCENARIO.id,
            type = SettingType.ACTION,
            nameRes = R.string.settings_current_ab_scenario_title,
            isEnabled = false,
        ),

        NavigationSettingEntity(
            id = Setting.CONSUME_PURCHASE.id,
            type = SettingType.ACTION,
            nameRes = R.string.settings_consume_premium_title,
            isEnabled = false,
        ),

        NavigationSettingEntity(
            id = Setting.SEND_USER_TOKEN.id,
            type = SettingType.ACTION,
            nameRes = R.string.settings_send_user_token_title,
            isEnabled = false,
        ),

        NavigationSettingEntity(
            id = Setting.ENABLE_WEB_CONSOLE.id,
            type = SettingType.ACTION,
            nameRes = R.string.settings_enable_web_console_title,
            isEnabled = false,
        ),

        NavigationSettingEntity(
            id = Setting.TEST_NOTIFICATIONS.id,
            type = SettingType.ACTION,
            nameRes = R.string.settings_test_notifications_title,
            isEnabled = false,
        ),

        NavigationSettingEntity(
            id = Setting.RESET_CACHE.id,
            type = SettingType.ACTION,
            nameRes = R.string.settings_reset_cache_title,
            isEnabled = false,
        )
    )
}
