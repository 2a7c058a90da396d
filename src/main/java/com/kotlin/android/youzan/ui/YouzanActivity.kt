/*
 * Routed screen that reads a youzan_url extra, builds a YouzanFragment from it, places that
 * fragment in the placeholder container, and lets the fragment handle back presses first.
 */
package com.kotlin.android.youzan.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.youzan.R

@Route(path = "/youzan/YouzanActivity")
class YouzanActivity : AppCompatActivity() {

    private var fragment: YouzanFragment? = null

    override fun onBackPressed() {
        fragment?.let {
            // A true result means the fragment consumed the press, so the default back handling is
            // skipped.
            if (it.handleBackPressed()) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveBar.with(this)
            .setImmersive(true)
        setContentView(R.layout.activity_youzan)
        // url is null when the intent has no extras, and an empty string when the key is absent.
        val url = intent.extras?.getString("youzan_url", "")
        fragment = YouzanFragment.newInstance(url)
        fragment?.let { f ->
            supportFragmentManager.beginTransaction()
                .replace(R.id.placeholder, f)
                .commit()
        }
    }
}
