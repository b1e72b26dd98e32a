/*
 * Creates InterstitialViewModel objects, which need no dependencies. create always returns the one
 * factory held in InstanceHolder, while get and newInstance each construct a new view model.
 */
package com.fenrivel.sp.presentation.interstitial.viewmodel;

import dagger.internal.Factory;

public final class InterstitialViewModel_Factory implements Factory<InterstitialViewModel> {
  @Override
  public InterstitialViewModel get() {
    return newInstance();
  }

  public static InterstitialViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InterstitialViewModel newInstance() {
    return new InterstitialViewModel();
  }

  private static final class InstanceHolder {
    private static final InterstitialViewModel_Factory INSTANCE = new InterstitialViewModel_Factory();
  }
}
