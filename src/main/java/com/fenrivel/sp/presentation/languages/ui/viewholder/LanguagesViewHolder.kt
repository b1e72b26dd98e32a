/*
 * Draws one language row with the game-mode row layout, showing the mark only for the adapter's
 * selected id.
 */
package com.fenrivel.sp.presentation.languages.ui.viewholder

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.fenrivel.sp.domain.language.model.LanguageEntity
import com.fenrivel.sp.presentation.languages.ui.adapters.LanguagesAdapter
import com.sp.presentation.databinding.ItemGameModeBinding

class LanguagesViewHolder(private val binding: ItemGameModeBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(language: LanguageEntity) {
        binding.gameModeName.text = language.name
        // The cast throws unless the holder is bound by a LanguagesAdapter; isInvisible keeps the
        // mark's space, so all rows stay the same width.
        binding.gameModeSelected.isInvisible = (bindingAdapter as LanguagesAdapter).selectedId != language.id
    }
}
