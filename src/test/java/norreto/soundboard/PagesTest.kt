/*
 * Robolectric tests of moving between the three pages and of the more page's buttons. Bottom tabs
 * and pager swipes stay in step. The sound board tab puts up an ad dialog only when one is due,
 * and opens the page after it closes. The more page starts the share and developer-page intents.
 */
package norreto.soundboard

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation

import norreto.soundboard.ads.AdConfig
import norreto.soundboard.ads.AdsUtils
import norreto.soundboard.screens.more.UrlCons

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PagesTest {
  @Test
  fun tabsAndSwipesMovePageAndTabTogether() {
    val activity = launch()
    val navigation = activity.findViewById<AHBottomNavigation>(R.id.bottom_navigation)
    // Setting the tab must move the pager, and setting the pager must move the tab. waitUntil lets
    // either side follow asynchronously.
    navigation.currentItem = 2
    waitUntil { pager(activity).currentItem == 2 }

    pager(activity).currentItem = 0
    waitUntil { navigation.currentItem == 0 }
  }

  @Test
  fun boardTabShowsTheAdFirstOnlyWhenItIsDue() {
    val activity = launch()
    val navigation = activity.findViewById<AHBottomNavigation>(R.id.bottom_navigation)

    // First switch to the board: the ad is shown at once and the pager stays on page 0 until it is
    // dismissed. AdShower runs the page change only when the ad closes.
    navigation.currentItem = 1
    val ad = ShadowDialog.getLatestDialog()
    assertTrue(ad.isShowing)
    assertEquals(0, pager(activity).currentItem)
    ad.dismiss()
    waitUntil { pager(activity).currentItem == 1 }

    navigation.currentItem = 0
    waitUntil { pager(activity).currentItem == 0 }
    // The second board switch is the second call for that placement. With factor 3 no ad is due,
    // so the page opens directly and the latest dialog is still the first ad.
    navigation.currentItem = 1
    waitUntil { pager(activity).currentItem == 1 }
    assertEquals(ad, ShadowDialog.getLatestDialog())
  }

  @Test
  fun adsUtilsShowsOnTheFirstCallThenEveryFactorthPerName() {
    // Counts are kept per name. For a, with factor 2, calls 1 and 3 show. For b, with factor 3,
    // calls 1 and 4 show, and b's first call still shows after a's four calls.
    val utils = AdsUtils(AdConfig("a", 2), AdConfig("b", 3))
    assertEquals(listOf(true, false, true, false), (1..4).map { utils.shouldShowAd("a") })
    assertEquals(listOf(true, false, false, true), (1..4).map { utils.shouldShowAd("b") })
  }

  @Test
  fun moreButtonsShareTheAppAndOpenTheOtherApps() {
    val activity = launch()
    pager(activity).currentItem = 2
    // The share button exists only once the more page has been laid out.
    waitUntil { activity.findViewById<View>(R.id.more_btn_share) != null }

    activity.findViewById<View>(R.id.more_btn_share).performClick()
    val chooser = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    assertEquals("Share me via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
    // The app wraps a plain-text send in a chooser; the text it sends must contain the market URL.
    val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    assertEquals(listOf(Intent.ACTION_SEND, "text/plain"), listOf(share.action, share.type))
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(UrlCons.APP_MARKET_URL))

    shadowOf(Looper.getMainLooper()).idle() // ButterKnife takes one click per frame
    activity.findViewById<View>(R.id.more_btn_others_app).performClick()
    val view = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, view.action)
    assertEquals(Uri.parse(UrlCons.DEVELOPER_URL), view.data)
    // Each button starts exactly one activity.
    assertNull(shadowOf(activity).nextStartedActivity)
  }
}
