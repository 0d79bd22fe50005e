/*
 * Helpers shared by the Robolectric tests to start the app and act on it through its views, as a
 * user would. launch and waitUntil pump the main looper until the asynchronously loaded sound list
 * is shown. The other readers find tabs, the pager, list rows and popup menus by view id.
 * recordPlays and assetSource let a test compare what a MediaPlayer was given with an asset's
 * location.
 */
package norreto.soundboard

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.util.DataSource

/** Starts the app as Android does: the launcher activity that the manifest names. */
@Suppress("UNCHECKED_CAST")
fun launch(): Activity {
  val context = RuntimeEnvironment.getApplication()
  // Follows whatever launcher activity the manifest declares instead of naming one. The non-null
  // assertions fail the test if none is declared.
  val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
  val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
  // setup drives the activity through create, start, post-create, resume and visible, so its views
  // exist on return.
  val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
  // Launch counts as done only once at least one sound row is on screen, within waitUntil's
  // five-second limit.
  waitUntil { soundNames(activity).isNotEmpty() }
  return activity
}

/** Runs the main looper until the condition holds; background work posts back to it. */
fun waitUntil(condition: () -> Boolean) {
  // Wall-clock limit of 5000 ms. Idling the main looper, then sleeping 10 ms between checks, gives
  // background threads time to post their results back.
  val deadline = System.currentTimeMillis() + 5000
  while (true) {
    shadowOf(Looper.getMainLooper()).idle()
    if (condition()) return
    // Checked after the condition, so a condition that first holds on the last pass still passes.
    check(System.currentTimeMillis() < deadline) { "timed out" }
    Thread.sleep(10)
  }
}

fun tabs(activity: Activity): List<String> {
  val navigation = activity.findViewById<AHBottomNavigation>(R.id.bottom_navigation)
  return (0 until navigation.itemsCount).map { navigation.getItem(it).getTitle(activity) }
}

fun pager(activity: Activity): ViewPager = activity.findViewById(R.id.pager)

fun rows(activity: Activity, recyclerId: Int): List<View> {
  // A recycler missing from the current layout yields an empty list instead of failing, so callers
  // can wait for it to appear.
  val recycler = activity.findViewById<RecyclerView>(recyclerId) ?: return emptyList()
  // Only attached child views are read, so rows outside the laid-out area are not included.
  return (0 until recycler.childCount).map { recycler.getChildAt(it) }
}

fun soundNames(activity: Activity): List<String> =
    rows(activity, R.id.sound_list_recycler).map { it.findViewById<TextView>(R.id.item_txt_name).text.toString() }

/**
 * first throws NoSuchElementException when no shown row carries that name.
 */
fun soundRow(activity: Activity, name: String): View =
    rows(activity, R.id.sound_list_recycler).first { it.findViewById<TextView>(R.id.item_txt_name).text == name }

/** Opens a sound row's "more" menu and chooses the item. */
fun chooseFromMenu(row: View, itemId: Int) {
  row.findViewById<View>(R.id.item_btn_more).performClick()
  val popup = ShadowPopupMenu.getLatestPopupMenu()
  // Invokes the popup's item listener directly, as a tap on that item would.
  shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
}

/** The host's codec: records what is played, naming a file descriptor by its offset in the packed assets. */
fun recordPlays(): List<DataSource> {
  // Every file-descriptor data source is named by its start offset, the same text assetSource
  // builds for an asset.
  DataSource.setFileDescriptorTransform { _, offset -> "offset $offset" }
  val played = mutableListOf<DataSource>()
  // Called for each data source set on a MediaPlayer: records it and reports a 500 ms length with
  // no preparation delay.
  ShadowMediaPlayer.setMediaInfoProvider { played.add(it); ShadowMediaPlayer.MediaInfo(500, 0) }
  // The list fills in as the app sets sources, so callers read it after acting.
  return played
}

/**
 * openFd requires the asset to be stored uncompressed. Its start offset matches the name
 * recordPlays gives the same descriptor.
 */
fun assetSource(activity: Activity, path: String): DataSource =
    DataSource.toDataSource("offset " + activity.assets.openFd(path).startOffset)
