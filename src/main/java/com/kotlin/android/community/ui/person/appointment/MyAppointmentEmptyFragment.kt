/*
 * Shows an empty-state block whose action button opens the main activity at tab id DEFAULT_TYPE
 * through the IMainProvider found in ServiceLocator, then finishes the hosting activity.
 * MyAppointmentActivity uses it for all three of its pages.
 */
package com.kotlin.android.community.ui.person.appointment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.community.R
import com.kotlin.android.widget.state.MtimeStateBlock
import provider.ServiceLocator
import params.MainParams

class MyAppointmentEmptyFragment : Fragment(R.layout.fragment_my_appointment_empty) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MtimeStateBlock>(R.id.stateBlock).apply {
            state = MtimeStateBlock.State.EMPTY
            setOnActionClickListener(object : MtimeStateBlock.OnActionClickListener {
                override fun onActionClick(state: MtimeStateBlock.State) {
                    // If no provider is registered the launch is skipped, yet the host activity is
                    // still finished.
                    ServiceLocator.get(IMainProvider::class.java)?.startMainActivity(
                        MainParams(tabId = DEFAULT_TYPE),
                    )
                    activity?.finish()
                }
            })
        }
    }

    private companion object {
        const val DEFAULT_TYPE = 2
    }
}
