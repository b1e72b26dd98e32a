/*
 * Supplies the unresolved rows for the settings screen and the separate developer list.
 */
package com.fenrivel.sp.domain.settings.repository

import com.fenrivel.sp.domain.settings.model.ScreenSettingsEntity
import com.fenrivel.sp.domain.settings.model.SettingEntity

interface SettingsRepository {
    suspend fun getSettings(): ScreenSettingsEntity
    suspend fun getDevSettings(): List<SettingEntity>
}
