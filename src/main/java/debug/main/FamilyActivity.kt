/*
 * Binds the family main layout and supplies a FamilyViewModel to the base class, while its view,
 * listener and data hooks are empty.
 */
package debug.main

import androidx.activity.viewModels
import com.kotlin.android.community.family.component.databinding.ActCommunityFamilyMainBinding
import com.kotlin.android.core.BaseVMActivity

class FamilyActivity : BaseVMActivity<FamilyViewModel, ActCommunityFamilyMainBinding>( ) {

    override fun initView() {
    }

    override fun initListener() {
    }
    override fun initData() {
    }

    override fun initVM(): FamilyViewModel {
        // Reading the lazy delegate returns the view model scoped to this activity.
        val viewModel by viewModels<FamilyViewModel>()
        return viewModel
    }

}
