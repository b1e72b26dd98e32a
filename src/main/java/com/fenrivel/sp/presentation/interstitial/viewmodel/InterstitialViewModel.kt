/*
 * Keeps the interstitial screen's state through BaseViewModel's setState. LoadInterstitial stores
 * an InHouseAdEntity and clears refresh, and the fragment reacts to that non-null entity. Refresh
 * only sets the refresh flag.
 */
package com.fenrivel.sp.presentation.interstitial.viewmodel

import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.fenrivel.sp.domain.ads.model.InHouseAdEntity
import com.fenrivel.sp.presentation.interstitial.model.InterstitialContract
import javax.inject.Inject

class InterstitialViewModel @Inject constructor() :
    BaseViewModel<InterstitialContract.InterstitialUiState, InterstitialContract.InterstitialUiEvent, InterstitialContract.InterstitialUiSideEffect>(
        InterstitialContract.InterstitialUiState()
    ) {

    override suspend fun handleEvent(event: InterstitialContract.InterstitialUiEvent) {
        when (event) {
            is InterstitialContract.InterstitialUiEvent.LoadInterstitial -> {
                loadInterstitial()
            }

            InterstitialContract.InterstitialUiEvent.Refresh -> {
                setState { copy(refresh = true) }
            }

        }
    }

    /**
     * Nothing is fetched here. The entity is built from its default constructor values, and
     * storing it also resets refresh to false.
     */
    private suspend fun loadInterstitial() {
        val entity = InHouseAdEntity()
        setState { copy(refresh = false, inHouseAdEntity = entity) }
    }
}
