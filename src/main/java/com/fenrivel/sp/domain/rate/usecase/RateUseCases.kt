/*
 * Answers true or false about a finished game or round, delivered as a single Result flow.
 */
package com.fenrivel.sp.domain.rate.usecase

import com.fenrivel.sp.domain.utils.BaseUseCase
import com.fenrivel.sp.domain.utils.getGameResult
import com.fenrivel.sp.domain.utils.resultFlow
import com.sp.domain.game.model.GameResult
import com.sp.domain.game.model.bridge.GameSummary
import com.sp.domain.game.model.bridge.RoundSummary
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GameEndRateUseCase @Inject constructor() : BaseUseCase<Flow<Result<Boolean>>, GameSummary>() {
    /**
     * True only when a player with id "me" is a winner; a null summary compares null with VICTORY
     * and gives false.
     */
    override suspend fun invoke(params: GameSummary?) = resultFlow { params?.getGameResult() == GameResult.VICTORY }
}

class RoundEndRateUseCase @Inject constructor() : BaseUseCase<Flow<Result<Boolean>>, RoundSummary>() {
    override suspend fun invoke(params: RoundSummary?) = resultFlow { params?.roundEndData?.coinche == true }
}
