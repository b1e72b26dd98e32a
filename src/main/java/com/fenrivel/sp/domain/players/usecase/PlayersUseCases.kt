/*
 * Wraps player repository calls in flows that emit a single Result, so repository exceptions reach
 * collectors as failures. The repository is called only when a flow is collected, and again on
 * each collection.
 */
package com.fenrivel.sp.domain.players.usecase

import com.fenrivel.sp.domain.players.model.AvatarEntity
import com.fenrivel.sp.domain.players.model.PlayerEntity
import com.fenrivel.sp.domain.players.repository.PlayersRepository
import com.fenrivel.sp.domain.utils.BaseUseCase
import com.fenrivel.sp.domain.utils.resultFlow
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetPlayersUseCase @Inject constructor(
    private val playersRepository: PlayersRepository
) : BaseUseCase<Flow<Result<List<PlayerEntity>>>, Unit>() {
    override suspend fun invoke(params: Unit?) = resultFlow { playersRepository.getPlayers() }
}

class GetPlayerAvatarsUseCase @Inject constructor(
    private val playersRepository: PlayersRepository
) : BaseUseCase<Flow<Result<List<AvatarEntity>>>, Unit>() {
    override suspend fun invoke(params: Unit?) = resultFlow { playersRepository.getAvatars() }
}

class SavePlayerUseCase @Inject constructor(
    private val playersRepository: PlayersRepository
) : BaseUseCase<Flow<Result<Unit>>, PlayerEntity>() {
    /**
     * A null player makes the !! throw inside the block, so the flow emits a failure instead of
     * invoke throwing.
     */
    override suspend fun invoke(params: PlayerEntity?) = resultFlow { playersRepository.savePlayer(params!!) }
}

class ValidatePlayerNameUseCase @Inject constructor() : BaseUseCase<Boolean, String>() {
    /**
     * Null, empty and whitespace-only names such as "  " are rejected.
     */
    override suspend fun invoke(params: String?) = !params.isNullOrBlank()
}
