/*
 * Initialises Hawk storage, then builds the app-wide Dagger component that activities reach
 * through HasComponent.
 */
package norreto.soundboard

import android.app.Application

import com.orhanobut.hawk.Hawk

import norreto.soundboard.di.components.AppComponent
import norreto.soundboard.di.helpers.HasComponent

class SoundBoardApp : Application(), HasComponent<AppComponent> {

  override lateinit var component: AppComponent

  override fun onCreate() {
    super.onCreate()
    Hawk.init(this).build()
    component = AppComponent.initialize(this)
  }
}
