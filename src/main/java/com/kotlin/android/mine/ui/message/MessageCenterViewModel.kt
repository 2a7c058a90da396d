/*
 * Declares a view model that adds no state or behaviour beyond BaseViewModel.
 */
package com.kotlin.android.mine.ui.message

import com.kotlin.android.core.BaseViewModel

class MessageCenterViewModel:BaseViewModel() {

}
