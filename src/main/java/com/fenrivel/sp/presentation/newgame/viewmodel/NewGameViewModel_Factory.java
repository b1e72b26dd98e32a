/*
 * Builds NewGameViewModel instances through Dagger's Factory contract. create wraps a user
 * repository provider and a user statistics repository provider. Each get pulls one value from
 * each provider and passes both to newInstance, which calls the constructor. newInstance is
 * static, so code that holds both repositories can build the view model without Providers.
 */
package com.fenrivel.sp.presentation.newgame.viewmodel;

import com.fenrivel.sp.domain.local.repository.UserRepository;
import com.sp.domain.local.repository.UserStatisticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGameViewModel_Factory implements Factory<NewGameViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserStatisticsRepository> userStatisticsRepositoryProvider;

  public NewGameViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserStatisticsRepository> userStatisticsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userStatisticsRepositoryProvider = userStatisticsRepositoryProvider;
  }

  @Override
  public NewGameViewModel get() {
    // The user repository is requested before the statistics repository. A new view model is built
    // on every call, because this factory caches nothing.
    return newInstance(userRepositoryProvider.get(), userStatisticsRepositoryProvider.get());
  }

  public static NewGameViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserStatisticsRepository> userStatisticsRepositoryProvider) {
    return new NewGameViewModel_Factory(userRepositoryProvider, userStatisticsRepositoryProvider);
  }

  public static NewGameViewModel newInstance(UserRepository userRepository,
      UserStatisticsRepository userStatisticsRepository) {
    return new NewGameViewModel(userRepository, userStatisticsRepository);
  }
}
