/*
 * Keeps a text LiveData that callers can only read, and a nullable Bundle that callers store and
 * read back.
 */
package debug.main

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kotlin.android.core.BaseViewModel

class FamilyViewModel :BaseViewModel(){

    private val liveText = MutableLiveData<String>()
    fun getLiveText() : LiveData<String> = liveText
    /**
     * Stays null until setArgs is called.
     */
    private var args: Bundle? = null
    fun getArgs() = args
    fun setArgs(bundle: Bundle?){
        args = bundle
    }
}
