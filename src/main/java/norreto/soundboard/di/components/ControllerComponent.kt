/*
 * Declares a Dagger subcomponent that injects into the edit dialog and the list, board and pager
 * controllers, with ControllerModule supplying the current Controller.
 */
package norreto.soundboard.di.components

import dagger.Subcomponent

import norreto.soundboard.di.modules.ControllerModule
import norreto.soundboard.screens.editsoundboard.EditSoundBoardDialog
import norreto.soundboard.screens.soundlist.SoundListController
import norreto.soundboard.screens.soundmixer.SoundBoardController
import norreto.soundboard.screens.soundpager.SoundPagerController

@Subcomponent(modules = [ControllerModule::class])
interface ControllerComponent {
  fun inject(editSoundBoardDialog: EditSoundBoardDialog)
  fun inject(soundListController: SoundListController)
  fun inject(soundBoardController: SoundBoardController)
  fun inject(soundPagerController: SoundPagerController)

  @Subcomponent.Builder
  interface Builder {
    fun build(): ControllerComponent

    // Set this before build, since the module's only source for the Controller is its constructor
    // argument.
    fun controllerModule(controllerModule: ControllerModule): Builder
  }
}
