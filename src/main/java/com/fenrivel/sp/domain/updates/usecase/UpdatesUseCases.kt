/*
 * Sets the update flags in the app settings and returns the stored app settings; each setter
 * rewrites the whole record through the update helper.
 */
package com.fenrivel.sp.domain.updates.usecase

import com.fenrivel.sp.domain.local.model.AppSettingsEntity
import com.fenrivel.sp.domain.local.repository.AppSettingsRepository
import com.fenrivel.sp.domain.utils.BaseUseCase
import com.fenrivel.sp.domain.utils.update
import javax.inject.Inject

class SetUpdatesRejectedUseCase @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository
) : BaseUseCase<Unit, Unit>() {
    /**
     * These use cases only ever set updatesRejected and appUpdated to true; none of them resets
     * either flag.
     */
    override suspend fun invoke(params: Unit?) = appSettingsRepository.update { updatesRejected = true }
}

class SetAppUpdatedUseCase @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository
) : BaseUseCase<Unit, Unit>() {
    override suspend fun invoke(params: Unit?) = appSettingsRepository.update { appUpdated = true }
}

class SetShouldUpdateUseCase @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository
) : BaseUseCase<Unit, Boolean>() {
    /**
     * A null argument stores false, the same as an explicit false.
     */
    override suspend fun invoke(params: Boolean?) = appSettingsRepository.update { shouldUpdate = params == true }
}

class GetAppSettingsUseCase @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository
) : BaseUseCase<AppSettingsEntity, Unit>() {
    override suspend fun invoke(params: Unit?) = appSettingsRepository.getAppSettings()
}
