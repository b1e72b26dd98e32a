/*
 * Storage contracts for the three stored records. Each pair reads or replaces a whole record, and
 * the update helpers in the utils file combine them as read, change, write.
 */
package com.fenrivel.sp.domain.local.repository

import com.fenrivel.sp.domain.local.model.AppSettingsEntity
import com.fenrivel.sp.domain.local.model.GameSettingsEntity
import com.fenrivel.sp.domain.local.model.UserEntity

interface GameSettingsRepository {
    suspend fun getSettings(): GameSettingsEntity
    suspend fun setSettings(settings: GameSettingsEntity)
}

interface UserRepository {
    suspend fun getUser(): UserEntity
    suspend fun setUser(user: UserEntity)
}

interface AppSettingsRepository {
    suspend fun getAppSettings(): AppSettingsEntity
    suspend fun setAppSettings(settings: AppSettingsEntity)
}
