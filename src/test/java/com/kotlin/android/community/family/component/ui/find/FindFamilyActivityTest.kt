/*
 * Opens FindFamilyActivity against the shared CommunityTestServer. openFindPage starts the server
 * fresh, answers the find-family path, re-initialises routing, and calls the provider's
 * clearFamilyCache, which is expected to start the page. It then builds the page from the captured
 * intent. One test checks the adapter's binders; the other walks the live view tree to find and
 * tap a category's name and reads the intent the page starts.
 */
package com.kotlin.android.community.family.component.ui.find

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.community.CommunityTestServer
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.ui.clazz.FamilyClassListActivity
import com.kotlin.android.community.family.component.ui.find.binder.FindFamilyCategoryBinder
import com.kotlin.android.community.family.component.ui.find.binder.FindFamilyRecommendItemBinder
import com.kotlin.android.router.RouterReset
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
 * families and lists the categories first, then one row a family; a tap on a category opens the
 * class list at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class FindFamilyActivityTest {

    @Test
    fun theFindPageListsCategoriesThenRecommendedFamilies() {
        // One category and one recommended family give two adapter items: a single category row,
        // then one row for the family.
        val page = openFindPage(
            """{"code":0,"data":{"groupCategoryList":[{"primaryCategoryId":2,"primaryCategoryName":"Pets"}],""" +
                """"rcmdGroupList":[{"groupId":9,"groupName":"Cats","memberCount":12,"hasJoin":0}]}}"""
        )
        val adapter = page.findViewById<RecyclerView>(R.id.recyclerView).adapter as MultiTypeAdapter
        waitFor { adapter.itemCount == 2 }
        val rows = adapter.getCurrentBinders()
        // Row 0 is the category row, and the family follows it.
        assertEquals(FindFamilyCategoryBinder::class.java, rows[0].javaClass)
        assertEquals("Cats", (rows[1] as FindFamilyRecommendItemBinder).recommend.groupName)
    }

    @Test
    fun tappingACategorysNameOpensTheClassListAtIt() {
        val page = openFindPage(
            """{"code":0,"data":{"groupCategoryList":[{"primaryCategoryId":2,"primaryCategoryName":"Pets"},""" +
                """{"primaryCategoryId":3,"primaryCategoryName":"Books"}],"rcmdGroupList":[]}}"""
        )

        var name: View? = null
        // The whole window's view tree is searched for a shown TextView reading Books, the second
        // category.
        waitFor { name = views(page.window.decorView).firstOrNull { it is TextView && it.isShown && it.text == "Books" }; name != null }
        // No shown TextView in the window may read "Ll".
        assertEquals(false, views(page.window.decorView).any { it is TextView && it.isShown && it.text == "Ll" })
        // a tap on the name lands on the first view above it that takes clicks
        var target: View = name!!
        // Climbs parents until one has a click listener; a parent that is not a View would fail
        // the cast.
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        // Read from the page itself, since the page starts the class list.
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(FamilyClassListActivity::class.java.name, opened.component?.className)
        // Books is at index 1 of the category list; -1 is returned when the extra is missing.
        assertEquals(1, opened.getIntExtra("family_class_position", -1))
    }

    private fun openFindPage(answer: String): FindFamilyActivity {
        CommunityTestServer.start()
        CommunityTestServer.answers["/community/find_family.api"] = answer
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        // Calling clearFamilyCache is what starts the find page here; the wait below expects
        // FindFamilyActivity.
        CommunityFamilyProvider().clearFamilyCache()
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(FindFamilyActivity::class.java.name, next!!.component?.className)
        return Robolectric.buildActivity(FindFamilyActivity::class.java, next).setup().get()
    }

    /**
     * The view and all its descendants, depth first, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Idles 50 ms of main-looper time before each check, then sleeps 20 ms for the server thread.
     * It throws "timed out" after 10 s.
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
