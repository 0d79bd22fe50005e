/*
 * Plays asset sounds through a single MediaPlayer shared by every play call.
 */
package norreto.soundboard.data

import android.content.Context
import android.media.MediaPlayer

import javax.inject.Inject

class SoundPlayer @Inject constructor(
    private val context: Context
) {

    private val mediaPlayer = MediaPlayer()

    fun play(sound: Sound) {
        val fd = context.assets.openFd(sound.path)
        // Reset stops any sound still playing so the player can take a new source.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
        fd.close()
        // prepare is synchronous and blocks the calling thread until the player is ready.
        mediaPlayer.prepare()
        mediaPlayer.start()
    }
}
