/*
 * Shows a fixed list of settings in a RecyclerView. Each row's view type is the ordinal of its
 * SettingType. TOGGLE and CIRCLE get their own layouts, and every other type gets a navigation
 * row. Binding dispatches on the concrete binding class: toggles report (id, isChecked) through
 * onToggled, navigation rows report their page through onOpened, and circle rows show only a
 * title.
 */
package com.fenrivel.sp.presentation.settings.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenrivel.commons.base.extension.setSafeOnClickListener
import com.fenrivel.sp.domain.settings.model.NavigationSettingEntity
import com.fenrivel.sp.domain.settings.model.SettingEntity
import com.fenrivel.sp.domain.settings.model.SettingNavigationPage
import com.fenrivel.sp.domain.settings.model.SettingType
import com.sp.presentation.databinding.ItemSettingsCircleBinding
import com.sp.presentation.databinding.ItemSettingsNavigateBinding
import com.sp.presentation.databinding.ItemSettingsToggleBinding

/**
 * The list is set once at construction. No method replaces it, so new contents need a new adapter.
 */
class SettingsAdapter(
    private val settings: List<SettingEntity>,
    private val onToggled: (String, Boolean) -> Unit,
    private val onOpened: (SettingNavigationPage?) -> Unit
) : RecyclerView.Adapter<SettingsAdapter.SettingViewHolder>() {

    /**
     * The ordinal goes out here and comes back in onCreateViewHolder through SettingType.values(),
     * so both sides always agree on the mapping.
     */
    override fun getItemViewType(position: Int) = settings[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SettingViewHolder(
            when (SettingType.values()[viewType]) {
                SettingType.TOGGLE -> ItemSettingsToggleBinding.inflate(inflater, parent, false)
                SettingType.CIRCLE -> ItemSettingsCircleBinding.inflate(inflater, parent, false)
                else -> ItemSettingsNavigateBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        val setting = settings[position]
        when (val binding = holder.binding) {
            is ItemSettingsToggleBinding -> binding.run {
                tvTitle.setText(setting.nameRes)
                // A recycled row's listener still names its earlier setting, so it goes before the state is set.
                swToggle.setOnCheckedChangeListener(null)
                swToggle.isChecked = setting.isEnabled
                swToggle.setOnCheckedChangeListener { _, isChecked -> onToggled(setting.id, isChecked) }
            }
            is ItemSettingsCircleBinding -> binding.tvTitle.setText(setting.nameRes)
            is ItemSettingsNavigateBinding -> binding.run {
                tvTitle.setText(setting.nameRes)
                // A row that is not enabled is shown dimmed and opens nothing.
                root.isEnabled = setting.isEnabled
                root.alpha = if (setting.isEnabled) 1f else 0.5f
                // The click checks isEnabled as well as the disabled root. A setting that is not a
                // NavigationSettingEntity sends null, and SettingsFragment opens nothing for null.
                root.setSafeOnClickListener {
                    if (setting.isEnabled) onOpened((setting as? NavigationSettingEntity)?.page)
                }
            }
        }
    }

    override fun getItemCount() = settings.size

    /**
     * Holds the binding as the general ViewBinding type. onBindViewHolder works out which layout a
     * row has from its concrete class.
     */
    class SettingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
