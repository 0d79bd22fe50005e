/*
 * Creates SoundListAdapter instances in two steps. get() constructs a new adapter with a Context
 * from the context provider, then runs the members injector on it so its injected fields are
 * filled before it is returned. Every call yields a fresh adapter.
 */
package norreto.soundboard.screens.soundlist;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SoundListAdapter_Factory implements Factory<SoundListAdapter> {
  private final MembersInjector<SoundListAdapter> soundListAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public SoundListAdapter_Factory(
      MembersInjector<SoundListAdapter> soundListAdapterMembersInjector,
      Provider<Context> contextProvider) {
    assert soundListAdapterMembersInjector != null;
    this.soundListAdapterMembersInjector = soundListAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundListAdapter get() {
    // The constructor argument is resolved before field injection. injectMembers returns the same
    // instance it just filled.
    return MembersInjectors.injectMembers(
        soundListAdapterMembersInjector, new SoundListAdapter(contextProvider.get()));
  }

  public static Factory<SoundListAdapter> create(
      MembersInjector<SoundListAdapter> soundListAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new SoundListAdapter_Factory(soundListAdapterMembersInjector, contextProvider);
  }
}
