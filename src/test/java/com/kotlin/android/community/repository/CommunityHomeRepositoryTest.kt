/*
 * Checks the "my families" items that CommunityHomeRepository builds from the local server's
 * my_group_list answer, calling the suspend loadMyFamily inside runBlocking. setUp starts the
 * server and resets the router before each test. Each test sets its own answer for the shared
 * path. The first test also binds one result into the real row layout, to show that the binding
 * reads the family name.
 */
package com.kotlin.android.community.repository

import app.community.binder.JoinFamilyViewModel
import app.community.binder.MyFamilyViewModel
import com.kotlin.android.api.ApiResult
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ItemCommunityMyFamilyBinding
import com.kotlin.android.community.ui.home.bean.MyFamilyItem
import com.kotlin.android.router.RouterReset
import debug.CommunityApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The community home's "my families" row: managed families come before joined ones, each shows
 * its name and post count, at most ten are kept, and with no family the row offers joining one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class CommunityHomeRepositoryTest {

    private val path = "/community/my_group_list.api"

    @Before
    fun setUp() {
        CommunityTestServer.start()
        RouterReset.reinit(RuntimeEnvironment.getApplication())
    }

    @Test
    fun managedFamiliesComeFirstAndAtMostTenAreKept() = runBlocking {
        // Eleven joined families with ids 101 to 111 and names J1 to J11, each with 3 posts.
        // Together with the one managed family that makes twelve, two over the cap.
        val joined = (1..11).joinToString(",") { """{"groupId":${100 + it},"groupName":"J$it","groupPostsCount":3}""" }
        CommunityTestServer.answers[path] = """{"code":0,"data":{"managedGroupList":[{"groupId":7,
            "groupName":"Mine","groupImg":"m.png","groupPostsCount":12000}],"joinedGroupList":[$joined]}}"""

        // The cast to Success fails the test with a ClassCastException if the load returns an
        // error.
        val items = (CommunityHomeRepository().loadMyFamily() as ApiResult.Success).data
        // The repository asks for the first page with a size of ten.
        assertEquals("pageIndex=1&pageSize=10", CommunityTestServer.queries[path])
        assertEquals(10, items.size)
        // 12000 posts are expected as 1.2万, while the joined family's 3 stays 3. A missing
        // groupImg becomes an empty string.
        assertEquals(MyFamilyItem(7L, "m.png", "Mine", "1.2万"), (items[0] as MyFamilyViewModel).myFamilyItem)
        assertEquals(MyFamilyItem(101L, "", "J1", "3"), (items[1] as MyFamilyViewModel).myFamilyItem)
        // the row shows the family's name: the binder hands itself on under the name its binding reads
        val row = DataBindingUtil.inflate<ItemCommunityMyFamilyBinding>(LayoutInflater.from(RuntimeEnvironment.getApplication()),
            R.layout.item_community_my_family, null, false)
        (items[0] as MyFamilyViewModel).bind(row, 0)
        // executePendingBindings applies the bound values now rather than on a later frame.
        row.executePendingBindings()
        assertEquals("Mine", row.name.text.toString())
    }

    @Test
    fun noFamilyOffersJoiningOne() = runBlocking {
        // An empty data object, with neither list present, still yields a single join entry.
        CommunityTestServer.answers[path] = """{"code":0,"data":{}}"""
        val items = (CommunityHomeRepository().loadMyFamily() as ApiResult.Success).data
        assertEquals(1, items.size)
        assertTrue(items[0] is JoinFamilyViewModel)
    }
}
