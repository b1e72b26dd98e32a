/*
 * Draws a bar of three buttons: new game, remove ads and settings. Each hands NavigationButton the
 * same colour resources and the caller's style, and forwards its tap to the matching optional
 * callback. Only the text and icon resources differ between the buttons.
 */
package com.fenrivel.sp.presentation.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenrivel.commons.ui.buttons.NavigationButton
import com.fenrivel.commons.ui.extensions.NavigationBarStyle
import com.sp.presentation.R

/**
 * Every callback defaults to null, so callers pass only the actions they handle; all buttons
 * share one style.
 */
@Composable
fun NavigationBar(
    onNewGameClicked: (() -> Unit)? = null,
    onRemoveAdsClicked: (() -> Unit)? = null,
    onSettingsClicked: (() -> Unit)? = null,
    style: NavigationBarStyle = NavigationBarStyle.STANDARD
) {
    // The row fills whatever space its parent gives it inside a 5dp inset, and Alignment.Top keeps
    // each box on the top edge if their heights differ. Children follow layout direction, so under
    // right-to-left text the settings button comes first.
    Row(
        modifier = Modifier
            .padding(5.dp)
            .fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Every box takes weight 1f, so the buttons split the row width equally after the 5dp
        // padding and 5dp gaps.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            NavigationButton(
                textRes = R.string.new_game,
                backgroundLightColor = R.color.navigation_button_light,
                backgroundDarkColor = R.color.navigation_button_dark,
                backgroundBorderColor = R.color.navigation_button_border,
                textColor = R.color.navigation_button_text,
                iconRes = R.drawable.ic_newgame,
                style = style,
            ) {
                // With no handler passed, the safe call skips the invocation, so the button still
                // draws and a tap does nothing.
                onNewGameClicked?.invoke()
            }
        }

        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            NavigationButton(
                textRes = R.string.remove_ads,
                backgroundLightColor = R.color.navigation_button_light,
                backgroundDarkColor = R.color.navigation_button_dark,
                backgroundBorderColor = R.color.navigation_button_border,
                textColor = R.color.navigation_button_text,
                iconRes = R.drawable.ic_remove_ads,
                style = style,
            ) {
                // A null onRemoveAdsClicked likewise leaves this button visible but inert.
                onRemoveAdsClicked?.invoke()
            }
        }

        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            NavigationButton(
                textRes = R.string.settings,
                backgroundLightColor = R.color.navigation_button_light,
                backgroundDarkColor = R.color.navigation_button_dark,
                backgroundBorderColor = R.color.navigation_button_border,
                textColor = R.color.navigation_button_text,
                iconRes = R.drawable.ic_settings,
                style = style,
            ) {
                // The same null rule holds for settings; this trailing lambda runs only the
                // settings callback.
                onSettingsClicked?.invoke()
            }
        }
    }
}
