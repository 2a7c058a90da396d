/*
 * Shows the activity_mine_debug layout when created and sets up no view model or binding.
 */
package debug.main

import android.os.Bundle
import com.kotlin.android.core.BaseActivity
import com.kotlin.android.mine.R

class MineDebugActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_debug)
    }

}
