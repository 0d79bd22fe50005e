/*
 * Builds a new SoundBoardAdapter on each get() call. The adapter is constructed with a Context
 * taken from the context provider, then passed through the members injector. The adapter is
 * returned only after that field injection has run.
 */
package norreto.soundboard.screens.soundmixer;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SoundBoardAdapter_Factory implements Factory<SoundBoardAdapter> {
  private final MembersInjector<SoundBoardAdapter> soundBoardAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public SoundBoardAdapter_Factory(
      MembersInjector<SoundBoardAdapter> soundBoardAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // here and fails with a NullPointerException at the first get().
    assert soundBoardAdapterMembersInjector != null;
    this.soundBoardAdapterMembersInjector = soundBoardAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundBoardAdapter get() {
    // The provider is read on every call, so each call builds a separate adapter. The value
    // returned is the instance after the injector has filled its fields.
    return MembersInjectors.injectMembers(
        soundBoardAdapterMembersInjector, new SoundBoardAdapter(contextProvider.get()));
  }

  public static Factory<SoundBoardAdapter> create(
      MembersInjector<SoundBoardAdapter> soundBoardAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new SoundBoardAdapter_Factory(soundBoardAdapterMembersInjector, contextProvider);
  }
}
