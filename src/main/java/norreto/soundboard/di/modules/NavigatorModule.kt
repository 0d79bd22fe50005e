/*
 * Supplies navigation objects: the AppNavigator given at construction, a new IntentNavigator per
 * request, and one PagerNavigator per activity scope.
 */
package norreto.soundboard.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import norreto.soundboard.di.scopes.ActivityScope
import norreto.soundboard.navigator.AppNavigator
import norreto.soundboard.navigator.IntentNavigator
import norreto.soundboard.navigator.PagerNavigator

@Module
class NavigatorModule(private val navigator: AppNavigator) {

  @Provides
  fun provideAppNavigator(): AppNavigator {
    return navigator
  }

  @Provides
  fun provideIntentNavigator(context: Context): IntentNavigator {
    return IntentNavigator(context)
  }

  @Provides
  @ActivityScope
  fun providePagerNavigator(): PagerNavigator {
    return PagerNavigator()
  }
}
