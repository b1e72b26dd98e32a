/*
 * Saved game data made of an optional deal and state, both null by default.
 */
package com.fenrivel.sp.domain.game.model.bridge

data class SaveDataEntity(val deal: String? = null, val state: String? = null)
