/*
 * Defines the remove-ads contract: a state that starts as loading and not premium, one event that
 * loads it, and no side effects.
 */
package com.fenrivel.sp.presentation.removeads.model

import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState

class RemoveAdsContract {

    data class RemoveAdsUiState(
        val isLoading: Boolean = true,
        val isPremium: Boolean = false
    ) : UiState

    sealed class RemoveAdsUiEvent : UiEvent {
        object LoadRemoveAds : RemoveAdsUiEvent()
    }

    sealed class RemoveAdsUiSideEffect : UiSideEffect
}
