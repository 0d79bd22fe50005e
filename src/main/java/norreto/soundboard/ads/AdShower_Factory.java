/*
 * Creates a new AdShower on every get(), passing whatever Context the injected provider yields at
 * that call; create() is the static way to obtain a factory.
 */
package norreto.soundboard.ads;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdShower_Factory implements Factory<AdShower> {
  private final Provider<Context> contextProvider;

  public AdShower_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdShower get() {
    return new AdShower(contextProvider.get());
  }

  public static Factory<AdShower> create(Provider<Context> contextProvider) {
    return new AdShower_Factory(contextProvider);
  }
}
