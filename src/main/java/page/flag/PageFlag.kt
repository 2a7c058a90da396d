/*
 * A parcelable value that holds a page position and key and can chain to a nested PageFlag. The
 * Parcel constructor reads an int, a string and a nested parcelable in the same order that
 * writeToParcel writes them.
 */
package page.flag

import android.os.Parcel
import android.os.Parcelable

data class PageFlag(
    val position: Int = 0,
    val key: String = "",
    val subFlag: PageFlag? = null
) : Parcelable {

    /**
     * A null string is read back as "", and the nested flag is rebuilt recursively through this
     * class's loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readParcelable(PageFlag::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeString(key)
        // A null subFlag is written as null and read back as null, which ends the chain.
        parcel.writeParcelable(subFlag, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageFlag> {
        override fun createFromParcel(parcel: Parcel): PageFlag {
            return PageFlag(parcel)
        }

        override fun newArray(size: Int): Array<PageFlag?> {
            return arrayOfNulls(size)
        }
    }

}
