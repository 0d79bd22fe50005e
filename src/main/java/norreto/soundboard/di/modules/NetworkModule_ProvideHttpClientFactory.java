/*
 * Supplies the OkHttpClient for network access. get() obtains an HttpLoggingInterceptor from its
 * provider and hands it to the module's provideHttpClient, which builds the client. The
 * interceptor is requested on every call, so two get() calls may build two clients unless a
 * wrapping provider caches them.
 */
package norreto.soundboard.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideHttpClientFactory(
      NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    assert module != null;
    this.module = module;
    assert loggingInterceptorProvider != null;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of returning an unusable client.
    return Preconditions.checkNotNull(
        module.provideHttpClient(loggingInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, loggingInterceptorProvider);
  }
}
