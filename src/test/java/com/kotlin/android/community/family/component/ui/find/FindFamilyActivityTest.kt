package com.kotlin.android.community.family.component.ui.find

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.ui.find.binder.FindFamilyCategoryBinder
import com.kotlin.android.community.family.component.ui.find.binder.FindFamilyRecommendItemBinder
import com.kotlin.android.router.RouterManager
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import community.family.provider.CommunityFamilyProvider
import debug.CommunityApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The family provider opens the find-family page: it loads the categories and the recommended
 * families and lists the categories first, then one row a family.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class FindFamilyActivityTest {

    @Test
    fun theFindPageListsCategoriesThenRecommendedFamilies() {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/find_family.api"] =
            """{"code":0,"data":{"groupCategoryList":[{"primaryCategoryId":2,"primaryCategoryName":"Pets"}],""" +
                """"rcmdGroupList":[{"groupId":9,"groupName":"Cats","memberCount":12,"hasJoin":0}]}}"""
        ARouter.openDebug()
        runCatching { ARouter.getInstance().destroy() }
        RouterManager.instance.init(RuntimeEnvironment.getApplication(), false)
        CommunityFamilyProvider().clearFamilyCache()
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(FindFamilyActivity::class.java.name, next!!.component?.className)

        val page = Robolectric.buildActivity(FindFamilyActivity::class.java, next).setup().get()
        val adapter = page.findViewById<RecyclerView>(R.id.recyclerView).adapter as MultiTypeAdapter
        waitFor { adapter.itemCount == 2 }
        val rows = adapter.getCurrentBinders()
        assertEquals(FindFamilyCategoryBinder::class.java, rows[0].javaClass)
        assertEquals("Cats", (rows[1] as FindFamilyRecommendItemBinder).recommend.groupName)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        error("timed out")
    }
}
