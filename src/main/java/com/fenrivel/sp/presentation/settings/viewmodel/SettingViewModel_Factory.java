/*
 * Supplies SettingViewModel instances to Dagger. The factory holds eight Providers: the user
 * repository, the user statistics repository, and use cases for reading screen settings, updating
 * game settings, enabling dev mode, updating a temporary game setting, updating an app setting and
 * clearing game settings. get resolves all eight and forwards them to the static newInstance,
 * which alone calls the constructor. create and the constructor only store the providers, so no
 * dependency is resolved until get runs.
 */
package com.fenrivel.sp.presentation.settings.viewmodel;

import com.fenrivel.sp.domain.local.repository.UserRepository;
import com.fenrivel.sp.domain.settings.usecase.ClearGameSettingsUseCase;
import com.fenrivel.sp.domain.settings.usecase.EnableDevUseCase;
import com.fenrivel.sp.domain.settings.usecase.GetScreenSettingsUseCase;
import com.fenrivel.sp.domain.settings.usecase.UpdateAppSettingUseCase;
import com.fenrivel.sp.domain.settings.usecase.UpdateGameSettingsUseCase;
import com.fenrivel.sp.domain.settings.usecase.UpdateTempGameSettingUseCase;
import com.sp.domain.local.repository.UserStatisticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  /**
   * Each provider field keeps its Provider unresolved until get asks for a value.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserStatisticsRepository> userStatisticsRepositoryProvider;

  private final Provider<GetScreenSettingsUseCase> getScreenSettingsUseCaseProvider;

  private final Provider<UpdateGameSettingsUseCase> updateGameSettingsUseCaseProvider;

  private final Provider<EnableDevUseCase> enableDevUseCaseProvider;

  private final Provider<UpdateTempGameSettingUseCase> updateTempGameSettingUseCaseProvider;

  private final Provider<UpdateAppSettingUseCase> updateAppSettingUseCaseProvider;

  private final Provider<ClearGameSettingsUseCase> clearGameSettingsUseCaseProvider;

  public SettingViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserStatisticsRepository> userStatisticsRepositoryProvider,
      Provider<GetScreenSettingsUseCase> getScreenSettingsUseCaseProvider,
      Provider<UpdateGameSettingsUseCase> updateGameSettingsUseCaseProvider,
      Provider<EnableDevUseCase> enableDevUseCaseProvider,
      Provider<UpdateTempGameSettingUseCase> updateTempGameSettingUseCaseProvider,
      Provider<UpdateAppSettingUseCase> updateAppSettingUseCaseProvider,
      Provider<ClearGameSettingsUseCase> clearGameSettingsUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userStatisticsRepositoryProvider = userStatisticsRepositoryProvider;
    this.getScreenSettingsUseCaseProvider = getScreenSettingsUseCaseProvider;
    this.updateGameSettingsUseCaseProvider = updateGameSettingsUseCaseProvider;
    this.enableDevUseCaseProvider = enableDevUseCaseProvider;
    this.updateTempGameSettingUseCaseProvider = updateTempGameSettingUseCaseProvider;
    this.updateAppSettingUseCaseProvider = updateAppSettingUseCaseProvider;
    // Every field is final and set once here, so one factory always draws from the same eight
    // providers.
    this.clearGameSettingsUseCaseProvider = clearGameSettingsUseCaseProvider;
  }

  @Override
  public SettingViewModel get() {
    // Each provider is queried exactly once per call, in parameter order, with the two
    // repositories first and the clear-settings use case last. The resolved values go straight
    // into newInstance, so every call returns a new SettingViewModel.
    return newInstance(userRepositoryProvider.get(), userStatisticsRepositoryProvider.get(), getScreenSettingsUseCaseProvider.get(), updateGameSettingsUseCaseProvider.get(), enableDevUseCaseProvider.get(), updateTempGameSettingUseCaseProvider.get(), updateAppSettingUseCaseProvider.get(), clearGameSettingsUseCaseProvider.get());
  }

  /**
   * This builds the same factory as the public constructor and keeps the same parameter order.
   */
  public static SettingViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserStatisticsRepository> userStatisticsRepositoryProvider,
      Provider<GetScreenSettingsUseCase> getScreenSettingsUseCaseProvider,
      Provider<UpdateGameSettingsUseCase> updateGameSettingsUseCaseProvider,
      Provider<EnableDevUseCase> enableDevUseCaseProvider,
      Provider<UpdateTempGameSettingUseCase> updateTempGameSettingUseCaseProvider,
      Provider<UpdateAppSettingUseCase> updateAppSettingUseCaseProvider,
      Provider<ClearGameSettingsUseCase> clearGameSettingsUseCaseProvider) {
    return new SettingViewModel_Factory(userRepositoryProvider, userStatisticsRepositoryProvider, getScreenSettingsUseCaseProvider, updateGameSettingsUseCaseProvider, enableDevUseCaseProvider, updateTempGameSettingUseCaseProvider, updateAppSettingUseCaseProvider, clearGameSettingsUseCaseProvider);
  }

  /**
   * The argument order must match the SettingViewModel constructor. All eight parameter types
   * differ, so an accidental reordering fails to compile instead of wiring the wrong dependency.
   */
  public static SettingViewModel newInstance(UserRepository userRepository,
      UserStatisticsRepository userStatisticsRepository,
      GetScreenSettingsUseCase getScreenSettingsUseCase,
      UpdateGameSettingsUseCase updateGameSettingsUseCase, EnableDevUseCase enableDevUseCase,
      UpdateTempGameSettingUseCase updateTempGameSettingUseCase,
      UpdateAppSettingUseCase updateAppSettingUseCase,
      ClearGameSettingsUseCase clearGameSettingsUseCase) {
    // No argument is checked or changed here, and each value passes to the constructor as given.
    return new SettingViewModel(userRepository, userStatisticsRepository, getScreenSettingsUseCase, updateGameSettingsUseCase, enableDevUseCase, updateTempGameSettingUseCase, updateAppSettingUseCase, clearGameSettingsUseCase);
  }
}
