package norreto.soundboard.commons

import android.os.Bundle

/**
 * A controller shown above the content, on the overlay router; its arguments come in a bundle.
 */
abstract class AbsDialogController(bundle: Bundle) : AbsController(bundle)
