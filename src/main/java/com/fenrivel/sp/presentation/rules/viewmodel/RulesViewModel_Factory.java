/*
 * Builds RulesViewModel instances for Dagger. Each get resolves the current-language use case from
 * the held provider and passes it to the static newInstance, which calls the constructor. Code
 * that already has the use case can call newInstance directly.
 */
package com.fenrivel.sp.presentation.rules.viewmodel;

import com.fenrivel.sp.domain.language.usecase.GetCurrentLanguageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RulesViewModel_Factory implements Factory<RulesViewModel> {
  private final Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider;

  public RulesViewModel_Factory(
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    this.getCurrentLanguageUseCaseProvider = getCurrentLanguageUseCaseProvider;
  }

  @Override
  public RulesViewModel get() {
    // Nothing is cached here, so every call yields a separate view model.
    return newInstance(getCurrentLanguageUseCaseProvider.get());
  }

  public static RulesViewModel_Factory create(
      Provider<GetCurrentLanguageUseCase> getCurrentLanguageUseCaseProvider) {
    return new RulesViewModel_Factory(getCurrentLanguageUseCaseProvider);
  }

  public static RulesViewModel newInstance(GetCurrentLanguageUseCase getCurrentLanguageUseCase) {
    return new RulesViewModel(getCurrentLanguageUseCase);
  }
}
