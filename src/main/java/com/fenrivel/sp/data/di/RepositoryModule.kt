/*
 * Hilt module that binds each repository interface to its implementation in the application-wide
 * component. Each @Binds method tells Dagger to supply its parameter wherever its return type is
 * injected, so every implementation needs an injectable constructor. No method has a body, which
 * is why the module and its methods are abstract.
 */
package com.fenrivel.sp.data.di

import com.fenrivel.sp.data.lang.repository.LanguagesRepositoryImpl
import com.fenrivel.sp.data.local.repository.AppSettingsRepositoryImpl
import com.fenrivel.sp.data.local.repository.GameSettingsRepositoryImpl
import com.fenrivel.sp.data.local.repository.UserRepositoryImpl
import com.fenrivel.sp.data.local.repository.UserStatisticsRepositoryImpl
import com.fenrivel.sp.data.players.repository.PlayersRepositoryImpl
import com.fenrivel.sp.data.settings.repository.SettingsRepositoryImpl
import com.fenrivel.sp.domain.language.repository.LanguagesRepository
import com.fenrivel.sp.domain.local.repository.AppSettingsRepository
import com.fenrivel.sp.domain.local.repository.GameSettingsRepository
import com.fenrivel.sp.domain.local.repository.UserRepository
import com.fenrivel.sp.domain.players.repository.PlayersRepository
import com.fenrivel.sp.domain.settings.repository.SettingsRepository
import com.sp.domain.local.repository.UserStatisticsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    /**
     * None of these bindings is scoped. The implementations defined in LocalRepositories and
     * PlayersRepositoryImpl carry no scope either, so each injection builds a new instance of
     * them, and their data lives in shared preferences rather than in the instance.
     */
    @Binds
    abstract fun bindGameSettingsRepository(impl: GameSettingsRepositoryImpl): GameSettingsRepository

    @Binds
    abstract fun bindUserStatisticsRepository(impl: UserStatisticsRepositoryImpl): UserStatisticsRepository

    @Binds
    abstract fun bindUserRepository(impl: UserRepositoryImpl): UserRepository

    @Binds
    abstract fun bindAppSettingsRepository(impl: AppSettingsRepositoryImpl): AppSettingsRepository

    @Binds
    abstract fun bindPlayersRepository(impl: PlayersRepositoryImpl): PlayersRepository

    @Binds
    abstract fun bindLanguagesRepository(impl: LanguagesRepositoryImpl): LanguagesRepository

    @Binds
    abstract fun bindSettingsRepository(impl: SettingsRepositoryImpl): SettingsRepository
}
