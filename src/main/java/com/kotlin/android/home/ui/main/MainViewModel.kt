/*
 * Holds screen state: a text stream that is readable outside but writable only through its private
 * mutable source, plus an optional Bundle.
 */
package com.kotlin.android.home.ui.main

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kotlin.android.core.BaseViewModel

class MainViewModel : BaseViewModel() {

    private val textLiveData: MutableLiveData<String> = MutableLiveData()
    val text: LiveData<String> get() = textLiveData
    var bundle: Bundle? = null
}
