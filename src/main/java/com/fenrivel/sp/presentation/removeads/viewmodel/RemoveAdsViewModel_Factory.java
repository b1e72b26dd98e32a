/*
 * Builds RemoveAdsViewModel instances for Dagger by resolving the user repository provider on each
 * get. The resolved repository is passed through the static newInstance, which can also be called
 * directly with a repository.
 */
package com.fenrivel.sp.presentation.removeads.viewmodel;

import com.fenrivel.sp.domain.local.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveAdsViewModel_Factory implements Factory<RemoveAdsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public RemoveAdsViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RemoveAdsViewModel get() {
    // A new view model is built on every call. The repository instance depends on how its Provider
    // is bound.
    return newInstance(userRepositoryProvider.get());
  }

  public static RemoveAdsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RemoveAdsViewModel_Factory(userRepositoryProvider);
  }

  public static RemoveAdsViewModel newInstance(UserRepository userRepository) {
    return new RemoveAdsViewModel(userRepository);
  }
}
