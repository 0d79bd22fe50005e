/*
 * Builds intents for two tasks: opening the system screen where the user grants this app
 * write-settings access from a Conductor controller, and sending a sound to other apps.
 */
package norreto.soundboard.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.support.annotation.RequiresApi

import com.bluelinelabs.conductor.Controller

import norreto.soundboard.data.Sound

@RequiresApi(Build.VERSION_CODES.M)
fun Controller.requestSettingPermission(rc: Int){
    // If activity is null, string concatenation yields "package:null".
    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity?.packageName))
    // The outcome returns to this controller tagged with rc.
    startActivityForResult(intent, rc)
}

fun Context.share(sound: Sound) {
    // The sound's path is appended under a fixed content authority, so receivers read the audio
    // through that provider.
    val uri = Uri.parse("content://norreto.soundboard/${sound.path}")

    Intent(Intent.ACTION_SEND).apply {
        type = "audio/*"
        putExtra(Intent.EXTRA_STREAM, uri)
        putExtra(Intent.EXTRA_SUBJECT, "The ting goes skraaaaa!!!")
        putExtra(Intent.EXTRA_TEXT, sound.name)
    }.also { startActivity(it) }
}
