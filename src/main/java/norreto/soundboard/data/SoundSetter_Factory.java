/*
 * Returns a new SoundSetter each time get() is called, constructed with the Context the stored
 * provider returns at that moment; create() simply calls the constructor.
 */
package norreto.soundboard.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundSetter_Factory implements Factory<SoundSetter> {
  private final Provider<Context> contextProvider;

  public SoundSetter_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundSetter get() {
    return new SoundSetter(contextProvider.get());
  }

  public static Factory<SoundSetter> create(Provider<Context> contextProvider) {
    return new SoundSetter_Factory(contextProvider);
  }
}
