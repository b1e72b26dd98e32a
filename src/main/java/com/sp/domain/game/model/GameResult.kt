/*
 * Holds how a game ended, and whether a start is fresh or repeats the deal.
 */
package com.sp.domain.game.model

enum class GameResult { VICTORY, LOST, NONE }

enum class GameType { NEW, SAME }
