/*
 * Moves between screens through two Conductor routers. The main router holds the sound pager as
 * its root. The overlay router shows the edit-board dialog above it, and each new dialog replaces
 * the previous overlay root.
 */
package norreto.soundboard.navigator

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.esafirm.conductorextra.setRootIfNeeded
import com.esafirm.conductorextra.listener.onEventObservable
import com.esafirm.conductorextra.transaction.Routes

import io.reactivex.Observable

import norreto.soundboard.screens.editsoundboard.EditSoundBoardDialog
import norreto.soundboard.screens.editsoundboard.EditSoundBoardProps
import norreto.soundboard.screens.soundpager.SoundPagerController

class AppNavigator(
  private val router: Router,
  private val overlayRouter: Router
) {

  fun setupContent() {
    router.setRootIfNeeded(SoundPagerController())
  }

  fun showEditSoundBoard(boardProps: EditSoundBoardProps): Observable<Unit> {
    val controller = EditSoundBoardDialog(boardProps)
    // Lets the overlay pop its last controller, so closing the dialog can leave the overlay empty.
    overlayRouter.setPopsLastView(true)
      .setRoot(Routes.simpleTransaction(controller, FadeChangeHandler()))
    // The caller subscribes to this dialog's event stream to react to it.
    return controller.onEventObservable()
  }

}
