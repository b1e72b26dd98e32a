/*
 * Four repositories, each keeping one object in preferences under its own fixed key. A read
 * returns a freshly built default when nothing is stored, and a save overwrites the whole object.
 * All access goes through the JSON read and write helpers, and the suspend functions do their work
 * on the caller's thread.
 */
package com.fenrivel.sp.data.local.repository

import android.content.Context
import com.fenrivel.sp.data.local.read
import com.fenrivel.sp.data.local.write
import com.fenrivel.sp.domain.local.model.AppSettingsEntity
import com.fenrivel.sp.domain.local.model.GameSettingsEntity
import com.fenrivel.sp.domain.local.model.UserEntity
import com.fenrivel.sp.domain.local.repository.AppSettingsRepository
import com.fenrivel.sp.domain.local.repository.GameSettingsRepository
import com.fenrivel.sp.domain.local.repository.UserRepository
import com.sp.domain.local.model.UserStatisticsEntity
import com.sp.domain.local.repository.UserStatisticsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GameSettingsRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : GameSettingsRepository {
    override suspend fun getSettings() = context.read("game_settings", GameSettingsEntity())
    /**
     * apply updates the in-memory preferences before returning, so a read right after a save
     * already sees the new object.
     */
    override suspend fun setSettings(settings: GameSettingsEntity) = context.write("game_settings", settings)
}

class UserStatisticsRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : UserStatisticsRepository {
    /**
     * Each repository has its own key, so the four stored objects never overwrite one another.
     */
    override suspend fun getStats() = context.read("user_statistics", UserStatisticsEntity())
    override suspend fun setStats(stats: UserStatisticsEntity) = context.write("user_statistics", stats)
}

class UserRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : UserRepository {
    override suspend fun getUser() = context.read("user", UserEntity())
    override suspend fun setUser(user: UserEntity) = context.write("user", user)
}

class AppSettingsRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : AppSettingsRepository {
    override suspend fun getAppSettings() = context.read("app_settings", AppSettingsEntity())
    override suspend fun setAppSettings(settings: AppSettingsEntity) = context.write("app_settings", settings)
}
