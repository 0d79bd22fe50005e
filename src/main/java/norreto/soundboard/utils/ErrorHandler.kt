/*
 * Prints the Throwable's stack trace and, only when a context is passed, toasts its message or a
 * fallback text.
 */
package norreto.soundboard.utils

import android.content.Context
import android.widget.Toast

fun Throwable.handleError(context: Context? = null) {
    printStackTrace()
    context?.let {
        Toast.makeText(
            it.applicationContext,
            message ?: "Some error happen! Please report to the developer",
            Toast.LENGTH_SHORT
        ).show()
    }
}
