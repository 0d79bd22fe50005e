/*
 * Tests the sound list row menu. Setting an alarm or ringtone copies the sound into a file,
 * records it in the fake MediaStore and makes that entry the system default. When write-settings
 * access is missing, the app asks for it first. Sharing sends a content URI served from the app's
 * assets by its own provider.
 */
package norreto.soundboard

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings

import norreto.soundboard.screens.soundlist.SoundListController

import java.io.File

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SoundActionsTest {
  /**
   * Registered anew for each test instance, so the app's MediaStore writes reach this object and
   * its rows can be inspected afterwards.
   */
  private val mediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)

  private fun canWriteSettings(allowed: Boolean) {
    val context = RuntimeEnvironment.getApplication()
    // Grants or refuses the WRITE_SETTINGS app operation for this uid and package. This is how the
    // tests switch the access the app needs to change a default sound.
    shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
        Process.myUid(), context.packageName, if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
  }

  /**
   * The current system default for that sound type, or null when none has been set.
   */
  private fun default(activity: Activity, type: Int) = RingtoneManager.getActualDefaultRingtoneUri(activity, type)

  @Test
  fun alarmWithAccessBecomesTheDefault() {
    canWriteSettings(true)
    val activity = launch()

    chooseFromMenu(soundRow(activity, "horn"), R.id.menu_alarm)

    // single fails unless exactly one row was inserted.
    val entry = mediaStore.rows.keys.single()
    val row = mediaStore.rows[entry]!!
    assertEquals("horn", row.getAsString(MediaStore.MediaColumns.TITLE))
    // The row names a real file that holds the sound.
    val bytes = activity.assets.open("sounds/horn.mp3").use { it.readBytes() }
    assertArrayEquals(bytes, File(row.getAsString(MediaStore.MediaColumns.DATA)).readBytes())
    // SIZE must equal the asset's byte count.
    assertEquals(bytes.size.toLong(), row.getAsLong(MediaStore.MediaColumns.SIZE))
    // The default alarm is the URI the provider returned for the inserted row.
    assertEquals(entry, default(activity, RingtoneManager.TYPE_ALARM))
    assertEquals("Success!", ShadowToast.getTextOfLatestToast())
  }

  @Test
  fun ringtoneWithoutAccessAsksForItAndIsSetOnlyWhenGranted() {
    canWriteSettings(false)
    val activity = launch()

    chooseFromMenu(soundRow(activity, "bell"), R.id.menu_ringtone)
    // Without access, the app opens the system write-settings screen for its own package and waits
    // for a result under RC_REQUEST_PERMISSION.
    val request = shadowOf(activity).nextStartedActivityForResult
    assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, request.intent.action)
    assertEquals(Uri.parse("package:norreto.soundboard"), request.intent.data)
    assertEquals(SoundListController.RC_REQUEST_PERMISSION, request.requestCode)

    // A cancelled result leaves the ringtone default unset.
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
    assertNull(default(activity, RingtoneManager.TYPE_RINGTONE))

    // Access is granted before the OK result arrives, as when the user allows it on that screen.
    canWriteSettings(true)
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
    // Only now is one row written and made the default ringtone.
    assertEquals(mediaStore.rows.keys.single(), default(activity, RingtoneManager.TYPE_RINGTONE))
  }

  @Test
  fun shareSendsTheSoundThroughTheAppsProvider() {
    val activity = launch()

    chooseFromMenu(soundRow(activity, "whistle"), R.id.menu_share)

    val sent = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_SEND, sent.action)
    assertEquals("audio/*", sent.type)
    assertEquals("whistle", sent.getStringExtra(Intent.EXTRA_TEXT))
    val stream = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
    // The stream is a content URI on the app's own authority followed by the asset path. Reading
    // it through the resolver must give the asset's exact bytes.
    assertEquals("content://norreto.soundboard/sounds/whistle.mp3", stream.toString())
    assertArrayEquals(activity.assets.open("sounds/whistle.mp3").use { it.readBytes() },
        activity.contentResolver.openInputStream(stream)!!.readBytes())
  }

  @Test
  fun providerAnswersNullForAFileThatIsNotAnAsset() {
    val activity = launch()
    // A path with no matching asset yields null, not an exception.
    assertNull(activity.contentResolver.openAssetFileDescriptor(Uri.parse("content://norreto.soundboard/sounds/none.mp3"), "r"))
  }
}
