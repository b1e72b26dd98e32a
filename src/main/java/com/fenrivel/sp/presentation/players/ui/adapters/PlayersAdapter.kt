/*
 * Drives a RecyclerView from its own mutable copy of the players. bindPlayersList replaces the
 * whole list and redraws every row. bindPlayer swaps in one player, matched by id, and redraws
 * only that row. A tap on a row reports the player's id through onItemClicked.
 */
package com.fenrivel.sp.presentation.players.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrivel.commons.base.extension.setSafeOnClickListener
import com.fenrivel.sp.domain.players.model.PlayerEntity
import com.sp.presentation.databinding.ItemSettingsPlayerBinding

class PlayersAdapter(
    private val onItemClicked: (String) -> Unit,
    private val context: Context
) : RecyclerView.Adapter<PlayersAdapter.PlayerViewHolder>() {

    private val players = mutableListOf<PlayerEntity>()

    fun bindPlayersList(list: List<PlayerEntity>) {
        players.clear()
        players.addAll(list)
        notifyDataSetChanged()
    }

    fun bindPlayer(player: PlayerEntity) {
        // Only the first entry with the same id is replaced. An id not in the list leaves the list
        // and the screen unchanged.
        val position = players.indexOfFirst { it.id == player.id }
        if (position < 0) return
        players[position] = player
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlayerViewHolder(ItemSettingsPlayerBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) = with(holder.binding) {
        val player = players[position]
        playerImage.setImageResource(player.avatarResourceId)
        playerNameText.text = player.username
        // Captures this row's player, so a tap reports the id bound last to the row.
        root.setSafeOnClickListener { onItemClicked(player.id) }
    }

    override fun getItemCount() = players.size

    class PlayerViewHolder(val binding: ItemSettingsPlayerBinding) : RecyclerView.ViewHolder(binding.root)
}
