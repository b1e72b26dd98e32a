/*
 * Shows the settings list inside the settings sheet. It asks SettingViewModel for the screen
 * settings and puts three sections in three RecyclerViews, each with a new SettingsAdapter. A
 * toggle goes back to the view model as a ToggleSetting event. A navigation row swaps a page into
 * the sheet's container.
 */
package com.fenrivel.sp.presentation.settings.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fenrivel.commons.base.extension.observeIn
import com.fenrivel.commons.base.extension.review.ReviewManager
import com.fenrivel.commons.base.extension.viewBinding
import com.fenrivel.commons.base.fragment.BaseFragment
import com.fenrivel.sp.domain.settings.model.SettingEntity
import com.fenrivel.sp.domain.settings.model.SettingNavigationPage
import com.fenrivel.sp.presentation.languages.ui.fragment.LanguagesFragment
import com.fenrivel.sp.presentation.players.ui.fragment.PlayersFragment
import com.fenrivel.sp.presentation.settings.model.SettingsContract.SettingsUiEvent
import com.fenrivel.sp.presentation.settings.model.SettingsContract.SettingsUiState
import com.fenrivel.sp.presentation.settings.ui.adapters.SettingsAdapter
import com.fenrivel.sp.presentation.settings.viewmodel.SettingViewModel
import com.fenrivel.sp.presentation.util.sounds.SoundManager
import com.sp.presentation.R
import com.sp.presentation.databinding.FragmentSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding, SettingViewModel>(R.layout.fragment_settings) {

    @Inject
    lateinit var soundManager: SoundManager

    @Inject
    lateinit var reviewManager: ReviewManager

    /**
     * Binds to the fragment_settings layout that is passed to the base class constructor.
     */
    override val viewBinding by viewBinding(FragmentSettingsBinding::bind)

    override val viewModel: SettingViewModel by viewModels()

    override fun onInit() {
        super.onInit()
        viewModel.uiState.onEach(::onHandleState).observeIn(this)
        viewModel.setEvent(SettingsUiEvent.LoadSettings)
    }

    private fun onHandleState(state: SettingsUiState) {
        // The state is null until the settings have loaded, and such a state draws nothing.
        val settings = state.settings ?: return
        with(viewBinding) {
            // Every non-null state builds new adapters, so each one redraws every row of all three
            // lists.
            gameSettings.adapter = settingsAdapter(settings.sectionGameSettings)
            // The general and premium sections share one list, with the general settings first.
            appSettings.adapter = settingsAdapter(settings.sectionGeneralSettings + settings.sectionPremiumSettings)
            otherSettings.adapter = settingsAdapter(settings.sectionOtherSettings)
        }
    }

    private fun settingsAdapter(settings: List<SettingEntity>) = SettingsAdapter(
        settings,
        onToggled = { id, isOn -> viewModel.setEvent(SettingsUiEvent.ToggleSetting(id, isOn)) },
        onOpened = ::openPage
    )

    // A page replaces this list in the sheet's container; back in the header returns to it.
    private fun openPage(page: SettingNavigationPage?) {
        // Any other page, including null from a non-navigation setting, returns without a
        // transaction.
        val fragment: Fragment = when (page) {
            SettingNavigationPage.PLAYERS -> PlayersFragment()
            SettingNavigationPage.LANGUAGES -> LanguagesFragment()
            else -> return
        }
        // This fragment's parent manager is the settings sheet's child manager. The page replaces
        // the list there, and addToBackStack lets the sheet's back button bring the list back.
        parentFragmentManager.beginTransaction()
            .replace(R.id.settingsFragmentContainer, fragment)
            .addToBackStack(null)
            .commit()
    }
}
