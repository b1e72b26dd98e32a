/*
 * Supplies PlayerChangeViewModel instances to Dagger. The factory holds one provider for each of
 * four use cases: fetching players, fetching player avatars, saving a player and validating a
 * player name. get resolves all four and forwards them to the static newInstance, which is the
 * only place that calls the constructor. create and the public constructor both just store the
 * providers, so building the factory does no work beyond keeping references.
 */
package com.fenrivel.sp.presentation.players.viewmodel;

import com.fenrivel.sp.domain.players.usecase.GetPlayerAvatarsUseCase;
import com.fenrivel.sp.domain.players.usecase.GetPlayersUseCase;
import com.fenrivel.sp.domain.players.usecase.SavePlayerUseCase;
import com.fenrivel.sp.domain.players.usecase.ValidatePlayerNameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerChangeViewModel_Factory implements Factory<PlayerChangeViewModel> {
  /**
   * The providers are stored unresolved and queried only inside get, so building this factory does
   * not create any use case.
   */
  private final Provider<GetPlayersUseCase> getPlayersUseCaseProvider;

  private final Provider<GetPlayerAvatarsUseCase> getPlayerAvatarsUseCaseProvider;

  private final Provider<SavePlayerUseCase> savePlayerUseCaseProvider;

  private final Provider<ValidatePlayerNameUseCase> validatePlayerNameUseCaseProvider;

  public PlayerChangeViewModel_Factory(Provider<GetPlayersUseCase> getPlayersUseCaseProvider,
      Provider<GetPlayerAvatarsUseCase> getPlayerAvatarsUseCaseProvider,
      Provider<SavePlayerUseCase> savePlayerUseCaseProvider,
      Provider<ValidatePlayerNameUseCase> validatePlayerNameUseCaseProvider) {
    this.getPlayersUseCaseProvider = getPlayersUseCaseProvider;
    this.getPlayerAvatarsUseCaseProvider = getPlayerAvatarsUseCaseProvider;
    this.savePlayerUseCaseProvider = savePlayerUseCaseProvider;
    this.validatePlayerNameUseCaseProvider = validatePlayerNameUseCaseProvider;
  }

  @Override
  public PlayerChangeViewModel get() {
    // Each provider is queried once per call, in constructor parameter order: players, avatars,
    // save, then validate. Every call returns a new PlayerChangeViewModel.
    return newInstance(getPlayersUseCaseProvider.get(), getPlayerAvatarsUseCaseProvider.get(), savePlayerUseCaseProvider.get(), validatePlayerNameUseCaseProvider.get());
  }

  public static PlayerChangeViewModel_Factory create(
      Provider<GetPlayersUseCase> getPlayersUseCaseProvider,
      Provider<GetPlayerAvatarsUseCase> getPlayerAvatarsUseCaseProvider,
      Provider<SavePlayerUseCase> savePlayerUseCaseProvider,
      Provider<ValidatePlayerNameUseCase> validatePlayerNameUseCaseProvider) {
    return new PlayerChangeViewModel_Factory(getPlayersUseCaseProvider, getPlayerAvatarsUseCaseProvider, savePlayerUseCaseProvider, validatePlayerNameUseCaseProvider);
  }

  /**
   * The argument order must match the PlayerChangeViewModel constructor. All four parameter types
   * differ, so a swapped argument fails to compile instead of passing the wrong use case.
   */
  public static PlayerChangeViewModel newInstance(GetPlayersUseCase getPlayersUseCase,
      GetPlayerAvatarsUseCase getPlayerAvatarsUseCase, SavePlayerUseCase savePlayerUseCase,
      ValidatePlayerNameUseCase validatePlayerNameUseCase) {
    return new PlayerChangeViewModel(getPlayersUseCase, getPlayerAvatarsUseCase, savePlayerUseCase, validatePlayerNameUseCase);
  }
}
