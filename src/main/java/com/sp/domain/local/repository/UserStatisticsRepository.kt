package com.sp.domain.local.repository

import com.sp.domain.local.model.UserStatisticsEntity

/**
 * Reads and writes the whole statistics record as one object, through suspending calls.
 */
interface UserStatisticsRepository {
    suspend fun getStats(): UserStatisticsEntity
    suspend fun setStats(stats: UserStatisticsEntity)
}
