/*
 * Provides one AppCompatActivity to Dagger as an activity-qualified Context, a plain Activity and
 * its support FragmentManager.
 */
package norreto.soundboard.di.modules

import android.app.Activity
import android.content.Context
import android.support.v4.app.FragmentManager
import android.support.v7.app.AppCompatActivity

import dagger.Module
import dagger.Provides

import norreto.soundboard.di.qualifiers.ActivityContext

@Module
class ActivityModule(private val activity: AppCompatActivity) {
  /**
   * The ActivityContext qualifier keeps this binding apart from any unqualified Context.
   */
  @Provides
  @ActivityContext
  fun provideContext(): Context {
    return activity
  }

  @Provides
  fun provideActivity(): Activity {
    return activity
  }

  @Provides
  fun provideFragmentManager(): FragmentManager {
    return activity.supportFragmentManager
  }
}
