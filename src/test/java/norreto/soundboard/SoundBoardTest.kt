/*
 * Robolectric tests of the sound board, covering: adding a tile from the sound list dialog; stored
 * tiles shown in a three-column grid with their colours and played on tap; tiles still there after
 * a relaunch; the empty state; and editing or removing a tile by long press, including a storage
 * failure. Tiles are seeded and read back directly through a SoundBoardStore whose storage goes
 * through Hawk, as the failure case shows.
 */
package norreto.soundboard

import android.app.Activity
import android.app.DialogFragment
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.TextView

import com.orhanobut.hawk.Hawk
import com.orhanobut.hawk.Parser

import java.io.IOException
import java.lang.reflect.Type

import norreto.soundboard.data.Sound
import norreto.soundboard.data.stores.SoundBoardStore
import norreto.soundboard.di.components.ActivityComponent
import norreto.soundboard.di.helpers.HasComponent
import norreto.soundboard.screens.editsoundboard.EditSoundBoardProps
import norreto.soundboard.screens.soundmixer.SoundBoard
import norreto.soundboard.views.RoundedRectangle

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SoundBoardTest {
  /**
   * Used directly to seed tiles and to read back what the screens saved.
   */
  private val store = SoundBoardStore()
  private val horn = Sound("sounds/horn.mp3", "horn")
  private val bell = Sound("sounds/bell.mp3", "bell")

  /**
   * Each tile is a TextView child of the board's recycler. An absent recycler gives an empty list.
   */
  private fun tiles(activity: Activity) = rows(activity, R.id.sound_board_recycler).map { it as TextView }

  /**
   * False both when the view is not in the layout and when it is hidden or gone.
   */
  private fun visible(activity: Activity, id: Int) = activity.findViewById<View>(id)?.visibility == View.VISIBLE

  private fun showBoard(activity: Activity) {
    // Moving the pager directly, not the tab, means no ad dialog has to be dismissed first.
    pager(activity).currentItem = 1
    waitUntil { pager(activity).currentItem == 1 }
  }

  /** Clicks a colour button and takes the colour picker's current colour. */
  private fun pickColour(activity: Activity, buttonId: Int) {
    // The picker is a DialogFragment tagged ColorPickerDialog. button1 is its positive button,
    // which accepts the colour it opened with.
    activity.findViewById<View>(buttonId).performClick()
    waitUntil { activity.fragmentManager.findFragmentByTag("ColorPickerDialog") != null }
    val picker = activity.fragmentManager.findFragmentByTag("ColorPickerDialog") as DialogFragment
    picker.dialog.findViewById<View>(android.R.id.button1).performClick()
    // The button's background turning into a ColorDrawable shows the chosen colour was applied.
    waitUntil { activity.findViewById<View>(buttonId).background is ColorDrawable }
  }

  @Test
  fun addStoresTheTileFromTheDialog() {
    val activity = launch()
    // The add button on the horn row opens the dialog in add mode, with the add button shown and
    // the edit actions hidden.
    soundRow(activity, "horn").findViewById<View>(R.id.item_btn_add).performClick()
    waitUntil { visible(activity, R.id.add_sound_btn_add) }
    assertEquals(activity.getString(R.string.add_sound_to_sound_board),
        activity.findViewById<TextView>(R.id.add_sound_txt_title).text.toString())
    assertEquals(View.GONE, activity.findViewById<View>(R.id.add_sound_container_edit_action).visibility)

    // Accepting the picker's starting colour gives black. The text colour is never picked, so the
    // saved tile keeps white text.
    pickColour(activity, R.id.add_sound_bg_color)
    assertEquals(Color.BLACK, (activity.findViewById<View>(R.id.add_sound_bg_color).background as ColorDrawable).color)
    activity.findViewById<SwitchCompat>(R.id.add_sound_switch_show_text).isChecked = true
    activity.findViewById<View>(R.id.add_sound_btn_add).performClick()

    // The dialog has closed once its add button leaves the layout.
    waitUntil { activity.findViewById<View>(R.id.add_sound_btn_add) == null }
    assertEquals("Sound Board Added!", ShadowToast.getTextOfLatestToast())
    // Exactly one tile is saved: horn, black background, white text, text shown.
    val tile = store.getTiles().single()
    assertEquals(listOf(Color.BLACK, Color.WHITE, true), listOf(tile.background, tile.textColor, tile.showText))
    assertEquals(horn, tile.sound)
  }

  @Test
  fun boardShowsStoredTilesInTheirColoursPlaysThemAndKeepsThem() {
    // Installed before launch so every data source the app sets during the test is recorded.
    val played = recordPlays()
    val activity = launch()
    showBoard(activity)
    // blockingAwait waits for each write, so the stored order is horn then bell.
    store.addTile(SoundBoard(Color.RED, Color.YELLOW, horn, true)).blockingAwait()
    store.addTile(SoundBoard(Color.BLUE, Color.WHITE, bell, false)).blockingAwait()

    // Added while the board was shown before: it reloads when shown again.
    pager(activity).currentItem = 0
    showBoard(activity)
    waitUntil { tiles(activity).size == 2 }
    assertEquals(3, (activity.findViewById<RecyclerView>(R.id.sound_board_recycler).layoutManager as GridLayoutManager).spanCount)
    // A tile with showText false shows its 1-based position instead of the name. Bell is second,
    // so it reads 2.
    assertEquals(listOf("horn", "2"), tiles(activity).map { it.text.toString() })
    assertEquals(listOf(Color.YELLOW, Color.WHITE), tiles(activity).map { it.currentTextColor })
    // The background is a RoundedRectangle whose colour state list carries the tile's background
    // colour.
    assertEquals(listOf(Color.RED, Color.BLUE), tiles(activity).map { (it.background as RoundedRectangle).color!!.defaultColor })

    tiles(activity)[1].performClick()
    // single also shows that the tap set no other source. The one recorded matches bell's asset
    // offset.
    assertEquals(assetSource(activity, bell.path), played.single())

    // A fresh launch must still show both tiles, so they outlive the activity that showed them.
    val again = launch()
    showBoard(again)
    waitUntil { tiles(again).map { it.text.toString() } == listOf("horn", "2") }
  }

  @Test
  fun emptyBoardLeadsToTheSoundList() {
    val activity = launch()
    showBoard(activity)
    // With no tiles stored the empty view is shown. Its add button leads back to page 0, the sound
    // list.
    waitUntil { visible(activity, R.id.sound_board_container_empty) }
    activity.findViewById<View>(R.id.sound_board_btn_add).performClick()
    waitUntil { pager(activity).currentItem == 0 }
  }

  @Test
  fun longPressEditsOrRemovesJustThatTile() {
    val edited = SoundBoard(Color.RED, Color.WHITE, horn, true)
    val other = SoundBoard(Color.BLUE, Color.WHITE, bell, true)
    // Seeded before launch, so the board's first load reads both tiles.
    store.addTile(edited).andThen(store.addTile(other)).blockingAwait()
    val activity = launch()
    showBoard(activity)
    waitUntil { tiles(activity).size == 2 }

    // A long press on the first tile opens the dialog in edit mode for that tile, with add hidden
    // and the switch reflecting its showText.
    tiles(activity)[0].performLongClick()
    waitUntil { visible(activity, R.id.add_sound_container_edit_action) }
    assertEquals("Edit or Remove horn", activity.findViewById<TextView>(R.id.add_sound_txt_title).text.toString())
    assertEquals(View.GONE, activity.findViewById<View>(R.id.add_sound_btn_add).visibility)
    val switch = activity.findViewById<SwitchCompat>(R.id.add_sound_switch_show_text)
    assertEquals(true, switch.isChecked)
    switch.isChecked = false
    activity.findViewById<View>(R.id.add_sound_btn_edit).performClick()
    // Editing moves the tile to the end of the store: bell now comes first, and horn, with text
    // hidden, shows its position 2.
    waitUntil { tiles(activity).map { it.text.toString() } == listOf("bell", "2") }
    assertEquals("Sound Board Edited!", ShadowToast.getTextOfLatestToast())
    assertEquals(listOf(other, edited.copy(showText = false)), store.getTiles())

    // The first tile is now bell. Removing it leaves only the edited horn tile.
    tiles(activity)[0].performLongClick()
    waitUntil { visible(activity, R.id.add_sound_btn_remove) }
    activity.findViewById<View>(R.id.add_sound_btn_remove).performClick()
    waitUntil { tiles(activity).size == 1 }
    assertEquals("Sound Board Removed!", ShadowToast.getTextOfLatestToast())
    assertEquals(listOf(edited.copy(showText = false)), store.getTiles())

    // When the store fails, the dialog stays open and shows the error, not success.
    tiles(activity)[0].performLongClick()
    waitUntil { visible(activity, R.id.add_sound_btn_remove) }
    // Re-initialises Hawk with a parser that throws on every read and write, so the next store
    // operation errors with that message.
    Hawk.init(activity).setParser(object : Parser {
      override fun <T> fromJson(content: String, type: Type): T = throw IOException("Storage failed")
      override fun toJson(body: Any): String = throw IOException("Storage failed")
    }).build()
    // The toast count taken beforehand lets the wait catch the new toast even though earlier ones
    // exist.
    val toasts = ShadowToast.shownToastCount()
    activity.findViewById<View>(R.id.add_sound_btn_remove).performClick()
    waitUntil { ShadowToast.shownToastCount() > toasts }
    assertEquals("Storage failed", ShadowToast.getTextOfLatestToast())
    assertTrue(visible(activity, R.id.add_sound_btn_remove))
  }

  @Test
  fun dialogRefusesToOpenWithNeitherSoundNorTile() {
    @Suppress("UNCHECKED_CAST")
    val navigator = ((launch() as HasComponent<ActivityComponent>).component).appNavigator()
    // Props holding null must make showEditSoundBoard throw IllegalStateException.
    assertThrows(IllegalStateException::class.java) { navigator.showEditSoundBoard(EditSoundBoardProps(null)) }
  }
}
