/*
 * Exposes KeyModule's string as a Dagger Factory. get and provide both read it from
 * KeyModule.provide, and create hands out one shared factory instance.
 */
package com.fenrivel.sp.presentation.interstitial.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterstitialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InterstitialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null result. The value here is a
    // non-null string literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(InterstitialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InterstitialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterstitialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
