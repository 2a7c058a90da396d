/*
 * Looks up an IReviewProvider when constructed and passes it to the layout's provider binding
 * variable in initListener, using an empty view model.
 */
package debug.main

import androidx.activity.viewModels
import app.routing.getProvider
import com.kotlin.android.app.router.provider.review.IReviewProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.review.component.BR
import com.kotlin.android.review.component.databinding.ActivityReviewDebugBinding

class ReviewDebugActivity: BaseVMActivity<ReviewDebugViewModel, ActivityReviewDebugBinding>() {

    private var reviewProvider:IReviewProvider? = null

    init {
        // Runs in the constructor before any lifecycle hook, so the provider is already set when
        // initListener passes it to the binding.
        reviewProvider = getProvider(IReviewProvider::class.java)
    }

    override fun initView() {

    }

    override fun initListener() {
        binding?.setVariable(BR.provider, reviewProvider)
    }

    override fun initData() {
    }

    override fun initVM(): ReviewDebugViewModel {
        val viewModel by viewModels<ReviewDebugViewModel>()
        return viewModel
    }
}
