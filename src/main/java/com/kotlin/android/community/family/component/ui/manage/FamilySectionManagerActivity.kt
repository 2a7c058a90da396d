/*
 * Shows one family's sections as a list, lets the user rename or delete each one, and hands the
 * final section count back to the caller. handleIntent reads the family id before initView builds
 * the list adapter, and initData then triggers the first load. The observers in startObserve react
 * to three view-model states: the list load rebuilds the rows and sets the page state, while a
 * rename or delete that reports status 1 starts a reload. sectionCount is shared between the list
 * observer and finishWithResult, which is the exit path for both back actions.
 */
package com.kotlin.android.community.family.component.ui.manage

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ActivityFamilySectionManagerBinding
import com.kotlin.android.community.family.component.ui.manage.adapter.FamilySectionManagerItemBinder
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.notifyAdapterChanged
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.back

@Route(path = "/CommunityFamily/FamilySectionManagerActivity")
class FamilySectionManagerActivity :
    BaseVMActivity<FamilyMemberManageFragViewModel, ActivityFamilySectionManagerBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * Stays 0 if the "family_id" extra is missing, and is passed unchanged to every view-model
     * request.
     */
    var familyId = 0L

    var adapter: MultiTypeAdapter? = null
    var itemBinders = ArrayList<ItemBinder<*>>()
    /**
     * Overwritten on each successful list load, so the caller receives the size from the most
     * recent load, or 0 if none succeeded.
     */
    var sectionCount = 0

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        intent?.let {
            familyId = it.getLongExtra("family_id", 0)
        }
    }

    override fun initView() {
        // The title-bar back action goes through finishWithResult, so the section count is
        // returned however the screen is left.
        TitleBarManager.forActivity(this).setTitle("分区管理").back {
            finishWithResult()
        }
        mViewBinding?.rvSections?.let {
            adapter = it.createMultiTypeAdapter(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        }
        mViewBinding?.multiStateView?.setMultiStateListener(this)
    }

    override fun initTheme() {
        super.initTheme()
        immersive(this).statusBarColor(getColor(R.color.color_ffffff)).statusBarDarkFont(true)
    }

    override fun initData() {
        loadSections()
    }

    override fun startObserve() {
        // Dismisses the progress dialog that loadSections opened, whatever the outcome of the
        // load.
        mViewModel?.sectionListState?.observe(this) {
            it?.let { resultState ->
                dismissProgressDialog()
                resultState.success?.let {
                    if (it.sectionList.isNullOrEmpty()) {
                        // empty state
                        mViewBinding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                    } else {
                        // content state
                        mViewBinding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                    }
                    // A null list counts as 0, which also matches the empty page state set above.
                    sectionCount = it.sectionList?.size ?: 0
                    // Both the local binder list and the adapter's binders are cleared first, so
                    // rows from an earlier load cannot stay alongside the new ones.
                    itemBinders.clear()
                    adapter?.clearBinders()
                    // Each section gets its own binder wired to editor and del, which add the
                    // family id when the user acts on a row.
                    it.sectionList?.forEach { section ->
                        itemBinders.add(
                            FamilySectionManagerItemBinder(section, ::editor, ::del)
                        )
                    }
                    adapter?.notifyAdapterChanged(itemBinders)
                }
                // Checked separately from success, so if both are set, the error state set here
                // replaces the content or empty state.
                if (resultState.error != null) {
                    // error state
                    mViewBinding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_ERROR)
                }
                if (resultState.netError != null) {
                    // network error state
                    mViewBinding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_NO_NET)
                }
            }
        }

        mViewModel?.editSectionState?.observe(this) {
            it?.let { resultState ->
                resultState.success?.let {
                    // Only status 1 reloads the list; any other status shows failMsg, or nothing
                    // if it is empty.
                    if (it.status == 1L) {
                        loadSections()
                    } else if (!it.failMsg.isNullOrEmpty()) {
                        showToast(it.failMsg.toString())
                    }
                }
                // Both error values go to showToast whether or not a success value arrived.
                showToast(resultState.error)
                showToast(resultState.netError)
            }
        }

        mViewModel?.deleteSectionState?.observe(this) {
            it?.let { resultState ->
                resultState.success?.let {
                    if (it.status == 1L) {
                        loadSections()
                    } else if (!it.failMsg.isNullOrEmpty()) {
                        showToast(it.failMsg.toString())
                    }
                }
                showToast(resultState.error)
                showToast(resultState.netError)
            }
        }
    }

    /**
     * The outcome arrives later through deleteSectionState rather than being returned here.
     */
    private fun del(id: Long) {
        mViewModel?.delSectionItem(familyId, id)
    }

    private fun editor(id: Long, name: String) {
        mViewModel?.editorSectionItem(familyId, id, name)
    }

    /**
     * Lets the user retry from the error or no-network page; other view states are ignored.
     */
    override fun onMultiStateChanged(viewState: Int) {
        // reload after an error or a network error
        when (viewState) {
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                loadSections()
            }
        }
    }

    private fun loadSections() {
        // The dialog stays up until the sectionListState observer receives a result.
        showProgressDialog()
        mViewModel?.getSectionList(familyId)
    }

    /**
     * super is not called, and finishWithResult closes the screen itself after setting the result.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    private fun finishWithResult() {
        val intent = Intent()
        // With two sections loaded, the caller receives RESULT_OK and a "family_section_count" of
        // 2.
        intent.putExtra("family_section_count", sectionCount)
        setResult(RESULT_OK, intent)
        finish()
    }

}
