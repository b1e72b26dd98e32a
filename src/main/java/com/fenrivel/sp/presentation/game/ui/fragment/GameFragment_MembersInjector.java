/*
 * Fills the sound and review fields of a GameFragment after it exists rather than through its
 * constructor. Dagger builds this through create with one provider per field. injectMembers pulls
 * one value from each provider and hands it to the static setters, which can also be called
 * directly with ready values.
 */
package com.fenrivel.sp.presentation.game.ui.fragment;

import com.fenrivel.commons.base.extension.review.ReviewManagerImpl;
import com.fenrivel.sp.presentation.util.sounds.SoundManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameFragment_MembersInjector implements MembersInjector<GameFragment> {
  private final Provider<SoundManager> soundManagerProvider;

  private final Provider<ReviewManagerImpl> reviewManagerProvider;

  public GameFragment_MembersInjector(Provider<SoundManager> soundManagerProvider,
      Provider<ReviewManagerImpl> reviewManagerProvider) {
    this.soundManagerProvider = soundManagerProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<GameFragment> create(Provider<SoundManager> soundManagerProvider,
      Provider<ReviewManagerImpl> reviewManagerProvider) {
    return new GameFragment_MembersInjector(soundManagerProvider, reviewManagerProvider);
  }

  @Override
  public void injectMembers(GameFragment instance) {
    // Sound is fetched and set before review. With a null instance, the sound provider is still
    // queried before the assignment throws NullPointerException.
    injectSoundManager(instance, soundManagerProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  public static void injectSoundManager(GameFragment instance, SoundManager soundManager) {
    instance.soundManager = soundManager;
  }

  public static void injectReviewManager(GameFragment instance, ReviewManagerImpl reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
