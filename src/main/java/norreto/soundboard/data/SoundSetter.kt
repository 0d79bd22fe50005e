/*
 * Makes a sound asset the device default for a RingtoneManager type. On Android M and later, set
 * first checks whether the app may write system settings. Without that permission it stores the
 * request and calls onRequestPermission, and setLastAttempt later retries the stored request.
 * Setting a tone copies the asset to the app's external ringtone folder, registers that file in
 * the media store and points the default at the new entry.
 */
package norreto.soundboard.data

import android.annotation.TargetApi
import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.widget.Toast

import java.io.File

import javax.inject.Inject

class SoundSetter @Inject constructor(
        private val context: Context
) {

    /**
     * Only the newest request that lacked permission is kept; a later one replaces it.
     */
    private var lastAttempt: Attempt? = null

    /**
     * The retry passes an empty callback, so if permission is still missing it only stores the
     * attempt again.
     */
    fun setLastAttempt() {
        lastAttempt?.let {
            set(it.type, it.sound) {}
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Suppress("DEPRECATION")
    fun set(type: Int, sound: Sound, onRequestPermission: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(context)) {
                setRingtone(type, sound)
            } else {
                lastAttempt = Attempt(type, sound)
                onRequestPermission()
            }
        } else {
            setRingtone(type, sound)
        }
    }

    @Suppress("DEPRECATION")
    private fun setRingtone(type: Int, sound: Sound) {
        RingtoneManager.setActualDefaultRingtoneUri(context, type, getRingtoneUri(sound))
        Toast.makeText(context.applicationContext, "Success!", Toast.LENGTH_SHORT).show()
    }

    private fun getRingtoneUri(sound: Sound): Uri {
        // The media store reads the tone from a file, so the asset is copied out of the package.
        val tone = File(context.getExternalFilesDir(Environment.DIRECTORY_RINGTONES), File(sound.path).name)
        context.assets.open(sound.path).use { input -> tone.outputStream().use { input.copyTo(it) } }
        val contentValues = ContentValues()

        contentValues.put(MediaStore.MediaColumns.DATA, tone.absolutePath)
        contentValues.put(MediaStore.MediaColumns.TITLE, sound.name)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3")
        contentValues.put(MediaStore.MediaColumns.SIZE, tone.length())
        contentValues.put(MediaStore.Audio.Media.IS_RINGTONE, true)
        contentValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
        contentValues.put(MediaStore.Audio.Media.IS_ALARM, true)
        contentValues.put(MediaStore.Audio.Media.IS_MUSIC, false)

        val generalAudioUri = MediaStore.Audio.Media.INTERNAL_CONTENT_URI
        // Deleting any earlier row for the same file path stops repeated picks of one sound from
        // adding duplicate entries.
        context.contentResolver.delete(generalAudioUri, MediaStore.MediaColumns.DATA + "=?", arrayOf(tone.absolutePath))
        return context.contentResolver.insert(generalAudioUri, contentValues)
    }

    data class Attempt(
        val type: Int,
        val sound: Sound
    )
}
