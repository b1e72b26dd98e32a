/*
 * Answers LoadRemoveAds by reading the user once from the repository and storing the wallet's
 * premium flag.
 */
package com.fenrivel.sp.presentation.removeads.viewmodel

import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.fenrivel.sp.domain.local.repository.UserRepository
import com.fenrivel.sp.presentation.removeads.model.RemoveAdsContract.RemoveAdsUiEvent
import com.fenrivel.sp.presentation.removeads.model.RemoveAdsContract.RemoveAdsUiSideEffect
import com.fenrivel.sp.presentation.removeads.model.RemoveAdsContract.RemoveAdsUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RemoveAdsViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel<RemoveAdsUiState, RemoveAdsUiEvent, RemoveAdsUiSideEffect>(RemoveAdsUiState()) {

    override suspend fun handleEvent(event: RemoveAdsUiEvent) {
        when (event) {
            RemoveAdsUiEvent.LoadRemoveAds -> {
                val isPremium = userRepository.getUser().wallet.isPremium
                // Clears loading in the same copy that sets isPremium, so the fragment never acts
                // on a finished state that still has the default flag.
                setState { copy(isLoading = false, isPremium = isPremium) }
            }
        }
    }
}
