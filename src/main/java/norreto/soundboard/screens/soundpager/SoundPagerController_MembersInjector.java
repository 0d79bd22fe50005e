/*
 * Fills the pager adapter, pager navigator and ad shower fields of a SoundPagerController from
 * three providers kept since construction. Every injectMembers call queries each provider once, in
 * a fixed order. The controller therefore gets whatever instances the providers return at that
 * time. The static create method is a shorthand for the constructor.
 */
package norreto.soundboard.screens.soundpager;

import dagger.MembersInjector;

import javax.inject.Provider;

import norreto.soundboard.ads.AdShower;
import norreto.soundboard.navigator.PagerNavigator;

public final class SoundPagerController_MembersInjector
    implements MembersInjector<SoundPagerController> {
  private final Provider<SoundPagerAdapter> pagerAdapterProvider;

  private final Provider<PagerNavigator> pagerNavigatorProvider;

  private final Provider<AdShower> adShowerProvider;

  public SoundPagerController_MembersInjector(
      Provider<SoundPagerAdapter> pagerAdapterProvider,
      Provider<PagerNavigator> pagerNavigatorProvider,
      Provider<AdShower> adShowerProvider) {
    assert pagerAdapterProvider != null;
    this.pagerAdapterProvider = pagerAdapterProvider;
    assert pagerNavigatorProvider != null;
    this.pagerNavigatorProvider = pagerNavigatorProvider;
    assert adShowerProvider != null;
    this.adShowerProvider = adShowerProvider;
  }

  public static MembersInjector<SoundPagerController> create(
      Provider<SoundPagerAdapter> pagerAdapterProvider,
      Provider<PagerNavigator> pagerNavigatorProvider,
      Provider<AdShower> adShowerProvider) {
    return new SoundPagerController_MembersInjector(
        pagerAdapterProvider, pagerNavigatorProvider, adShowerProvider);
  }

  @Override
  public void injectMembers(SoundPagerController instance) {
    // A null controller causes an immediate NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes require these fields to be non-private on the controller. A throwing
    // provider leaves the fields already set in place.
    instance.pagerAdapter = pagerAdapterProvider.get();
    instance.pagerNavigator = pagerNavigatorProvider.get();
    instance.adShower = adShowerProvider.get();
  }
}
