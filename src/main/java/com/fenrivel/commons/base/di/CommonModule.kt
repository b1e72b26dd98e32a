/*
 * Gives Hilt's application-wide component one ReviewManagerImpl, shared by every class that
 * injects the ReviewManager interface.
 */
package com.fenrivel.commons.base.di

import com.fenrivel.commons.base.extension.review.ReviewManager
import com.fenrivel.commons.base.extension.review.ReviewManagerImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    @Provides
    @Singleton
    fun provideReviewManagerInstance(): ReviewManager {
        return ReviewManagerImpl()
    }
}
