/*
 * Dagger subcomponent with ActivityScope, built in the activity's onCreate from the app component
 * with an ActivityModule and a NavigatorModule. It hands out both navigators.
 */
package norreto.soundboard.di.components

import dagger.Subcomponent

import norreto.soundboard.di.modules.ActivityModule
import norreto.soundboard.di.modules.NavigatorModule
import norreto.soundboard.di.scopes.ActivityScope
import norreto.soundboard.navigator.AppNavigator
import norreto.soundboard.navigator.IntentNavigator

@ActivityScope
@Subcomponent(modules = [ActivityModule::class, NavigatorModule::class])
interface ActivityComponent {
  fun appNavigator(): AppNavigator
  fun intentNavigator(): IntentNavigator
  /**
   * Controllers build their own subcomponent from this builder, so they can use this activity's
   * bindings.
   */
  fun controllerComponent(): ControllerComponent.Builder

  @Subcomponent.Builder
  interface Builder {
    fun activityModule(activityModule: ActivityModule): Builder
    fun navigatorModule(navigatorModule: NavigatorModule): Builder
    fun build(): ActivityComponent
  }
}
