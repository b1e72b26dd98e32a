/*
 * Sets the review field of an InterstitialFragment after construction, typed as ReviewManager
 * rather than a concrete class. injectMembers asks the stored provider for one value per call and
 * passes it to the static setter, which other wiring can also call with an existing instance.
 */
package com.fenrivel.sp.presentation.interstitial.ui.fragment;

import com.fenrivel.commons.base.extension.review.ReviewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterstitialFragment_MembersInjector implements MembersInjector<InterstitialFragment> {
  private final Provider<ReviewManager> reviewManagerProvider;

  public InterstitialFragment_MembersInjector(Provider<ReviewManager> reviewManagerProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<InterstitialFragment> create(
      Provider<ReviewManager> reviewManagerProvider) {
    return new InterstitialFragment_MembersInjector(reviewManagerProvider);
  }

  @Override
  public void injectMembers(InterstitialFragment instance) {
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  public static void injectReviewManager(InterstitialFragment instance,
      ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
