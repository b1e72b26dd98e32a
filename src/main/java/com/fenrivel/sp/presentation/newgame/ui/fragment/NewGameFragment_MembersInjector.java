/*
 * Sets the ReviewManager field of a NewGameFragment that already exists, taking the value from the
 * held Provider. The static injectReviewManager lets code that already has a ReviewManager fill
 * the field without a Provider.
 */
package com.fenrivel.sp.presentation.newgame.ui.fragment;

import com.fenrivel.commons.base.extension.review.ReviewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGameFragment_MembersInjector implements MembersInjector<NewGameFragment> {
  private final Provider<ReviewManager> reviewManagerProvider;

  public NewGameFragment_MembersInjector(Provider<ReviewManager> reviewManagerProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<NewGameFragment> create(
      Provider<ReviewManager> reviewManagerProvider) {
    return new NewGameFragment_MembersInjector(reviewManagerProvider);
  }

  @Override
  public void injectMembers(NewGameFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one ReviewManager
    // depends on how that Provider is bound.
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  public static void injectReviewManager(NewGameFragment instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
