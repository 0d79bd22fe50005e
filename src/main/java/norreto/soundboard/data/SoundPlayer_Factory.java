/*
 * Builds a new SoundPlayer on each get() from the stored Context provider, leaving any caching to
 * whoever wraps this factory.
 */
package norreto.soundboard.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundPlayer_Factory implements Factory<SoundPlayer> {
  private final Provider<Context> contextProvider;

  public SoundPlayer_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundPlayer get() {
    // The Context is fetched at call time, not at construction time.
    return new SoundPlayer(contextProvider.get());
  }

  public static Factory<SoundPlayer> create(Provider<Context> contextProvider) {
    return new SoundPlayer_Factory(contextProvider);
  }
}
