/*
 * State, events and effects for the interstitial screen: the state holds a refresh flag and an
 * optional in-house ad, and InterstitialUiSideEffect declares no cases.
 */
package com.fenrivel.sp.presentation.interstitial.model

import com.fenrivel.commons.base.model.UiEvent
import com.fenrivel.commons.base.model.UiSideEffect
import com.fenrivel.commons.base.model.UiState
import com.fenrivel.sp.domain.ads.model.InHouseAdEntity

class InterstitialContract {

    data class InterstitialUiState(
        val refresh: Boolean = false,
        val inHouseAdEntity: InHouseAdEntity? = null
    ) : UiState

    sealed class InterstitialUiEvent : UiEvent {
        object LoadInterstitial : InterstitialUiEvent()
        object Refresh : InterstitialUiEvent()
    }

    sealed class InterstitialUiSideEffect : UiSideEffect
}
