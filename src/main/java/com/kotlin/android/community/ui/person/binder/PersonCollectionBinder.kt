/*
 * Binds a collected person to its item layout. Clicking the root view opens that person's detail
 * screen through the main provider, passing both id and name.
 */
package com.kotlin.android.community.ui.person.binder

import android.view.View
import app.routing.getProvider
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ItemPersonCollectionPersonBinding
import com.kotlin.android.community.ui.person.bean.CollectionPersonViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class PersonCollectionBinder(var bean: CollectionPersonViewBean) : MultiTypeBinder<ItemPersonCollectionPersonBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_person_collection_person

    override fun isContentSame(newItem: MultiTypeBinder<*>): Boolean {
        // Content is the same only for another person binder whose bean compares equal with
        // equals.
        if (newItem is PersonCollectionBinder && newItem.bean == bean) {
            return true
        }
        return false
    }

    override fun dispatchAttach(view: View) {
        when (view.id) {
            R.id.personRootView -> {
                // The name is passed along with personId; if the main provider is absent, the ?.
                // call does nothing.
                getProvider(IMainProvider::class.java)?.startPersonDetail(bean.personId, bean.name)
            }
            else -> super.dispatchAttach(view)
        }
    }
}
