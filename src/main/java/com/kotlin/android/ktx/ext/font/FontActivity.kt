package com.kotlin.android.ktx.ext.font

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity whose text is drawn at the app's font scale ([FontExtKt.getFontScale]) instead of the
 * system font size, so its layouts keep their measured sizes.
 */
open class FontActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        val scale = FontExtKt.getFontScale()
        val config = Configuration(newBase.resources.configuration)
        if (config.fontScale == scale) {
            super.attachBaseContext(newBase)
        } else {
            config.fontScale = scale
            super.attachBaseContext(newBase.createConfigurationContext(config))
        }
    }
}
