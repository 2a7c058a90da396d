/*
 * Binds a full-span row of three entry images. The crowdfunding and presale images look up a shop
 * provider at click time and open a path or URL through it. The family image opens the derivative
 * list through a provider that is looked up once, when the binder is created. Every click also
 * tracks the same analytics event with a title, a target page and the row's position, so the title
 * is what tells the three entries apart.
 */
package com.kotlin.android.derivative.ui.home.binder

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.kotlin.android.app.router.provider.derivative.IDerivativeProvider
import com.kotlin.android.app.router.provider.youzan.IYouZanProvider
import com.kotlin.android.derivative.R
import com.kotlin.android.derivative.databinding.ItemDerivativeHomeFunctionBallBinding
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.statistics.sensors.SensorsManager
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import org.json.JSONObject
import provider.getProvider

/**
 *
 * @description 首页功能入口
 */
class DerivativeHomeFunctionBallBinder : ItemBinder<ItemDerivativeHomeFunctionBallBinding>() {

    /**
     * If this lookup returns null, the family click opens nothing but is still tracked.
     */
    private val provider: IDerivativeProvider? = getProvider(IDerivativeProvider::class.java)

    override fun getLayoutRes(): Int = R.layout.item_derivative_home_function_ball

    override fun onBind(binding: ItemDerivativeHomeFunctionBallBinding, position: Int) {
        super.onBind(binding, position)
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.let { layoutParams ->
            layoutParams.isFullSpan = true
        }
        binding.run {
            ivCrowdfunding.click {
                // The shop provider is looked up again on every click rather than cached, unlike
                // the field above.
                getProvider(IYouZanProvider::class.java) {
                    openYouZanUrl("/goods/crowdfunding/user/index")
                }
                SensorsManager.track("collectballl_click", JSONObject().apply {
                    put("title", "众筹")
                    put("targetPage", "/goods/crowdfunding/user/index")
                    // position is the row position captured at bind time, not at click time.
                    put("contentRank", position)
                })
            }
            ivPresale.click {
                getProvider(IYouZanProvider::class.java) {
                    openYouZanUrl("https://shop.example/v2/showcase/homepage?alias=presale")
                }
                SensorsManager.track("collectballl_click", JSONObject().apply {
                    put("title", "预售")
                    put("targetPage", "https://shop.example/v2/showcase/homepage?alias=presale")
                    put("contentRank", position)
                })
            }
            ivFamily.click {
                provider?.startDerivativeList()
                SensorsManager.track("collectballl_click", JSONObject().apply {
                    put("title", "家族")
                    put("targetPage", "家族页")
                    put("contentRank", position)
                })
            }
        }
    }

    /**
     * The binder holds no per-item data, so any other instance of this binder counts as the same
     * content.
     */
    override fun isContentSame(other: ItemBinder<*>): Boolean {
        return other is DerivativeHomeFunctionBallBinder
    }
}
