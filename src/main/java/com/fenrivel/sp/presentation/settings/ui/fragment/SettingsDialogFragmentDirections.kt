/*
 * Supplies the settings dialog's navigation actions by delegating each of the five factory
 * functions to NavMainDirections, so the destinations come from that shared set of directions.
 */
package com.fenrivel.sp.presentation.settings.ui.fragment

import androidx.navigation.NavDirections
import com.sp.belote.deluxe.pixtel.NavMainDirections

/**
 * The private constructor means callers only use the companion functions.
 */
class SettingsDialogFragmentDirections private constructor() {
    companion object {
        fun newGameDialog(): NavDirections = NavMainDirections.newGameDialog()

        /**
         * Callers that omit placementId get "DefaultInterstitial", which is passed on unchanged.
         */
        fun interstitialDialog(placementId: String = "DefaultInterstitial"): NavDirections = NavMainDirections.interstitialDialog(placementId)

        fun playerChangeDialog(): NavDirections =NavMainDirections.playerChangeDialog()

        fun settingsDialog(): NavDirections = NavMainDirections.settingsDialog()

        fun removeAdsDialog(): NavDirections = NavMainDirections.removeAdsDialog()
    }
}
