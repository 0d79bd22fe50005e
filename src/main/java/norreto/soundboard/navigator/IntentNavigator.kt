/*
 * Wraps a Context and declares no methods of its own.
 */
package norreto.soundboard.navigator

import android.content.Context

class IntentNavigator(private val context: Context) {

}
