/*
 * Data-binding adapters for a family detail screen. The description adapter shows the TextView
 * only for non-empty text. After layout, it checks whether the last line was cut off by ellipsis;
 * if so, it adds a right arrow and a click that opens a dialog with the full text. The members
 * adapter fills a RecyclerView from the bound list.
 */
package family.detail

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dialog.CommonDialog
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.ui.details.adapter.FamilyDetailMemberAdapter
import com.kotlin.android.community.family.component.ui.details.bean.FamilyDetailMember
import com.kotlin.android.ktx.ext.core.setCompoundDrawablesWithDefaults
import com.kotlin.android.ktx.ext.core.setVisibleOrGone

@BindingAdapter("binding_family_detail_des")
fun bindFamilyDetailDes(view: TextView, text: String?) {
    view.setVisibleOrGone(!TextUtils.isEmpty(text))
    if (!TextUtils.isEmpty(text)) {
        view.setCompoundDrawablesWithDefaults()
        view.text = text
        // Deferred with post so that lineCount and layout reflect the wrapped text; a TextView's
        // layout is null until it has been laid out.
        view.post {
            addExpandToggle(view, view, text)
        }
    }
}

private fun addExpandToggle(view: TextView, textView: TextView, text: String?) {
    val lines = textView.lineCount
    // Only text that spans several lines is checked. When the last line has ellipsized characters,
    // part of the text is hidden and the toggle is needed.
    if (lines>1) {
        val lastLineIndex = lines - 1
        val ellipsis = textView.layout.getEllipsisCount(lastLineIndex)
        if (ellipsis > 0) {//有隐藏文字
            textView.setCompoundDrawablesWithDefaults(right = R.drawable.ic_right_arrows, padding = 5)
            textView.setOnClickListener {
                showFullDescription(view, text, it)
            }
        }
    }
}

private fun showFullDescription(view: TextView, text: String?, it: View) {
    val context = view.context
    CommonDialog.Builder(context)
        .setTitle(R.string.community_detail_family_des_title)
        .setContent(text!!)
        .setCancelable(true)
        .create()
        .show()
}

@BindingAdapter("binding_family_detail_members")
fun bindFamilyDetailMembers(view: RecyclerView, members: List<FamilyDetailMember>?) {
    // A null list leaves any adapter already set untouched; a non-null list replaces the adapter
    // each time it is bound.
    members?.let { list ->
        view.adapter = FamilyDetailMemberAdapter().withData(list)
    }
}
