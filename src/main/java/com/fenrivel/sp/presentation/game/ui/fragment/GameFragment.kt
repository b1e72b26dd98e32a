/*
 * Runs the card game inside a WebView and links it to GameViewModel. The page's calls arrive
 * through GameBridge as events. The view model's states toggle the progress bar and push
 * configurations into the page, and its side effects either open dialogs or call functions on
 * window.engine. Effects from the activity-scoped SharedGameViewModel, sent by dialogs, start a
 * new game or resume the current one. While the view exists, network availability is reported to
 * the view model as OnOnline.
 */
package com.fenrivel.sp.presentation.game.ui.fragment

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fenrivel.commons.base.extension.observeIn
import com.fenrivel.commons.base.extension.review.ReviewManagerImpl
import com.fenrivel.commons.base.extension.viewBinding
import com.fenrivel.commons.base.fragment.BaseFragment
import com.fenrivel.sp.presentation.game.ui.model.GameContract.GameUiEvent
import com.fenrivel.sp.presentation.game.ui.model.GameContract.GameUiSideEffect
import com.fenrivel.sp.presentation.game.ui.model.GameContract.GameUiState
import com.fenrivel.sp.presentation.game.ui.model.SharedGameContract.SharedGameUiSideEffect
import com.fenrivel.sp.presentation.game.ui.viewmodel.GameViewModel
import com.fenrivel.sp.presentation.game.ui.viewmodel.SharedGameViewModel
import com.fenrivel.sp.presentation.util.sounds.SoundManager
import com.google.gson.Gson
import com.sp.belote.deluxe.pixtel.NavMainDirections
import com.sp.presentation.R
import com.sp.presentation.databinding.FragmentGameBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class GameFragment : Hilt_GameFragment<FragmentGameBinding, GameViewModel>(R.layout.fragment_game) {

    @Inject
    lateinit var soundManager: SoundManager

    @Inject
    lateinit var reviewManager: ReviewManagerImpl

    override val viewBinding by viewBinding(FragmentGameBinding::bind)

    override val viewModel: GameViewModel by viewModels()

    private val sharedGameViewModel: SharedGameViewModel by activityViewModels()

    /**
     * The interstitial's data, handed to the engine when the game resumes.
     */
    private var resumeData = ""

    /**
     * onAvailable runs on a connectivity thread, including once at registration when a default
     * network already exists.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = viewModel.setEvent(GameUiEvent.OnOnline)
    }

    override fun onInit() {
        super.onInit()
        // The engine is set up before any state is collected, so a NewGameConfiguration never
        // reaches a WebView that lacks its bridge or client.
        initEngine()
        initNavigationBar()
        viewModel.uiState.onEach(::onHandleState).observeIn(this)
        viewModel.sideEffect.onEach(::onHandleSideEffect).observeIn(this)
        sharedGameViewModel.sideEffect.onEach(::onHandleSharedEffect).observeIn(this)
        connectivityManager().registerDefaultNetworkCallback(networkCallback)
        // LoadGame is sent last, once every collector is in place.
        viewModel.setEvent(GameUiEvent.LoadGame)
    }

    override fun onDestroyView() {
        // Pairs with the registration in onInit; registering the same callback object a second
        // time without this call throws.
        connectivityManager().unregisterNetworkCallback(networkCallback)
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initEngine() = with(viewBinding.cardTable) {
        settings.javaScriptEnabled = true
        // DOM storage turns on localStorage and sessionStorage for the page; the bridge and the
        // evaluateJavascript calls need JavaScript.
        settings.domStorageEnabled = true
        addJavascriptInterface(GameBridge(viewModel::setEvent), GameBridge.NAME)
        // A configuration that arrived before the page finished loading is handed over again.
        webViewClient = object : WebViewClient() {
            // Calls made through runInEngine before loading ends find no window.engine, so the
            // latest state is checked once the page is ready.
            override fun onPageFinished(view: WebView, url: String) {
                (viewModel.uiState.value as? GameUiState.NewGameConfiguration)?.let(::loadConfiguration)
            }
        }
        loadUrl(getString(R.string.engine_url))
    }

    private fun initNavigationBar() = with(viewBinding.navigationBar) {
        onNewGameClicked = { navigate(NavMainDirections.newGameDialog()) }
        onRemoveAdsClicked = { navigate(NavMainDirections.removeAdsDialog()) }
        onSettingsClicked = { navigate(NavMainDirections.settingsDialog()) }
    }

    private fun onHandleState(state: GameUiState) {
        when (state) {
            GameUiState.Loading -> viewBinding.progressBar.isVisible = true
            GameUiState.GameReady -> viewBinding.progressBar.isVisible = false
            is GameUiState.NewGameConfiguration -> loadConfiguration(state)
        }
    }

    private fun onHandleSideEffect(effect: GameUiSideEffect) {
        when (effect) {
            is GameUiSideEffect.ShowInterstitialScreen -> {
                // Kept until SharedGameUiSideEffect.ResumeGame passes it to the engine's
                // resumeGame.
                resumeData = effect.data
                navigate(NavMainDirections.interstitialDialog())
            }
            GameUiSideEffect.ShowRemoveAdsScreen -> navigate(NavMainDirections.removeAdsDialog())
            is GameUiSideEffect.StartNewGame -> runInEngine("startNewGame(${Gson().toJson(effect.data)})")
            is GameUiSideEffect.InitAds -> viewBinding.gameAdBannerFrame.isVisible = true
        }
    }

    private fun onHandleSharedEffect(effect: SharedGameUiSideEffect) {
        when (effect) {
            is SharedGameUiSideEffect.StartNewGame -> viewModel.setEvent(GameUiEvent.StartNewGame(effect.gameType))
            is SharedGameUiSideEffect.ResumeGame -> {
                // Settings changed in a dialog reach the engine before it resumes.
                viewModel.setEvent(GameUiEvent.UpdateSettings)
                // Gson turns the string into a quoted, escaped JavaScript literal, e.g. ab"c
                // becomes "ab\"c", so the payload arrives as one argument. Emptying the field
                // afterwards keeps a later resume from sending it again.
                runInEngine("resumeGame(${Gson().toJson(resumeData)})")
                resumeData = ""
            }
            else -> Unit
        }
    }

    /**
     * Sends the configuration object and the table name as two JSON arguments; for example, table
     * belote arrives as the string "belote".
     */
    private fun loadConfiguration(state: GameUiState.NewGameConfiguration) = runInEngine(
        "loadConfiguration(${Gson().toJson(state.gameConfiguration)}, ${Gson().toJson(state.table)})"
    )

    /**
     * Every call is prefixed with window.engine, and the null callback discards its result;
     * evaluateJavascript must run on the UI thread.
     */
    private fun runInEngine(call: String) = viewBinding.cardTable.evaluateJavascript("window.engine.$call", null)

    private fun navigate(directions: NavDirections) = findNavController().navigate(directions)

    /**
     * requireContext throws once the fragment is detached.
     */
    private fun connectivityManager() = requireContext().getSystemService(ConnectivityManager::class.java)
}
