/*
 * Builds an IntentNavigator on demand. get() first pulls a Context from the context provider, then
 * passes it to the module's provideIntentNavigator and returns the non-null result. The Context is
 * fetched again on every call rather than once at construction, so the provider's own scoping
 * decides whether it is shared.
 */
package norreto.soundboard.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import norreto.soundboard.navigator.IntentNavigator;

public final class NavigatorModule_ProvideIntentNavigatorFactory
    implements Factory<IntentNavigator> {
  private final NavigatorModule module;

  private final Provider<Context> contextProvider;

  public NavigatorModule_ProvideIntentNavigatorFactory(
      NavigatorModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentNavigator get() {
    // A null navigator from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideIntentNavigator(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntentNavigator> create(
      NavigatorModule module, Provider<Context> contextProvider) {
    return new NavigatorModule_ProvideIntentNavigatorFactory(module, contextProvider);
  }
}
