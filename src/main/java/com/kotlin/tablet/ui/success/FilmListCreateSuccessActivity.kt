/*
 * Shows the screen that appears after a film list is created. The list info comes from the intent
 * and is stored in filmListInfo, which the cover image, the edit button and initData all read
 * later, so they rely on handleIntent having run first. The info is passed to the view model,
 * which is bound to the layout. The screen closes on its close button or when a matching close
 * event arrives on the event bus.
 */
package com.kotlin.tablet.ui.success

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.filmlist.FilmListCreateResult
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.ktx.ext.core.getShapeDrawable
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.router.RouterManager
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ActivityFilmListCreateSuccessBinding
import com.kotlin.tablet.event.FilmListPageCloseEvent
import eventbus.observeEvent

@Route(path = "/tablet/FilmListCreateSuccessActivity")
class FilmListCreateSuccessActivity : BaseVMActivity<FilmListCreateSuccessViewModel, ActivityFilmListCreateSuccessBinding>() {

    /**
     *影单信息
     */
    private var filmListInfo: FilmListCreateResult.SimpleFilmListInfo? = null

    override fun handleIntent(intent: Intent?) {
        // A null intent or a missing extra leaves filmListInfo null: the cover then loads with a
        // null URL, edit passes a null id, and initData posts nothing.
        filmListInfo = intent?.getParcelableExtra("key_film_list_info")
    }

    override fun initTheme() {
        immersive().statusBarColor(getColor(R.color.color_ffffff)).statusBarDarkFont(true)
    }

    override fun initCommonTitleView() {
        TitleBarManager.forActivity(this).setTitle(getString(R.string.tablet_film_list_create_success))
    }

    override fun initView() {
        mBinding?.apply {
            setViewModel(mViewModel)
        }
        initEvent()
    }

    private fun initEvent(){
        mBinding?.apply {
            // The size comes from system display metrics, not the activity's own. For example, a
            // 1080px-wide screen at density 3 gives a width of 1080 - 90 = 990px and a height of
            // 176 * 3 = 528px. The placeholder and the image share a 10dp (30px) corner radius.
            coverIv.loadImage(
                filmListInfo?.coverUrl,
                Resources.getSystem().displayMetrics.widthPixels
                        - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 176f, Resources.getSystem().displayMetrics).toInt(),
                defaultImg = getShapeDrawable(
                    solidColor = getColor(R.color.color_f3f3f4),
                    cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics)
                ),
                roundedRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics)
            )
            closeBtn.onClick {
                finish()
            }
            editBtn.onClick {
                // If no provider is registered, getProvider yields null and the tap does nothing.
                RouterManager.instance.getProvider(ITabletProvider::class.java)?.startFilmListEditActivity(filmListInfo?.filmListId)
            }
        }
    }

    override fun initData() {
        filmListInfo?.let {
            mViewModel?.postData(it)
        }
    }


    override fun startObserve() {
        observeCloseEvent()
    }

    private fun observeCloseEvent(){
        observeEvent(FilmListPageCloseEvent::class.java){ filmListPageCloseEvent ->
            if (filmListPageCloseEvent.page == 2){
                finish()
            }
        }
    }


}
