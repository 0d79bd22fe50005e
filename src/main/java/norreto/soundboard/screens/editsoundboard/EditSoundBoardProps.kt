/*
 * Carries an optional sound and an optional sound board to the edit dialog, and is Parcelable so
 * it can travel in a Bundle. Both fields are written and read in the same order, sound first and
 * soundBoard second. A null in either field round-trips as null.
 */
package norreto.soundboard.screens.editsoundboard

import android.os.Parcel
import android.os.Parcelable

import norreto.soundboard.data.Sound
import norreto.soundboard.screens.soundmixer.SoundBoard

data class EditSoundBoardProps(
  val sound: Sound?,
  val soundBoard: SoundBoard? = null
) : Parcelable {

  /**
   * Reads in write order; swapping these lines would hand the soundBoard bytes to sound.
   */
  constructor(parcel: Parcel) : this(
    parcel.readParcelable(Sound::class.java.classLoader),
    parcel.readParcelable(SoundBoard::class.java.classLoader)) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(sound, flags)
    parcel.writeParcelable(soundBoard, flags)
  }

  /**
   * Holds no file descriptors, so no content flags are set.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Named CREATOR so Android's Parcelable lookup finds it as a static field.
   */
  companion object CREATOR : Parcelable.Creator<EditSoundBoardProps> {
    override fun createFromParcel(parcel: Parcel): EditSoundBoardProps {
      return EditSoundBoardProps(parcel)
    }

    override fun newArray(size: Int): Array<EditSoundBoardProps?> {
      return arrayOfNulls(size)
    }
  }


}
