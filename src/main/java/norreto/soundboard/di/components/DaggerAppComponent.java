/*
 * Wires the app's object graph in three nested levels: the top component holds network bindings
 * and the application context, an activity-level component adds navigators and an activity
 * context, and a controller-level component fills fields in the screen controllers and the edit
 * dialog. Inner classes reach outer providers through the enclosing instance, so a controller
 * component sees both its activity's providers and the app's. Providers wrapped by DoubleCheck
 * cache one instance per component instance; the rest create a new object on every get(). Callers
 * set AppModule and build, then call activityComponent(), then controllerComponent(), then inject.
 */
package norreto.soundboard.di.components;

import android.content.Context;

import com.bluelinelabs.conductor.Controller;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import norreto.soundboard.ads.AdShower;
import norreto.soundboard.ads.AdShower_Factory;
import norreto.soundboard.data.SoundFileLoader;
import norreto.soundboard.data.SoundFileLoader_Factory;
import norreto.soundboard.data.SoundPlayer;
import norreto.soundboard.data.SoundPlayer_Factory;
import norreto.soundboard.data.SoundSetter;
import norreto.soundboard.data.SoundSetter_Factory;
import norreto.soundboard.data.stores.SoundBoardStore_Factory;
import norreto.soundboard.di.modules.ActivityModule;
import norreto.soundboard.di.modules.ActivityModule_ProvideContextFactory;
import norreto.soundboard.di.modules.AppModule;
import norreto.soundboard.di.modules.AppModule_ProvideContextFactory;
import norreto.soundboard.di.modules.ContextServiceModule;
import norreto.soundboard.di.modules.ControllerModule;
import norreto.soundboard.di.modules.ControllerModule_ProvideControllerFactory;
import norreto.soundboard.di.modules.NavigatorModule;
import norreto.soundboard.di.modules.NavigatorModule_ProvideAppNavigatorFactory;
import norreto.soundboard.di.modules.NavigatorModule_ProvideIntentNavigatorFactory;
import norreto.soundboard.di.modules.NavigatorModule_ProvidePagerNavigatorFactory;
import norreto.soundboard.di.modules.NetworkModule;
import norreto.soundboard.di.modules.NetworkModule_GetLoggingInterceptorFactory;
import norreto.soundboard.di.modules.NetworkModule_ProvideApiServiceFactory;
import norreto.soundboard.di.modules.NetworkModule_ProvideBaseUrlFactory;
import norreto.soundboard.di.modules.NetworkModule_ProvideGsonFactory;
import norreto.soundboard.di.modules.NetworkModule_ProvideHttpClientFactory;
import norreto.soundboard.di.modules.NetworkModule_ProvideRetrofitFactory;
import norreto.soundboard.navigator.AppNavigator;
import norreto.soundboard.navigator.IntentNavigator;
import norreto.soundboard.navigator.PagerNavigator;
import norreto.soundboard.network.ApiService;
import norreto.soundboard.screens.editsoundboard.EditSoundBoardDialog;
import norreto.soundboard.screens.editsoundboard.EditSoundBoardDialog_MembersInjector;
import norreto.soundboard.screens.soundlist.SoundListAdapter;
import norreto.soundboard.screens.soundlist.SoundListAdapter_Factory;
import norreto.soundboard.screens.soundlist.SoundListController;
import norreto.soundboard.screens.soundlist.SoundListController_MembersInjector;
import norreto.soundboard.screens.soundmixer.SoundBoardAdapter;
import norreto.soundboard.screens.soundmixer.SoundBoardAdapter_Factory;
import norreto.soundboard.screens.soundmixer.SoundBoardController;
import norreto.soundboard.screens.soundmixer.SoundBoardController_MembersInjector;
import norreto.soundboard.screens.soundpager.SoundPagerAdapter;
import norreto.soundboard.screens.soundpager.SoundPagerAdapter_Factory;
import norreto.soundboard.screens.soundpager.SoundPagerController;
import norreto.soundboard.screens.soundpager.SoundPagerController_MembersInjector;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Instances come only from Builder.build(), since the constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not cached, so each get() builds a new interceptor; the HTTP client factory is its only
   * consumer here.
   */
  private Provider<HttpLoggingInterceptor> getLoggingInterceptorProvider;

  private Provider<String> provideBaseUrlProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Application context from AppModule; no top-level method here reads it, only the activity and
   * controller components do, after construction.
   */
  private Provider<Context> provideContextProvider;

  /**
   * A fresh ActivityComponentBuilder comes out of each get(), so builders are never shared between
   * callers.
   */
  private Provider<ActivityComponentBuilder> activityComponentBuilderProvider;

  /**
   * The builder's modules are read only during initialize and are not kept afterwards.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck memoizes with locking, so one base URL, client, Gson, Retrofit and ApiService
    // exist per DaggerAppComponent however many threads call get().
    this.provideBaseUrlProvider =
        DoubleCheck.provider(NetworkModule_ProvideBaseUrlFactory.create(builder.networkModule));
    this.getLoggingInterceptorProvider =
        NetworkModule_GetLoggingInterceptorFactory.create(builder.networkModule);
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpClientFactory.create(
                builder.networkModule, getLoggingInterceptorProvider));
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule,
                provideBaseUrlProvider,
                provideHttpClientProvider,
                provideGsonProvider));
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiServiceFactory.create(
                builder.networkModule, provideRetrofitProvider));
    // A plain Factory rather than a cached one, so every activityComponent() call starts from an
    // empty builder.
    this.activityComponentBuilderProvider =
        new Factory<ActivityComponentBuilder>() {
          @Override
          public ActivityComponentBuilder get() {
            return new ActivityComponentBuilder();
          }
        };
    // Assigned last because nothing in this method depends on it; the nested components read it
    // only after construction finishes.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule);
  }

  @Override
  public ApiService apiService() {
    return provideApiServiceProvider.get();
  }

  @Override
  public ActivityComponent.Builder activityComponent() {
    return (ActivityComponent.Builder) activityComponentBuilderProvider.get();
  }

  /**
   * build() may be called without a network module, in which case a default NetworkModule is
   * created, but appModule is mandatory.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // The default is stored in the field, so a Builder built again keeps that same NetworkModule
      // instance.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // A missing AppModule fails here with IllegalStateException rather than at the first context
      // lookup.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Deprecated
    public Builder contextServiceModule(ContextServiceModule contextServiceModule) {
      Preconditions.checkNotNull(contextServiceModule);
      return this;
    }

    /**
     * Null is rejected at once by checkNotNull with a NullPointerException.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Non-static inner class, so the activity component it builds can reach this
   * DaggerAppComponent's providers, such as the application context.
   */
  private final class ActivityComponentBuilder implements ActivityComponent.Builder {
    private ActivityModule activityModule;

    private NavigatorModule navigatorModule;

    @Override
    public ActivityComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Override
    public ActivityComponentBuilder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Both modules are required; a builder missing either throws IllegalStateException, with the
      // navigator module checked first.
      if (navigatorModule == null) {
        throw new IllegalStateException(NavigatorModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new ActivityComponentImpl(this);
    }
  }

  /**
   * Each instance owns its own PagerNavigator cache, so two activity components get different
   * PagerNavigators while controllers under one activity component share one.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Activity-level context, distinct from the application context in the outer class; the
     * adapters and AdShower below take this one.
     */
    private Provider<Context> provideContextProvider;

    private Provider<AppNavigator> provideAppNavigatorProvider;

    private Provider<PagerNavigator> providePagerNavigatorProvider;

    private Provider<IntentNavigator> provideIntentNavigatorProvider;

    private Provider<ControllerComponentBuilder> controllerComponentBuilderProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityComponentBuilder builder) {
      this.provideAppNavigatorProvider =
          NavigatorModule_ProvideAppNavigatorFactory.create(builder.navigatorModule);
      this.provideIntentNavigatorProvider =
          NavigatorModule_ProvideIntentNavigatorFactory.create(
              builder.navigatorModule, DaggerAppComponent.this.provideContextProvider);
      this.controllerComponentBuilderProvider =
          new Factory<ControllerComponentBuilder>() {
            @Override
            public ControllerComponentBuilder get() {
              return new ControllerComponentBuilder();
            }
          };
      // Assigned after the intent navigator because only the controller component reads it, after
      // this constructor returns.
      this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
      // Only the pager navigator is cached per activity component; the app and intent navigators
      // go back through their factories on every get().
      this.providePagerNavigatorProvider = DoubleCheck.provider(NavigatorModule_ProvidePagerNavigatorFactory.create(builder.navigatorModule));
    }

    private ActivityComponentImpl(ActivityComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @Override
    public AppNavigator appNavigator() {
      // Not cached here, so each call goes through the factory again.
      return provideAppNavigatorProvider.get();
    }

    @Override
    public IntentNavigator intentNavigator() {
      return provideIntentNavigatorProvider.get();
    }

    /**
     * Inner to ActivityComponentImpl so the component it builds can read both this component's and
     * the outer component's providers.
     */
    private final class ControllerComponentBuilder implements ControllerComponent.Builder {
      private ControllerModule controllerModule;

      @Override
      public ControllerComponentBuilder controllerModule(ControllerModule controllerModule) {
        this.controllerModule = Preconditions.checkNotNull(controllerModule);
        return this;
      }

      @Override
      public ControllerComponent build() {
        // ControllerModule is the only source of the Controller bound for SoundPagerAdapter, so it
        // must be supplied.
        if (controllerModule == null) {
          throw new IllegalStateException(
              ControllerModule.class.getCanonicalName() + " must be set");
        }
        return new ControllerComponentImpl(this);
      }
    }

    @Override
    public ControllerComponent.Builder controllerComponent() {
      // A new builder per call, so each caller obtains its own ControllerComponent.
      return controllerComponentBuilderProvider.get();
    }

    /**
     * None of these providers is cached, so each inject call builds new loaders, players, setters,
     * adapters, stores and ad showers, while the pager navigator stays shared through the activity
     * component.
     */
    private final class ControllerComponentImpl implements ControllerComponent {
      private Provider<SoundFileLoader> soundFileLoaderProvider;

      private Provider<SoundListAdapter> soundListAdapterProvider;

      private Provider<SoundPlayer> soundPlayerProvider;

      private Provider<SoundSetter> soundSetterProvider;

      private MembersInjector<SoundListController> soundListControllerMembersInjector;

      private Provider<SoundBoardAdapter> soundBoardAdapterProvider;

      private MembersInjector<SoundBoardController> soundBoardControllerMembersInjector;

      private Provider<Controller> provideControllerProvider;

      private Provider<SoundPagerAdapter> soundPagerAdapterProvider;

      private Provider<AdShower> adShowerProvider;

      private MembersInjector<SoundPagerController> soundPagerControllerMembersInjector;

      private MembersInjector<EditSoundBoardDialog> editSoundBoardDialogMembersInjector;

      @SuppressWarnings("unchecked")
      private void initialize(final ControllerComponentBuilder builder) {
        this.soundFileLoaderProvider =
            SoundFileLoader_Factory.create(DaggerAppComponent.this.provideContextProvider);
        // The noOp members injectors mean the adapters get only constructor arguments, with no
        // field injection afterwards.
        this.soundListAdapterProvider =
            SoundListAdapter_Factory.create(
                MembersInjectors.<SoundListAdapter>noOp(),
                ActivityComponentImpl.this.provideContextProvider);
        // The list and board injectors both use this provider, but since it is not cached each
        // controller receives its own SoundPlayer.
        this.soundPlayerProvider =
            SoundPlayer_Factory.create(DaggerAppComponent.this.provideContextProvider);
        this.soundSetterProvider =
            SoundSetter_Factory.create(DaggerAppComponent.this.provideContextProvider);
        this.soundListControllerMembersInjector =
            SoundListController_MembersInjector.create(
                ActivityComponentImpl.this.provideAppNavigatorProvider,
                soundFileLoaderProvider,
                soundListAdapterProvider,
                soundPlayerProvider,
                soundSetterProvider);
        this.soundBoardAdapterProvider =
            SoundBoardAdapter_Factory.create(
                MembersInjectors.<SoundBoardAdapter>noOp(),
                ActivityComponentImpl.this.provideContextProvider);
        // SoundBoardStore_Factory.create() returns one shared factory, yet each get() makes a new
        // store, so the board controller and the edit dialog do not share a store through
        // injection.
        this.soundBoardControllerMembersInjector =
            SoundBoardController_MembersInjector.create(
                soundBoardAdapterProvider,
                soundPlayerProvider,
                SoundBoardStore_Factory.create(),
                ActivityComponentImpl.this.providePagerNavigatorProvider,
                ActivityComponentImpl.this.provideAppNavigatorProvider);
        // The Controller comes from the ControllerModule passed to this component's builder and
        // feeds only the pager adapter.
        this.provideControllerProvider =
            ControllerModule_ProvideControllerFactory.create(builder.controllerModule);
        this.soundPagerAdapterProvider =
            SoundPagerAdapter_Factory.create(
                MembersInjectors.<SoundPagerAdapter>noOp(), provideControllerProvider);
        this.adShowerProvider = AdShower_Factory.create(ActivityComponentImpl.this.provideContextProvider);
        this.soundPagerControllerMembersInjector =
            SoundPagerController_MembersInjector.create(
                soundPagerAdapterProvider,
                ActivityComponentImpl.this.providePagerNavigatorProvider,
                adShowerProvider);
        this.editSoundBoardDialogMembersInjector =
            EditSoundBoardDialog_MembersInjector.create(SoundBoardStore_Factory.create());
      }

      /**
       * All providers and injectors are set once here and reused by every inject call on this
       * component.
       */
      private ControllerComponentImpl(ControllerComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @Override
      public void inject(SoundListController soundListController) {
        soundListControllerMembersInjector.injectMembers(soundListController);
      }

      @Override
      public void inject(SoundBoardController soundBoardController) {
        soundBoardControllerMembersInjector.injectMembers(soundBoardController);
      }

      @Override
      public void inject(SoundPagerController soundPagerController) {
        // Pager controllers get the activity-wide PagerNavigator, the same object
        // SoundBoardController receives within that activity component.
        soundPagerControllerMembersInjector.injectMembers(soundPagerController);
      }

      @Override
      public void inject(EditSoundBoardDialog editSoundBoardDialog) {
        editSoundBoardDialogMembersInjector.injectMembers(editSoundBoardDialog);
      }

    }
  }
}
