/*
 * Wraps the app-wide NavMainDirections actions so they can be reached from this screen. The
 * private constructor leaves only the companion functions usable.
 */
package com.fenrivel.sp.presentation.interstitial.ui.fragment

import androidx.navigation.NavDirections
import com.sp.belote.deluxe.pixtel.NavMainDirections

class InterstitialFragmentDirections private constructor() {
  companion object {
    fun newGameDialog(): NavDirections = NavMainDirections.newGameDialog()

    /**
     * When the caller gives no placement id, the action receives "DefaultInterstitial".
     */
    fun interstitialDialog(placementId: String = "DefaultInterstitial"): NavDirections =
        NavMainDirections.interstitialDialog(placementId)

    fun playerChangeDialog(): NavDirections = NavMainDirections.playerChangeDialog()

    fun settingsDialog(): NavDirections = NavMainDirections.settingsDialog()

    fun removeAdsDialog(): NavDirections = NavMainDirections.removeAdsDialog()
  }
}
