/*
 * Shows LanguageEntity rows in a RecyclerView, each row inflated from ItemGameModeBinding.
 * bindLanguagesList copies entries into the adapter's own list, and tapping a row passes that
 * row's entity to onClicked.
 */
package com.fenrivel.sp.presentation.languages.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrivel.commons.base.extension.setSafeOnClickListener
import com.fenrivel.sp.domain.language.model.LanguageEntity
import com.fenrivel.sp.presentation.languages.ui.viewholder.LanguagesViewHolder
import com.sp.presentation.databinding.ItemGameModeBinding

class LanguagesAdapter(private val onClicked: (LanguageEntity) -> Unit) :
    RecyclerView.Adapter<LanguagesViewHolder>() {

    private val languages = mutableListOf<LanguageEntity>()

    var selectedId = 0

    fun bindLanguagesList(list: List<LanguageEntity>) {
        // An empty list is ignored, so the rows already shown stay; only a non-empty list replaces
        // the contents and redraws every row.
        if (list.isNotEmpty()) {
            languages.clear()
            languages.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguagesViewHolder {
        val binding = ItemGameModeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LanguagesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguagesViewHolder, position: Int) {
        val language = languages[position]
        holder.bind(language)
        // The listener is set again on each bind because holders are recycled. It captures this
        // position's entity, so a reused row reports its current language.
        holder.itemView.setSafeOnClickListener {
            onClicked(language)
        }
    }

    override fun getItemCount(): Int {
        return languages.size
    }
}
