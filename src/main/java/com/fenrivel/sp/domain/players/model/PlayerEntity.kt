/*
 * Player and avatar records; a player keeps an avatar's resource id and name next to its own.
 */
package com.fenrivel.sp.domain.players.model

data class PlayerEntity(
    val id: String = "",
    val username: String = "",
    val avatarResourceId: Int = 0,
    val avatarName: String = ""
)

data class AvatarEntity(val resourceId: Int, val name: String)
