/*
 * Builds the networking stack as singletons: Gson and an OkHttp client feed a Retrofit instance,
 * which creates the ApiService implementation. The base URL is a constructor argument with a
 * default and is bound as a String, so Retrofit receives it through injection.
 */
package norreto.soundboard.di.modules

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import norreto.soundboard.network.ApiService

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

@Module
class NetworkModule(private val baseUrl: String = "https://httpbin.org/") {
  companion object {
    /**
     * Seconds, applied alike to connect, write and read timeouts.
     */
    const val DEFAULT_TIMEOUT = 30L
  }

  @Provides
  @Singleton
  fun provideGson(): Gson {
    return Gson()
  }

  @Provides
  @Singleton
  fun provideBaseUrl(): String {
    return baseUrl
  }

  @Provides
  @Singleton
  fun provideHttpClient(
      loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
    return OkHttpClient.Builder()
        .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor)
        .build()
  }

  @Provides
  @Singleton
  fun provideRetrofit(
      baseUrl: String,
      client: OkHttpClient,
      gson: Gson): Retrofit {
    return Retrofit.Builder()
        .client(client)
        .baseUrl(baseUrl)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
  }

  /**
   * Unscoped, so a new interceptor is built each time one is requested. BODY level logs full
   * request and response bodies through Timber.
   */
  @Provides
  fun getLoggingInterceptor(): HttpLoggingInterceptor {
    val interceptor = HttpLoggingInterceptor(
        HttpLoggingInterceptor.Logger { message -> Timber.d(message) }
    )
    interceptor.level = HttpLoggingInterceptor.Level.BODY
    return interceptor
  }

  @Provides
  @Singleton
  fun provideApiService(retrofit: Retrofit): ApiService {
    return retrofit.create(ApiService::class.java)
  }

}
