/*
 * Reads a Parcelable class's static CREATOR field by reflection and returns it typed. It throws
 * IllegalArgumentException when the field's value is not a Parcelable.Creator.
 */
package parcel

import android.os.Parcelable

/**
 * 获取class的CREATOR
 */
inline  fun<reified T: Parcelable> getCreator(): Parcelable.Creator<T>{
    val creatorField = T::class.java.getDeclaredField("CREATOR")
    val fieldValue = creatorField.get(null)
    val creator = if (fieldValue is Parcelable.Creator<*>){
        fieldValue as Parcelable.Creator<T>
    }else{
        null
    }
    return requireNotNull(creator){
        "Could not access CREATOR field in class ${T::class.simpleName}"
    }
}
