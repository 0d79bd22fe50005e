/*
 * Dagger module exposing the Application passed to it as the app-wide Context.
 */
package norreto.soundboard.di.modules

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

@Module
class AppModule(private val app: Application) {
  @Provides
  fun provideContext(): Context {
    return app
  }
}
