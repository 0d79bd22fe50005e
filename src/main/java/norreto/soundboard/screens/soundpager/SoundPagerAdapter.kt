/*
 * Supplies the three pages of the sound pager, each built as the root controller of its own
 * Conductor router.
 */
package norreto.soundboard.screens.soundpager

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.esafirm.conductorextra.setRootIfNeeded

import javax.inject.Inject

import norreto.soundboard.commons.AbsController
import norreto.soundboard.screens.more.MoreController
import norreto.soundboard.screens.soundlist.SoundListController
import norreto.soundboard.screens.soundmixer.SoundBoardController

class SoundPagerAdapter @Inject constructor(host: Controller) : RouterPagerAdapter(host) {

    companion object {
        /**
         * Must match the cases in configureRouter and the three bottom navigation items added by
         * SoundPagerController.
         */
        const val PAGE_COUNT = 3
    }

    override fun configureRouter(router: Router, position: Int) {
        // Position 0 is the sound list and position 1 is the sound board. Any other position,
        // which here is only 2, gets the More screen.
        val controller: AbsController = when (position) {
            0 -> SoundListController()
            1 -> SoundBoardController()
            else -> MoreController()
        }
        router.setRootIfNeeded(controller)
    }

    override fun getCount(): Int {
        return PAGE_COUNT
    }
}
