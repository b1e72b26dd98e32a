/*
 * Fills the SoundManager and ReviewManager fields of an existing RemoveAdsFragment. injectMembers
 * resolves one value from each held Provider and routes it through the matching static setter. The
 * setters can also be called on their own when the dependencies are already at hand.
 */
package com.fenrivel.sp.presentation.removeads.ui.fragment;

import com.fenrivel.commons.base.extension.review.ReviewManager;
import com.fenrivel.sp.presentation.util.sounds.SoundManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveAdsFragment_MembersInjector implements MembersInjector<RemoveAdsFragment> {
  private final Provider<SoundManager> soundManagerProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  public RemoveAdsFragment_MembersInjector(Provider<SoundManager> soundManagerProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    this.soundManagerProvider = soundManagerProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<RemoveAdsFragment> create(
      Provider<SoundManager> soundManagerProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    return new RemoveAdsFragment_MembersInjector(soundManagerProvider, reviewManagerProvider);
  }

  @Override
  public void injectMembers(RemoveAdsFragment instance) {
    // The sound manager is set before the review manager. Calling injectMembers again on the same
    // fragment overwrites both fields with whatever the providers yield at that time.
    injectSoundManager(instance, soundManagerProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  /**
   * The field is assigned directly, so it must be visible from this package. The fragment does not
   * need a setter.
   */
  public static void injectSoundManager(RemoveAdsFragment instance, SoundManager soundManager) {
    instance.soundManager = soundManager;
  }

  public static void injectReviewManager(RemoveAdsFragment instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
