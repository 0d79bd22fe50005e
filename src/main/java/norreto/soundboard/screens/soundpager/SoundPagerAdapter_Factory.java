/*
 * Builds a new SoundPagerAdapter on each get() call. The adapter is constructed with the Conductor
 * Controller from the host provider, then passed through the members injector. The adapter is
 * returned only after its fields are filled.
 */
package norreto.soundboard.screens.soundpager;

import com.bluelinelabs.conductor.Controller;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SoundPagerAdapter_Factory implements Factory<SoundPagerAdapter> {
  private final MembersInjector<SoundPagerAdapter> soundPagerAdapterMembersInjector;

  private final Provider<Controller> hostProvider;

  public SoundPagerAdapter_Factory(
      MembersInjector<SoundPagerAdapter> soundPagerAdapterMembersInjector,
      Provider<Controller> hostProvider) {
    // These asserts are active only when JVM assertions are on. Otherwise a null provider fails at
    // the first get() with a NullPointerException.
    assert soundPagerAdapterMembersInjector != null;
    this.soundPagerAdapterMembersInjector = soundPagerAdapterMembersInjector;
    assert hostProvider != null;
    this.hostProvider = hostProvider;
  }

  @Override
  public SoundPagerAdapter get() {
    // The host is fetched from the provider on every call. Each call therefore yields a separate
    // adapter, whichever host instance the provider returns.
    return MembersInjectors.injectMembers(
        soundPagerAdapterMembersInjector, new SoundPagerAdapter(hostProvider.get()));
  }

  public static Factory<SoundPagerAdapter> create(
      MembersInjector<SoundPagerAdapter> soundPagerAdapterMembersInjector,
      Provider<Controller> hostProvider) {
    return new SoundPagerAdapter_Factory(soundPagerAdapterMembersInjector, hostProvider);
  }
}
