/*
 * Empty view model that ReviewDebugActivity supplies to its base class.
 */
package debug.main

import com.kotlin.android.core.BaseViewModel

class ReviewDebugViewModel :BaseViewModel(){


}
