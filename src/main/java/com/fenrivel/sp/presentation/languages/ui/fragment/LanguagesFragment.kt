/*
 * Shows the language list and marks the current choice. Tapping a row sends SelectLanguage with
 * that row's id, and each new state redraws the adapter from the view model's list and selected
 * id.
 */
package com.fenrivel.sp.presentation.languages.ui.fragment

import androidx.fragment.app.viewModels
import com.fenrivel.commons.base.extension.observeIn
import com.fenrivel.commons.base.extension.viewBinding
import com.fenrivel.commons.base.fragment.BaseFragment
import com.fenrivel.sp.presentation.languages.model.LanguagesContract.LanguagesUiEvent
import com.fenrivel.sp.presentation.languages.model.LanguagesContract.LanguagesUiState
import com.fenrivel.sp.presentation.languages.ui.adapters.LanguagesAdapter
import com.fenrivel.sp.presentation.languages.viewmodel.LanguagesViewModel
import com.sp.presentation.R
import com.sp.presentation.databinding.FragmentLanguagesBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class LanguagesFragment : Hilt_LanguagesFragment<FragmentLanguagesBinding, LanguagesViewModel>(R.layout.fragment_languages) {

    override val viewBinding by viewBinding(FragmentLanguagesBinding::bind)

    override val viewModel: LanguagesViewModel by viewModels()

    /**
     * Created with the fragment rather than with its view, so the same adapter is attached to each
     * new view.
     */
    private val languagesAdapter = LanguagesAdapter { viewModel.setEvent(LanguagesUiEvent.SelectLanguage(it.id)) }

    override fun onInit() {
        super.onInit()
        viewBinding.gameModesRecyclerView.adapter = languagesAdapter
        viewModel.uiState.onEach(::onHandleState).observeIn(this)
        viewModel.setEvent(LanguagesUiEvent.LoadLanguages)
    }

    private fun onHandleState(state: LanguagesUiState) {
        // selectedId is set before the list is bound, because each view holder reads it from the
        // adapter while binding.
        languagesAdapter.selectedId = state.currentLanguageId
        languagesAdapter.bindLanguagesList(state.languages)
    }
}
