/*
 * Lists the files in the sounds asset folder as Sound entries, builds that list on first use and
 * reuses it for later subscriptions.
 */
package norreto.soundboard.data

import android.content.Context

import io.reactivex.Observable

import javax.inject.Inject

class SoundFileLoader @Inject constructor(
        private val context: Context
){

    companion object {
        const val PATH = "sounds"
    }

    private val soundFiles by lazy {
        context.assets.list(PATH).map {
            // "boom.mp3" becomes path "sounds/boom.mp3" and name "boom".
            Sound("$PATH/$it", it.replace(".mp3", ""))
        }
    }

    fun getFiles(): Observable<List<Sound>> = Observable.fromCallable { soundFiles }
}
