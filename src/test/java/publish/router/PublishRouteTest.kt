package publish.router

import android.app.Activity
import android.os.Looper
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.publish.component.ui.family.FamilyListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.ServiceLocator

/**
 * Publishing through the router: the publish provider is found by its interface and opens the
 * family picker (publish route group) for a result, passing the footmarks flag on.
 */
@RunWith(RobolectricTestRunner::class)
class PublishRouteTest {

    @Test
    fun thePublishProviderOpensTheFamilyPickerForAResult() {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        val provider = ServiceLocator.findProvider(IPublishProvider::class.java)!!
        provider.startFamilyListActivity(opener, true)
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        val end = System.currentTimeMillis() + 10_000 // a deadline, not a number of turns
        while (System.currentTimeMillis() < end) {
            if (started != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(opener).nextStartedActivityForResult
        }
        assertEquals(FamilyListActivity::class.java.name, started!!.intent.component!!.className)
        assertEquals(10066, started.requestCode)
        assertTrue(started.intent.getBooleanExtra("publish_key_is_footmarks", false))
    }
}
