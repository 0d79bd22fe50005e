/*
 * Holds the asset path and display name of one sound. Parcelable lets it be written to a Parcel
 * and rebuilt from one.
 */
package norreto.soundboard.data

import android.os.Parcel
import android.os.Parcelable

data class Sound(
        val path: String,
        val name: String
) : Parcelable {

    /**
     * Fields are read back in the same order writeToParcel writes them, path then name.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(path)
            writeString(name)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Sound> {
        override fun createFromParcel(parcel: Parcel) = Sound(parcel)
        override fun newArray(size: Int): Array<Sound?> = arrayOfNulls(size)
    }
}
