/*
 * Declares a view model with no members of its own, inheriting everything from BaseViewModel.
 */
package com.kotlin.android.home.ui.original

import com.kotlin.android.core.BaseViewModel

class OriginalViewModel : BaseViewModel() {


}
