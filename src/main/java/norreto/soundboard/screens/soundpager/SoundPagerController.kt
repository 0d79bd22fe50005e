/*
 * Hosts the page pager and a bottom navigation bar, and keeps them in step through the shared
 * PagerNavigator. Tab taps and requests from other screens go to the navigator tagged with their
 * source. A listener then moves the pager for every source except a swipe, and a move to page 1
 * waits for the ad shower's callback. Swipes update the bottom bar and are reported as
 * PAGER_SLIDE, so other listeners, such as the sound board's reload, still hear about them. The ad
 * shower is refreshed on bind and on each activity resume.
 */
package norreto.soundboard.screens.soundpager

import android.app.Activity
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.OnPageChange

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem

import javax.inject.Inject

import norreto.soundboard.R
import norreto.soundboard.ads.AdShower
import norreto.soundboard.commons.AbsController
import norreto.soundboard.navigator.PagerNavigator
import norreto.soundboard.navigator.PagerSource

class SoundPagerController : AbsController() {

    @Inject lateinit var pagerAdapter: SoundPagerAdapter
    @Inject lateinit var pagerNavigator: PagerNavigator
    @Inject lateinit var adShower: AdShower

    @BindView(R.id.pager) lateinit var pager: ViewPager
    @BindView(R.id.bottom_navigation) lateinit var bottomNavigation: AHBottomNavigation

    override fun onSetupComponent() {
        component.inject(this)
    }

    override fun getLayoutView(container: ViewGroup): View {
        return inflate(container, R.layout.controller_sound_pager)
    }

    override fun onViewBound(bindingResult: View, savedState: Bundle?) {
        adShower.refresh()
        pager.adapter = pagerAdapter
        bottomNavigation.setBackgroundColor(ContextCompat.getColor(bindingResult.context, R.color.colorPrimary))
        bottomNavigation.addItem(AHBottomNavigationItem("Sound List", R.drawable.ic_music_note_white_24dp))
        bottomNavigation.addItem(AHBottomNavigationItem("Sound Board", R.drawable.ic_surround_sound_white_24dp))
        bottomNavigation.addItem(AHBottomNavigationItem("More", R.drawable.ic_more_horiz_white_24dp))
        // Returning true accepts the tab selection. The pager itself moves only through the
        // navigator listener below.
        bottomNavigation.setOnTabSelectedListener { position, _ ->
            pagerNavigator.goToPage(PagerSource.BOTTOM, position)
            true
        }
        // Tab (BOTTOM) and OTHER requests move the pager here. Swipes have already moved it, so
        // reacting to PAGER_SLIDE would set the same page again.
        pagerNavigator.addListener { page, source ->
            if (source != PagerSource.PAGER_SLIDE) {
                if (page == 1) {
                    // The pager moves to the sound board only inside the callback given to show,
                    // so the page change follows the ad step.
                    adShower.show { pager.setCurrentItem(page, true) }
                } else {
                    pager.setCurrentItem(page, true)
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        adShower.refresh()
    }

    @OnPageChange(value = [R.id.pager], callback = OnPageChange.Callback.PAGE_SELECTED)
    fun onPageChange(page: Int) {
        // Passing false keeps the tab-selected listener from firing, so a swipe is not echoed back
        // as a BOTTOM request.
        bottomNavigation.setCurrentItem(page, false)
        // For example, tapping tab 2 sends BOTTOM 2, the listener moves the pager, this method
        // then sends PAGER_SLIDE 2, and the listener ignores it.
        pagerNavigator.goToPage(PagerSource.PAGER_SLIDE, page)
    }
}
