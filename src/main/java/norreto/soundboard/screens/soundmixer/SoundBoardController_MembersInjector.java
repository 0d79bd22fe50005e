/*
 * Fills five injectable fields of a SoundBoardController from providers held since construction.
 * Each injectMembers call asks every provider once, in a fixed order, so the controller receives
 * whatever instances those providers yield at that moment. The static create method only wraps the
 * constructor. The fields are assigned directly rather than through setters, so the controller
 * must keep them non-private for this class to compile.
 */
package norreto.soundboard.screens.soundmixer;

import dagger.MembersInjector;

import javax.inject.Provider;

import norreto.soundboard.data.SoundPlayer;
import norreto.soundboard.data.stores.SoundBoardStore;
import norreto.soundboard.navigator.AppNavigator;
import norreto.soundboard.navigator.PagerNavigator;

public final class SoundBoardController_MembersInjector
    implements MembersInjector<SoundBoardController> {
  private final Provider<SoundBoardAdapter> adapterProvider;

  private final Provider<SoundPlayer> playerProvider;

  private final Provider<SoundBoardStore> storeProvider;

  private final Provider<PagerNavigator> pagerNavigatorProvider;

  private final Provider<AppNavigator> navigatorProvider;

  public SoundBoardController_MembersInjector(
      Provider<SoundBoardAdapter> adapterProvider,
      Provider<SoundPlayer> playerProvider,
      Provider<SoundBoardStore> storeProvider,
      Provider<PagerNavigator> pagerNavigatorProvider,
      Provider<AppNavigator> navigatorProvider) {
    // These null checks take effect only with assertions enabled. Without them, a null provider
    // surfaces later as a NullPointerException inside injectMembers.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert pagerNavigatorProvider != null;
    this.pagerNavigatorProvider = pagerNavigatorProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SoundBoardController> create(
      Provider<SoundBoardAdapter> adapterProvider,
      Provider<SoundPlayer> playerProvider,
      Provider<SoundBoardStore> storeProvider,
      Provider<PagerNavigator> pagerNavigatorProvider,
      Provider<AppNavigator> navigatorProvider) {
    return new SoundBoardController_MembersInjector(
        adapterProvider, playerProvider, storeProvider, pagerNavigatorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SoundBoardController instance) {
    // A null controller is rejected before any provider is asked, so no instances are created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one at a time in this order. If a later provider throws, the fields assigned
    // before it stay set on the controller.
    instance.adapter = adapterProvider.get();
    instance.player = playerProvider.get();
    instance.store = storeProvider.get();
    instance.pagerNavigator = pagerNavigatorProvider.get();
    instance.navigator = navigatorProvider.get();
  }
}
