package app.share

import android.app.Activity
import android.os.Looper
import com.kotlin.android.share.auth.AuthPlatform
import com.kotlin.android.share.entity.AuthEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Signing out of a platform after signing in through it.
 */
@RunWith(RobolectricTestRunner::class)
class ShareManagerTest {

    @Test
    fun logoutStartsNoNewSignIn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mutableListOf<AuthEntity>()
        ShareManager.login(activity) { results.add(it) }

        ShareManager.logout(AuthPlatform.WEI_BO)
        ShareManager.logout(AuthPlatform.QQ)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<AuthEntity>(), results)
    }
}
