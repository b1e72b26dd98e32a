/*
 * Builds GameViewModel objects from thirteen use case dependencies. Dagger holds one factory, made
 * by create with a provider per dependency. Each call to get asks every provider for a value and
 * passes them to newInstance, which runs the view model constructor. The factory keeps no state
 * beyond its final provider fields, so it can be called repeatedly, and each call gives a new view
 * model.
 */
package com.fenrivel.sp.presentation.game.ui.viewmodel;

import com.fenrivel.sp.domain.game.usecases.GetGameConfigurationUseCase;
import com.fenrivel.sp.domain.game.usecases.TrackGameOverStatsUseCase;
import com.fenrivel.sp.domain.game.usecases.TrackRoundEndStatsUseCase;
import com.fenrivel.sp.domain.rate.usecase.GameEndRateUseCase;
import com.fenrivel.sp.domain.rate.usecase.RoundEndRateUseCase;
import com.fenrivel.sp.domain.updates.usecase.GetAppSettingsUseCase;
import com.fenrivel.sp.domain.updates.usecase.SetShouldUpdateUseCase;
import com.fenrivel.sp.domain.updates.usecase.SetAppUpdatedUseCase;
import com.fenrivel.sp.domain.updates.usecase.SetUpdatesRejectedUseCase;
import com.sp.domain.game.usecases.ActivatePremiumUseCase;
import com.sp.domain.game.usecases.GameStartUseCase;
import com.sp.domain.game.usecases.GetGameOverParamsUseCase;
import com.sp.domain.game.usecases.SaveDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers rather than values, so every get call draws its dependencies at that moment.
 * Whether a provider returns the same object each time depends on that provider, not on this
 * class.
 */
public final class GameViewModel_Factory implements Factory<GameViewModel> {
  private final Provider<GetGameConfigurationUseCase> getGameConfigurationUseCaseProvider;

  private final Provider<GetGameOverParamsUseCase> getGameOverParamsUseCaseProvider;

  private final Provider<ActivatePremiumUseCase> activatePremiumUseCaseProvider;

  private final Provider<SaveDataUseCase> saveDataUseCaseProvider;

  /**
   * Field names follow the parameter names, including startGameUseCaseProvider for the
   * GameStartUseCase binding.
   */
  private final Provider<GameStartUseCase> startGameUseCaseProvider;

  private final Provider<GameEndRateUseCase> gameEndRateUseCaseProvider;

  private final Provider<RoundEndRateUseCase> roundEndRateUseCaseProvider;

  private final Provider<SetUpdatesRejectedUseCase> setUpdatesRejectedUseCaseProvider;

  private final Provider<SetAppUpdatedUseCase> setAppUpdatedUseCaseProvider;

  private final Provider<SetShouldUpdateUseCase> setShouldUpdateUseCaseProvider;

  private final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  private final Provider<TrackGameOverStatsUseCase> trackGameOverStatsUseCaseProvider;

  private final Provider<TrackRoundEndStatsUseCase> trackRoundEndStatsUseCaseProvider;

  /**
   * The constructor, create and newInstance all use the same thirteen-slot parameter order. The
   * constructor only assigns each provider to its matching field and calls none of them, so no
   * dependency is resolved until get runs.
   */
  public GameViewModel_Factory(Provider<GetGameConfigurationUseCase> getGameConfigurationUseCaseProvider,
      Provider<GetGameOverParamsUseCase> getGameOverParamsUseCaseProvider,
      Provider<ActivatePremiumUseCase> activatePremiumUseCaseProvider,
      Provider<SaveDataUseCase> saveDataUseCaseProvider,
      Provider<GameStartUseCase> startGameUseCaseProvider,
      Provider<GameEndRateUseCase> gameEndRateUseCaseProvider,
      Provider<RoundEndRateUseCase> roundEndRateUseCaseProvider,
      Provider<SetUpdatesRejectedUseCase> setUpdatesRejectedUseCaseProvider,
      Provider<SetAppUpdatedUseCase> setAppUpdatedUseCaseProvider,
      Provider<SetShouldUpdateUseCase> setShouldUpdateUseCaseProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<TrackGameOverStatsUseCase> trackGameOverStatsUseCaseProvider,
      Provider<TrackRoundEndStatsUseCase> trackRoundEndStatsUseCaseProvider) {
    this.getGameConfigurationUseCaseProvider = getGameConfigurationUseCaseProvider;
    this.getGameOverParamsUseCaseProvider = getGameOverParamsUseCaseProvider;
    this.activatePremiumUseCaseProvider = activatePremiumUseCaseProvider;
    this.saveDataUseCaseProvider = saveDataUseCaseProvider;
    this.startGameUseCaseProvider = startGameUseCaseProvider;
    this.gameEndRateUseCaseProvider = gameEndRateUseCaseProvider;
    this.roundEndRateUseCaseProvider = roundEndRateUseCaseProvider;
    this.setUpdatesRejectedUseCaseProvider = setUpdatesRejectedUseCaseProvider;
    this.setAppUpdatedUseCaseProvider = setAppUpdatedUseCaseProvider;
    this.setShouldUpdateUseCaseProvider = setShouldUpdateUseCaseProvider;
    this.getAppSettingsUseCaseProvider = getAppSettingsUseCaseProvider;
    this.trackGameOverStatsUseCaseProvider = trackGameOverStatsUseCaseProvider;
    this.trackRoundEndStatsUseCaseProvider = trackRoundEndStatsUseCaseProvider;
  }

  @Override
  public GameViewModel get() {
    // Java evaluates arguments left to right, so providers are queried in field order,
    // configuration first and round-end stats last. If any get throws, the later providers are not
    // called and no view model is built. Because newInstance runs new, two calls yield two
    // distinct GameViewModel objects.
    return newInstance(getGameConfigurationUseCaseProvider.get(), getGameOverParamsUseCaseProvider.get(), activatePremiumUseCaseProvider.get(), saveDataUseCaseProvider.get(), startGameUseCaseProvider.get(), gameEndRateUseCaseProvider.get(), roundEndRateUseCaseProvider.get(), setUpdatesRejectedUseCaseProvider.get(), setAppUpdatedUseCaseProvider.get(), setShouldUpdateUseCaseProvider.get(), getAppSettingsUseCaseProvider.get(), trackGameOverStatsUseCaseProvider.get(), trackRoundEndStatsUseCaseProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, so its arguments must follow the
   * same order as the fields.
   */
  public static GameViewModel_Factory create(
      Provider<GetGameConfigurationUseCase> getGameConfigurationUseCaseProvider,
      Provider<GetGameOverParamsUseCase> getGameOverParamsUseCaseProvider,
      Provider<ActivatePremiumUseCase> activatePremiumUseCaseProvider,
      Provider<SaveDataUseCase> saveDataUseCaseProvider,
      Provider<GameStartUseCase> startGameUseCaseProvider,
      Provider<GameEndRateUseCase> gameEndRateUseCaseProvider,
      Provider<RoundEndRateUseCase> roundEndRateUseCaseProvider,
      Provider<SetUpdatesRejectedUseCase> setUpdatesRejectedUseCaseProvider,
      Provider<SetAppUpdatedUseCase> setAppUpdatedUseCaseProvider,
      Provider<SetShouldUpdateUseCase> setShouldUpdateUseCaseProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<TrackGameOverStatsUseCase> trackGameOverStatsUseCaseProvider,
      Provider<TrackRoundEndStatsUseCase> trackRoundEndStatsUseCaseProvider) {
    return new GameViewModel_Factory(getGameConfigurationUseCaseProvider, getGameOverParamsUseCaseProvider, activatePremiumUseCaseProvider, saveDataUseCaseProvider, startGameUseCaseProvider, gameEndRateUseCaseProvider, roundEndRateUseCaseProvider, setUpdatesRejectedUseCaseProvider, setAppUpdatedUseCaseProvider, setShouldUpdateUseCaseProvider, getAppSettingsUseCaseProvider, trackGameOverStatsUseCaseProvider, trackRoundEndStatsUseCaseProvider);
  }

  /**
   * Builds a view model from ready values without any provider, for code that already holds the
   * use cases. Arguments are passed by position, so their order must match the GameViewModel
   * constructor exactly.
   */
  public static GameViewModel newInstance(GetGameConfigurationUseCase getGameConfigurationUseCase,
      GetGameOverParamsUseCase getGameOverParamsUseCase,
      ActivatePremiumUseCase activatePremiumUseCase, SaveDataUseCase saveDataUseCase,
      GameStartUseCase startGameUseCase, GameEndRateUseCase gameEndRateUseCase,
      RoundEndRateUseCase roundEndRateUseCase,
      SetUpdatesRejectedUseCase setUpdatesRejectedUseCase,
      SetAppUpdatedUseCase setAppUpdatedUseCase, SetShouldUpdateUseCase setShouldUpdateUseCase,
      GetAppSettingsUseCase getAppSettingsUseCase,
      TrackGameOverStatsUseCase trackGameOverStatsUseCase,
      TrackRoundEndStatsUseCase trackRoundEndStatsUseCase) {
    // The parameter named startGameUseCase carries the GameStartUseCase and fills the fifth
    // constructor slot, between saveDataUseCase and gameEndRateUseCase.
    return new GameViewModel(getGameConfigurationUseCase, getGameOverParamsUseCase, activatePremiumUseCase, saveDataUseCase, startGameUseCase, gameEndRateUseCase, roundEndRateUseCase, setUpdatesRejectedUseCase, setAppUpdatedUseCase, setShouldUpdateUseCase, getAppSettingsUseCase, trackGameOverStatsUseCase, trackRoundEndStatsUseCase);
  }
}
