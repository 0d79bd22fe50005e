package norreto.soundboard

import android.view.View
import android.widget.EditText

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class SoundListTest {
  @Test
  fun searchKeepsMatchingNamesInAnyCaseAndClearBringsAllBack() {
    val activity = launch()
    val search = activity.findViewById<EditText>(R.id.sound_list_inp_search)
    val clear = activity.findViewById<View>(R.id.sound_list_btn_clear)

    search.setText("hO")
    waitUntil { soundNames(activity) == listOf("horn") }
    search.setText("zzz")
    waitUntil { soundNames(activity).isEmpty() && clear.alpha == 1f }

    clear.performClick()
    waitUntil { soundNames(activity) == listOf("bell", "horn", "whistle") && clear.alpha == 0f }
    assertEquals("", search.text.toString())
  }

  @Test
  fun tapPlaysTheTappedSound() {
    // The host's codec: a file descriptor's source is named by its offset in the packed assets.
    DataSource.setFileDescriptorTransform { _, offset -> "offset $offset" }
    val played = mutableListOf<DataSource>()
    ShadowMediaPlayer.setMediaInfoProvider { played.add(it); ShadowMediaPlayer.MediaInfo(500, 0) }
    val activity = launch()

    soundRow(activity, "whistle").performClick()
    soundRow(activity, "bell").performClick()

    val expected = listOf("whistle", "bell").map {
      DataSource.toDataSource("offset " + activity.assets.openFd("sounds/$it.mp3").startOffset)
    }
    assertEquals(expected, played)
  }
}
