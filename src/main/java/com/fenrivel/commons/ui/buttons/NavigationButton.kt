/*
 * Compose button drawn as a full-width row with a vertical gradient, a 2 dp border and an icon
 * followed by a label. Every colour, text and icon is passed as a resource id and resolved during
 * composition, and a tap anywhere on the row calls onClick.
 */
package com.fenrivel.commons.ui.buttons

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenrivel.commons.ui.extensions.NavigationBarStyle

/**
 * A bordered button with a top-to-bottom gradient, an icon and a label.
 */
@Composable
fun NavigationButton(
    @StringRes textRes: Int,
    @ColorRes backgroundLightColor: Int,
    @ColorRes backgroundDarkColor: Int,
    @ColorRes backgroundBorderColor: Int,
    @ColorRes textColor: Int,
    @DrawableRes iconRes: Int,
    style: NavigationBarStyle = NavigationBarStyle.STANDARD,
    onClick: () -> Unit
) {
    // A single shape serves both clip and border, so the border follows the clipped 8 dp corners.
    val shape = RoundedCornerShape(8.dp)
    // Modifier order matters here. Clipping before background and clickable keeps the gradient and
    // the ripple inside the corners, and padding comes last, so it insets only the content while
    // the whole row stays clickable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(Brush.verticalGradient(listOf(colorResource(backgroundLightColor), colorResource(backgroundDarkColor))))
            .border(2.dp, colorResource(backgroundBorderColor), shape)
            .clickable(onClick = onClick)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no content description the icon is ignored by accessibility services. It keeps 8 dp
        // of space before the label.
        Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.padding(end = 8.dp).size(24.dp))
        // The label's colour and 16 sp size come only from this style, as BasicText takes no theme
        // typography.
        BasicText(stringResource(textRes), style = TextStyle(color = colorResource(textColor), fontSize = 16.sp))
    }
}
