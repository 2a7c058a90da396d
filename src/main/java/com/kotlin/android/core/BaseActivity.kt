/*
 * Base activity that runs the onAfterCreate hook right after onCreate and keeps the
 * FloatViewBuilder instance, if one exists, bound to this activity only between onStart and
 * onStop. It also forwards activity results to the fragment tagged "tag_fragment_share", but only
 * while that fragment is visible.
 */
package com.kotlin.android.core

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.kotlin.android.audio.floatview.component.aduiofloat.FloatViewBuilder

abstract class BaseActivity : AppCompatActivity() {

    // -------------------------- override -------------------------- //

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onAfterCreate()
    }

    override fun onStart() {
        super.onStart()
        // getInstance may return null, in which case nothing is attached here or detached in
        // onStop.
        FloatViewBuilder.getInstance()?.attach(this)
    }

    override fun onStop() {
        super.onStop()
        FloatViewBuilder.getInstance()?.detach(this)
    }

    /**
     * 回调到分享 Fragment
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        invokeOnShareFragment {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    // -------------------------- activity lifecycle -------------------------- //

    /**
     * 在[onCreate]执行后回调
     */
    protected open fun onAfterCreate() {
    }

    private fun invokeOnShareFragment(block: (Fragment) -> Unit) {
        val fragment = supportFragmentManager.findFragmentByTag("tag_fragment_share")
        // A missing, hidden or not-yet-added share fragment makes the whole forward a no-op.
        if (fragment?.isVisible == true) {
            block.invoke(fragment)
        }
    }
}
