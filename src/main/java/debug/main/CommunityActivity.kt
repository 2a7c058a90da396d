/*
 * Binds the community main layout and supplies a CommunityViewModel to the base class, while its
 * view, listener and data hooks are empty.
 */
package debug.main

import androidx.activity.viewModels
import com.kotlin.android.community.databinding.ActCommunityMainBinding
import com.kotlin.android.core.BaseVMActivity

class CommunityActivity : BaseVMActivity<CommunityViewModel, ActCommunityMainBinding>() {

    override fun initView() {
    }

    override fun initListener() {
    }
    override fun initData() {
    }

    override fun initVM(): CommunityViewModel {
        // Reading the lazy delegate returns the view model scoped to this activity.
        val viewModel by viewModels<CommunityViewModel>()
        return viewModel
    }
}
