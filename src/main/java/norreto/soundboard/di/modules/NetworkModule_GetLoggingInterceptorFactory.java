/*
 * Dagger factory for the HttpLoggingInterceptor. Each get calls
 * NetworkModule.getLoggingInterceptor again, with no caching at this level. The result is returned
 * unchanged unless it is null, which raises a NullPointerException.
 */
package norreto.soundboard.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_GetLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_GetLoggingInterceptorFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNull(
        module.getLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(NetworkModule module) {
    return new NetworkModule_GetLoggingInterceptorFactory(module);
  }
}
