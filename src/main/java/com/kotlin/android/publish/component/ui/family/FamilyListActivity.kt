/*
 * Lets the user pick a group to publish into and hands the choice back to the calling screen as an
 * activity result. An intent flag read in handleIntent decides whether initView asks the view
 * model for footmark groups or for the family list, so the flag must be set before initView runs.
 * Two LiveData observers toggle the progress dialog and fill one adapter. Footmark entries are
 * first converted to the same group type. Tapping a row sets the result and finishes the activity.
 */
package com.kotlin.android.publish.component.ui.family

import android.content.Intent
import android.view.Gravity
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.routing.getProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.community.group.MyGroupList
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.databinding.ActFamilyListBinding
import com.kotlin.android.publish.component.ui.adapter.FamilyListAdapter
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.addBackItem

@Route(path = "/publish/FamilyListActivity")
class FamilyListActivity : BaseVMActivity<FamilyListViewModel, ActFamilyListBinding>() {

    /**
     * Stays false unless the caller passes the footmarks extra; it selects which list initView
     * loads.
     */
    private var isFootmarks: Boolean = false

    private val mProvide: IPublishProvider? by lazy {
        getProvider(IPublishProvider::class.java)
    }

    private val mAdapter: FamilyListAdapter by lazy {
        // Each tap returns type 2, the group's id and its name under result code 10066, then
        // closes the screen. The extra keys here are what the caller reads back.
        FamilyListAdapter(
            onItemClick = { group ->
                val intent = Intent().apply {
                    putExtra("publish_key_type", 2L)
                    putExtra("publish_key_family_id", group.groupId)
                    putExtra("publish_key_family_name", group.groupName)
                }
                setResult(10066, intent)
                finish()
            }
        )
    }

    private fun initTitleView() {
        binding?.titleBar?.apply {
            setThemeStyle(ThemeStyle.STANDARD)
            setState(State.NORMAL)
            setTitle(title = getString(R.string.chose_publish_family), gravity = Gravity.CENTER)
            addBackItem {
                finish()
            }
        }
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        // A null intent leaves the flag at false, so the family list is loaded.
        intent?.let {
            isFootmarks = intent.getBooleanExtra("publish_key_is_footmarks", false)
        }
    }

    override fun initData() {}

    override fun initView() {
        // Only one of the two loads is started, so only the matching observer in startObserve
        // receives data for this screen.
        if (isFootmarks) {
            viewModel?.getGroupFootmarks()
        } else {
            viewModel?.loadFamilyList()
        }
    }

    override fun initListener() {
        ImmersiveHelper.with(this)
            .setStatusBarColor(getColor(R.color.color_ffffff))
            .setLightStatusBar(true)
        initTitleView()
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun startObserve() {
        viewModel?.groupListUiState?.observe(this) { uiModel ->
            uiModel?.run {
                // Loading and result arrive through the same model, so the dialog follows each
                // emitted state.
                toggleProgress(showLoading)
                success?.run {
                    mAdapter.setGroups(this)
                }
            }
        }
        viewModel?.footmarksUiState?.observe(this) { uiModel ->
            uiModel?.run {
                toggleProgress(showLoading)
                success?.run {
                    // Footmark groups are converted so they can be shown by the same adapter
                    val beans = arrayListOf<MyGroupList.Group>()
                    // A null groupList leaves beans empty, and an empty list is then handed to the
                    // adapter.
                    groupList?.forEach {
                        beans.add(
                            MyGroupList.Group(
                                groupName = it.name,
                                groupId = it.groupId ?: 0,
                                groupImg = it.logoPath
                            )
                        )
                    }
                    mAdapter.setGroups(beans)
                }
            }
        }
    }

    override fun initVM(): FamilyListViewModel {
        // Uses the activity-scoped viewModels delegate, so the same instance survives
        // configuration changes.
        return viewModels<FamilyListViewModel>().value
    }

}
