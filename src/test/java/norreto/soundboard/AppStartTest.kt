/*
 * A cold launch must show the three bottom tabs in order, and the sound list rows bell, horn and
 * whistle in that order.
 */
package norreto.soundboard

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
  @Test
  fun startShowsTabsAndSounds() {
    val activity = launch()
    assertEquals(listOf("Sound List", "Sound Board", "More"), tabs(activity))
    assertEquals(listOf("bell", "horn", "whistle"), soundNames(activity))
  }
}
