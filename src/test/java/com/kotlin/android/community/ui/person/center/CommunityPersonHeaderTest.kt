/*
 * Checks the person-centre header end to end. The view model fetches home info for user 7 from the
 * local test server, and the data-bound header is then filled from the success value the view
 * model publishes. Each asserted view maps to one field of the canned JSON answer.
 */
package com.kotlin.android.community.ui.person.center

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ViewCommunityPersonHeaderBinding
import debug.CommunityApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The person centre loads a user's home info from the server and its header shows it: name,
 * counts, the auth icon and the follow button of another user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class CommunityPersonHeaderTest {

    @Test
    fun theHeaderShowsTheUserTheServerGives() {
        CommunityTestServer.start()
        // Answers are keyed by request path, and the body is the home-info JSON the view model
        // parses.
        CommunityTestServer.answers["/community/get_user_home_info.api"] =
            """{"code":0,"data":{"userId":7,"nikeName":"Ann","fansCount":12000,"followCount":3,"authType":2,""" +
                """"authRole":"Critic","creator":true,"creatorInfo":{"praiseCount":5,"collectCount":0,"commentCount":0}}}"""
        val viewModel = CommunityPersonViewModel()
        viewModel.loadUserHomeInfo(7L)
        waitFor { viewModel.homeUiState.value?.success != null }
        // The request must carry exactly userId=7 as its query, the id passed to loadUserHomeInfo.
        assertEquals("userId=7", CommunityTestServer.queries["/community/get_user_home_info.api"])

        val header = DataBindingUtil.inflate<ViewCommunityPersonHeaderBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.view_community_person_header, null, false
        )
        header.userHome = viewModel.homeUiState.value!!.success
        // Applies userHome at once; without this call, data binding would wait for the next frame
        // and the views would still be empty when read.
        header.executePendingBindings()

        assertEquals("Ann", header.nickNameTv.text.toString())
        // fansCount 12000 is expected in units of ten thousand with one decimal: 12000 / 10000 =
        // 1.2.
        assertEquals("1.2万", header.fansCountTv.text.toString())
        assertEquals(View.VISIBLE, header.followTv.visibility)
        assertEquals(View.VISIBLE, header.authIconIv.visibility)
        assertTrue(header.praiseTv.text.contains("5"))
    }

    /**
     * Polls for up to 10 s of wall time. Each round runs 50 ms of main-looper tasks, tests the
     * condition, then sleeps 20 ms so work on other threads can progress. It throws
     * IllegalStateException on timeout.
     */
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
