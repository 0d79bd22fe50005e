/*
 * Supplies the AppNavigator by delegating each get() to the module's provideAppNavigator and
 * passing the result through a non-null check.
 */
package norreto.soundboard.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norreto.soundboard.navigator.AppNavigator;

public final class NavigatorModule_ProvideAppNavigatorFactory implements Factory<AppNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideAppNavigatorFactory(NavigatorModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module shows up later as
    // a NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public AppNavigator get() {
    return Preconditions.checkNotNull(
        module.provideAppNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppNavigator> create(NavigatorModule module) {
    return new NavigatorModule_ProvideAppNavigatorFactory(module);
  }
}
