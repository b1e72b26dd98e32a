/*
 * Supplies new SharedGameViewModel objects through a factory that takes no dependencies, so one
 * shared factory instance serves every caller.
 */
package com.fenrivel.sp.presentation.game.ui.viewmodel;

import dagger.internal.Factory;

public final class SharedGameViewModel_Factory implements Factory<SharedGameViewModel> {
  @Override
  public SharedGameViewModel get() {
    return newInstance();
  }

  public static SharedGameViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedGameViewModel newInstance() {
    return new SharedGameViewModel();
  }

  /**
   * The JVM initializes this holder, and with it INSTANCE, only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final SharedGameViewModel_Factory INSTANCE = new SharedGameViewModel_Factory();
  }
}
