/*
 * Holds one board tile's background colour, text colour, sound, text visibility and id, and lets
 * it pass through a Parcel. writeToParcel and the Parcel constructor handle the fields in the same
 * order. showText travels as one byte. The stored id is read back, so a restored board keeps its
 * id.
 */
package norreto.soundboard.screens.soundmixer

import android.os.Parcel
import android.os.Parcelable
import norreto.soundboard.data.Sound
import norreto.soundboard.data.stores.SoundBoardIdGenerator

data class SoundBoard(val background: Int,
                      val textColor: Int,
                      val sound: Sound,
                      val showText: Boolean,
                      val id: Int = SoundBoardIdGenerator.nextId()) : Parcelable {
  /**
   * Reads must mirror writeToParcel's order exactly, or values land in the wrong fields.
   */
  constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readInt(),
      parcel.readParcelable(Sound::class.java.classLoader),
      parcel.readByte() != 0.toByte(),
      parcel.readInt())

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(background)
    parcel.writeInt(textColor)
    parcel.writeParcelable(sound, flags)
    parcel.writeByte(if (showText) 1 else 0)
    parcel.writeInt(id)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SoundBoard> {
    override fun createFromParcel(parcel: Parcel): SoundBoard {
      return SoundBoard(parcel)
    }

    override fun newArray(size: Int): Array<SoundBoard?> {
      return arrayOfNulls(size)
    }
  }
}
