/*
 * Declares the application-wide Dagger graph built from the app, context-service and network
 * modules, exposing the activity subcomponent builder and the API service.
 */
package norreto.soundboard.di.components

import android.app.Application

import dagger.Component

import javax.inject.Singleton

import norreto.soundboard.di.modules.AppModule
import norreto.soundboard.di.modules.ContextServiceModule
import norreto.soundboard.di.modules.NetworkModule
import norreto.soundboard.network.ApiService

@Component(modules = [
  (AppModule::class),
  (ContextServiceModule::class),
  (NetworkModule::class)
])
@Singleton
interface AppComponent {
  fun activityComponent(): ActivityComponent.Builder
  fun apiService(): ApiService

  companion object {
    fun initialize(app: Application): AppComponent {
      // Only AppModule is given an instance here, wrapping the application.
      return DaggerAppComponent.builder()
          .appModule(AppModule(app))
          .build()
    }
  }
}
