/*
 * Supplies a PagerNavigator by calling the module's providePagerNavigator on each get() and
 * throwing if it yields null.
 */
package norreto.soundboard.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norreto.soundboard.navigator.PagerNavigator;

public final class NavigatorModule_ProvidePagerNavigatorFactory
    implements Factory<PagerNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvidePagerNavigatorFactory(NavigatorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PagerNavigator get() {
    // This path always goes through the module's method, not through PagerNavigator_Factory, so
    // whatever the module returns is what callers get.
    return Preconditions.checkNotNull(
        module.providePagerNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PagerNavigator> create(NavigatorModule module) {
    return new NavigatorModule_ProvidePagerNavigatorFactory(module);
  }
}
