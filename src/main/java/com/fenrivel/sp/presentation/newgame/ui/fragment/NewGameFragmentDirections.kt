/*
 * Navigation actions available from the new-game sheet, each one forwarding to the matching global
 * action in NavMainDirections; the private constructor leaves only the companion functions.
 */
package com.fenrivel.sp.presentation.newgame.ui.fragment

import androidx.navigation.NavDirections
import com.sp.belote.deluxe.pixtel.NavMainDirections

public class NewGameFragmentDirections private constructor() {
  public companion object {
    public fun newGameDialog(): NavDirections = NavMainDirections.newGameDialog()

    /**
     * Without an argument the placement id is "DefaultInterstitial".
     */
    public fun interstitialDialog(placementId: String = "DefaultInterstitial"): NavDirections =
        NavMainDirections.interstitialDialog(placementId)

    public fun playerChangeDialog(): NavDirections = NavMainDirections.playerChangeDialog()

    public fun settingsDialog(): NavDirections = NavMainDirections.settingsDialog()

    public fun removeAdsDialog(): NavDirections = NavMainDirections.removeAdsDialog()
  }
}
