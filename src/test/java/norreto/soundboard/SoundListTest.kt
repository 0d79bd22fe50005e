/*
 * Drives the sound list screen under Robolectric: one test types into the search field and checks
 * which names remain and whether the clear button is shown through its alpha; the other taps rows
 * and compares the recorded sources with the asset paths, in tap order.
 */
package norreto.soundboard

import android.view.View
import android.widget.EditText

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SoundListTest {
  @Test
  fun searchKeepsMatchingNamesInAnyCaseAndClearBringsAllBack() {
    val activity = launch()
    val search = activity.findViewById<EditText>(R.id.sound_list_inp_search)
    val clear = activity.findViewById<View>(R.id.sound_list_btn_clear)

    // "hO" matches only "horn" among bell, horn and whistle, so the mixed case shows the filter
    // ignores case.
    search.setText("hO")
    waitUntil { soundNames(activity) == listOf("horn") }
    search.setText("zzz")
    // Text with no match empties the list while the clear button stays at alpha 1.
    waitUntil { soundNames(activity).isEmpty() && clear.alpha == 1f }

    clear.performClick()
    // Clearing restores all three names in this order and hides the button at alpha 0.
    waitUntil { soundNames(activity) == listOf("bell", "horn", "whistle") && clear.alpha == 0f }
    assertEquals("", search.text.toString())
  }

  @Test
  fun tapPlaysTheTappedSound() {
    val played = recordPlays()
    val activity = launch()

    soundRow(activity, "whistle").performClick()
    soundRow(activity, "bell").performClick()

    // The expected sources follow the tap order, whistle first and then bell.
    assertEquals(listOf("whistle", "bell").map { assetSource(activity, "sounds/$it.mp3") }, played)
  }
}
