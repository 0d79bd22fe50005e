package norreto.soundboard.views

import android.graphics.drawable.GradientDrawable

/**
 * A rectangle with rounded corners filled with one colour; setColor changes that colour.
 */
class RoundedRectangle(color: Int) : GradientDrawable() {
  init {
    cornerRadius = 16f
    setColor(color)
  }
}
