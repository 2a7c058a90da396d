/*
 * Checks ShareAppChecker.isInstalled for QQ under Robolectric, whose package manager starts
 * without that package. The first call returns false and leaves a toast. After the package is
 * installed through the shadow, the same call returns true.
 */
package com.kotlin.android.share

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Before a QQ share the app checks that QQ is installed; when it is not, the user is told so.
 */
@RunWith(RobolectricTestRunner::class)
class ShareAppCheckerTest {

    @Test
    fun qqShareNeedsQqAndTellsTheUserWhenItIsMissing() {
        val app = ApplicationProvider.getApplicationContext<Application>()

        assertFalse(ShareAppChecker.isInstalled(SharePlatform.QQ))
        // The toast's view is cast to TextView to read its text, which must match the app's
        // qq_is_not_install string.
        val shown = ShadowToast.getLatestToast().view as TextView
        assertEquals(app.getString(R.string.qq_is_not_install), shown.text.toString())

        // A PackageInfo with only this package name set is enough for the check to pass.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mobileqq"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mobileqq" }
        })
        assertTrue(ShareAppChecker.isInstalled(SharePlatform.QQ))
    }
}
