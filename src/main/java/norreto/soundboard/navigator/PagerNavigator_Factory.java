/*
 * Creates PagerNavigator instances that need no dependencies; create() hands out one shared
 * factory object.
 */
package norreto.soundboard.navigator;

import dagger.internal.Factory;

public final class PagerNavigator_Factory implements Factory<PagerNavigator> {
  private static final PagerNavigator_Factory INSTANCE = new PagerNavigator_Factory();

  @Override
  public PagerNavigator get() {
    // Each get() returns a new PagerNavigator.
    return new PagerNavigator();
  }

  public static Factory<PagerNavigator> create() {
    return INSTANCE;
  }
}
