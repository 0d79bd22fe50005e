/*
 * Fills five fields of an existing SoundListController: navigator, file loader, adapter, player
 * and sound setter, each from its own provider. The providers are stored at construction and read
 * only inside injectMembers, so every injection pulls the values current at that moment. Callers
 * must inject a controller before it uses any of these fields.
 */
package norreto.soundboard.screens.soundlist;

import dagger.MembersInjector;

import javax.inject.Provider;

import norreto.soundboard.data.SoundFileLoader;
import norreto.soundboard.data.SoundPlayer;
import norreto.soundboard.data.SoundSetter;
import norreto.soundboard.navigator.AppNavigator;

public final class SoundListController_MembersInjector
    implements MembersInjector<SoundListController> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<SoundFileLoader> fileLoaderProvider;

  private final Provider<SoundListAdapter> adapterProvider;

  private final Provider<SoundPlayer> playerProvider;

  private final Provider<SoundSetter> soundSetterProvider;

  public SoundListController_MembersInjector(
      Provider<AppNavigator> navigatorProvider,
      Provider<SoundFileLoader> fileLoaderProvider,
      Provider<SoundListAdapter> adapterProvider,
      Provider<SoundPlayer> playerProvider,
      Provider<SoundSetter> soundSetterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException during injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert fileLoaderProvider != null;
    this.fileLoaderProvider = fileLoaderProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert soundSetterProvider != null;
    this.soundSetterProvider = soundSetterProvider;
  }

  public static MembersInjector<SoundListController> create(
      Provider<AppNavigator> navigatorProvider,
      Provider<SoundFileLoader> fileLoaderProvider,
      Provider<SoundListAdapter> adapterProvider,
      Provider<SoundPlayer> playerProvider,
      Provider<SoundSetter> soundSetterProvider) {
    // The providers must be passed in the same order as the constructor's parameters: navigator,
    // file loader, adapter, player, sound setter.
    return new SoundListController_MembersInjector(navigatorProvider,
        fileLoaderProvider,
        adapterProvider,
        playerProvider,
        soundSetterProvider);
  }

  @Override
  public void injectMembers(SoundListController instance) {
    // A null controller is rejected before any provider is called, so no dependency gets built for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in this order, with one provider call each. A provider that throws leaves
    // the earlier fields assigned and the later ones untouched.
    instance.navigator = navigatorProvider.get();
    instance.fileLoader = fileLoaderProvider.get();
    instance.adapter = adapterProvider.get();
    instance.player = playerProvider.get();
    instance.soundSetter = soundSetterProvider.get();
  }
}
