package com.kotlin.android.community.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.kotlin.android.community.R
import com.kotlin.android.community.ui.person.bean.UserHomeFundingViewBean
import com.kotlin.android.community.ui.person.binder.PersonWorksBinder
import debug.CommunityApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A works item in the person centre shows the work's name and description, and the binding's
 * name and reservation-number fields are the views that show them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApp::class)
class ItemCommunityPersonWorksBindingTest {

    @Test
    fun theNameFieldShowsTheWorksName() {
        val binding = DataBindingUtil.inflate<ItemCommunityPersonWorksBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_community_person_works, null, false
        )
        binding.binder = PersonWorksBinder(3L, UserHomeFundingViewBean(name = "Moon", desc = "120 reserved"))
        binding.executePendingBindings()

        assertEquals("Moon", binding.tvName.text.toString())
        assertEquals("120 reserved", binding.tvReservationNumber.text.toString())
    }
}
