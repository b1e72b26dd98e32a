/*
 * An in-house ad whose url is a string resource id, more_games by default.
 */
package com.fenrivel.sp.domain.ads.model

import com.sp.presentation.R

data class InHouseAdEntity(val url: Int = R.string.more_games)
