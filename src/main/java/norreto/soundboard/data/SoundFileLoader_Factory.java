/*
 * Supplies a fresh SoundFileLoader on each get(), built from the Context provider given at
 * construction, so nothing is cached here.
 */
package norreto.soundboard.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundFileLoader_Factory implements Factory<SoundFileLoader> {
  private final Provider<Context> contextProvider;

  public SoundFileLoader_Factory(Provider<Context> contextProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later at
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundFileLoader get() {
    return new SoundFileLoader(contextProvider.get());
  }

  public static Factory<SoundFileLoader> create(Provider<Context> contextProvider) {
    return new SoundFileLoader_Factory(contextProvider);
  }
}
