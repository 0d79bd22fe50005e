package norreto.soundboard

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** README's start command: starts the app and prints what its first screen shows. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
  @Test
  fun start() {
    val activity = launch()
    println("Tabs: " + tabs(activity).joinToString(" | "))
    println("Sounds: " + soundNames(activity).joinToString(" | "))
  }
}
