/*
 * Binds the Conductor Controller passed in, so injected classes can request it.
 */
package norreto.soundboard.di.modules

import com.bluelinelabs.conductor.Controller

import dagger.Module
import dagger.Provides

@Module
class ControllerModule(val controller: Controller) {
  @Provides
  fun provideController(): Controller {
    return controller
  }
}
