/*
 * Builds NavDirections for the main navigation graph. Four of them are action-only directions with
 * no arguments. The interstitial direction carries a placementId argument, which defaults to
 * "DefaultInterstitial".
 */
package com.sp.belote.deluxe.pixtel

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sp.presentation.R

public class NavMainDirections private constructor() {
  private data class InterstitialDialog(
    public val placementId: String = "DefaultInterstitial"
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.interstitialDialog

    /**
     * Builds a new Bundle on each call and stores the placement id under the key "placementId".
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("placementId", this.placementId)
      return result
    }
  }

  public companion object {
    public fun newGameDialog(): NavDirections = ActionOnlyNavDirections(R.id.newGameDialog)

    public fun interstitialDialog(placementId: String = "DefaultInterstitial"): NavDirections =
        InterstitialDialog(placementId)

    public fun playerChangeDialog(): NavDirections = ActionOnlyNavDirections(R.id.playerChangeDialog)

    public fun settingsDialog(): NavDirections = ActionOnlyNavDirections(R.id.settingsDialog)

    public fun removeAdsDialog(): NavDirections = ActionOnlyNavDirections(R.id.removeAdsDialog)
  }
}
