/*
 * Fills the SoundManager and ReviewManager fields of an existing SettingsFragment from two held
 * Providers. injectMembers resolves both and routes them through the static setters. The setters
 * can also be called directly when the values are already at hand.
 */
package com.fenrivel.sp.presentation.settings.ui.fragment;

import com.fenrivel.commons.base.extension.review.ReviewManager;
import com.fenrivel.sp.presentation.util.sounds.SoundManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SoundManager> soundManagerProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  public SettingsFragment_MembersInjector(Provider<SoundManager> soundManagerProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    this.soundManagerProvider = soundManagerProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SoundManager> soundManagerProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    return new SettingsFragment_MembersInjector(soundManagerProvider, reviewManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The sound manager is injected before the review manager. Each value comes from its own
    // provider on every injection, so repeating the call replaces both fields.
    injectSoundManager(instance, soundManagerProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  /**
   * Direct field assignment works only because the fragment field is reachable from this package.
   * The fragment needs no setter for it.
   */
  public static void injectSoundManager(SettingsFragment instance, SoundManager soundManager) {
    instance.soundManager = soundManager;
  }

  public static void injectReviewManager(SettingsFragment instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
