/*
 * Shared domain helpers: the shape of every use case, creating and collecting Result flows,
 * read-change-write updates of the stored settings, and lookups on a game summary.
 */
package com.fenrivel.sp.domain.utils

import com.fenrivel.sp.domain.local.model.AppSettingsEntity
import com.fenrivel.sp.domain.local.model.GameSettingsEntity
import com.fenrivel.sp.domain.local.repository.AppSettingsRepository
import com.fenrivel.sp.domain.local.repository.GameSettingsRepository
import com.sp.domain.game.model.GameResult
import com.sp.domain.game.model.bridge.GameSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

abstract class BaseUseCase<R, P> {
    /**
     * The null default lets callers write useCase() when a use case takes no argument.
     */
    abstract suspend operator fun invoke(params: P? = null): R
}

suspend fun <T> Flow<Result<T>>.collectWithCallback(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
    collect { it.fold(onSuccess, onError) }

/**
 * Without this name, both functions would compile to the same static JVM signature, because an
 * extension receiver becomes the first parameter.
 */
@JvmName("collectFlowWithCallback")
suspend fun <T> collectWithCallback(flow: Flow<Result<T>>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
    flow.collectWithCallback(onSuccess, onError)

internal fun <T> resultFlow(block: suspend () -> T): Flow<Result<T>> =
    flow { emit(Result.success(block())) }.catch { emit(Result.failure(it)) }

internal suspend fun GameSettingsRepository.update(block: GameSettingsEntity.() -> Unit) =
    setSettings(getSettings().apply(block))

internal suspend fun AppSettingsRepository.update(block: AppSettingsEntity.() -> Unit) =
    setAppSettings(getAppSettings().apply(block))

fun GameSummary.getPlayerPoints(id: String): Int = players.find { it.id == id }?.points ?: 0

fun GameSummary.getGameResult(): GameResult = when {
    players.any { it.id == "me" && it.winner } -> GameResult.VICTORY
    // Order matters: a winning "me" counts as VICTORY even when others also win. Any other winner
    // gives LOST, and no winner at all gives NONE.
    players.any { it.winner } -> GameResult.LOST
    else -> GameResult.NONE
}
