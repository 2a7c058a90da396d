/*
 * Holds a created film list's summary in lazily built LiveData that postData fills and observers
 * read.
 */
package com.kotlin.tablet.ui.success

import androidx.lifecycle.MutableLiveData
import com.kotlin.android.app.data.entity.filmlist.FilmListCreateResult
import com.kotlin.android.core.BaseViewModel

class FilmListCreateSuccessViewModel : BaseViewModel() {

    private val mDataLd: MutableLiveData<FilmListCreateResult.SimpleFilmListInfo> by lazy {
        MutableLiveData<FilmListCreateResult.SimpleFilmListInfo>()
    }

    val dataLiveData: MutableLiveData<FilmListCreateResult.SimpleFilmListInfo>
        get() = mDataLd

    /**
     * postValue passes the value to the main thread, so after several quick posts observers may
     * see only the last.
     */
    fun postData(data: FilmListCreateResult.SimpleFilmListInfo) {
        dataLiveData.postValue(data)
    }

}
