/*
 * Holds a user's game statistics as mutable counters and averages, all starting at zero. Most
 * counters have a twin with the persistent prefix. Every field is a var, so a caller can change a
 * fetched copy in place and write it back.
 */
package com.sp.domain.local.model

data class UserStatisticsEntity(
    var gamesPlayed: Int = 0,
    var persistentGamePlayed: Int = 0,
    var gamesWon: Int = 0,
    var persistentGamesWon: Int = 0,
    var gamesLost: Int = 0,
    var persistentGamesLost: Int = 0,
    var currentWinStreak: Int = 0,
    var topWinStreak: Int = 0,
    var persistentTopWinStreak: Int = 0,
    var highestScore: Int = 0,
    var persistentHighestScore: Int = 0,
    var roundsPlayed: Int = 0,
    var currentSessionRoundsPlayed: Int = 0,
    var maxRoundsPerGame: Int = 0,
    var successfulCoinche: Int = 0,
    var persistentSuccessfulCoinche: Int = 0,
    var successfulContre: Int = 0,
    var persistentSuccessfulContre: Int = 0,
    var averageRoundsPerGame: Double = 0.0,
    var persistentAverageRoundsPerGame: Double = 0.0,
    var averageScore: Double = 0.0
)
