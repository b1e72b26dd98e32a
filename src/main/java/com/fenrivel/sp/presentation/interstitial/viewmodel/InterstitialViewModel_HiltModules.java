/*
 * Registers InterstitialViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a string-keyed map of ViewModel bindings, and KeyModule adds that same key string to
 * a set of strings.
 */
package com.fenrivel.sp.presentation.interstitial.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InterstitialViewModel_HiltModules {
  private InterstitialViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenrivel.sp.presentation.interstitial.viewmodel.InterstitialViewModel")
    public abstract ViewModel binds(InterstitialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenrivel.sp.presentation.interstitial.viewmodel.InterstitialViewModel";
    }
  }
}
