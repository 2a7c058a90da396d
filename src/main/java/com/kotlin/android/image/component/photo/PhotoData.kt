/*
 * Holds the photo selection shared across screens as one lazily built singleton reached through
 * instance. The selected list and the original flag are LiveData. Most updates use postValue, so
 * they may run from any thread but reach observers later, while clearSelection sets values
 * directly and must run on the main thread.
 */
package com.kotlin.android.image.component.photo

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.app.data.entity.image.PhotoInfo

class PhotoData private constructor() {

    val selectedLiveData: MutableLiveData<ArrayList<PhotoInfo>> by lazy {
        MutableLiveData<ArrayList<PhotoInfo>>()
    }

    val originalLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun addPhoto(photo: PhotoInfo) {
        val data = selectedLiveData.value ?: arrayListOf()
        data.add(photo)
        selectedLiveData.postValue(data)
    }

    fun removePhoto(photo: PhotoInfo) {
        val data = selectedLiveData.value ?: arrayListOf()
        data.remove(photo)
        selectedLiveData.postValue(data)
    }

    fun setOriginal(isOriginal: Boolean) {
        originalLiveData.postValue(isOriginal)
    }

    /**
     * Keeps the list in step with the photo's isCheck flag. A listed photo is dropped only when
     * unchecked, and an unlisted one is added only when checked; otherwise the list is posted
     * unchanged.
     */
    fun togglePhoto(photo: PhotoInfo) {
        val data = selectedLiveData.value ?: arrayListOf()
        if (data.contains(photo)) {
            if (!photo.isCheck) {
                data.removeAt(data.indexOf(photo))
            }
        } else {
            if (photo.isCheck) {
                data.add(photo)
            }
        }
        selectedLiveData.postValue(data)
    }

    fun clearSelection() {
        selectedLiveData.value = arrayListOf()
        originalLiveData.value = false
    }

    companion object {

        private val instanceLazy = lazy {
            PhotoData()
        }

        val instance: PhotoData
            get() = instanceLazy.value
    }
}
