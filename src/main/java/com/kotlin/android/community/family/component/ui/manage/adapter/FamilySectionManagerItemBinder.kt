/*
 * Renders one GroupSection row in a multitype list: the section name plus an edit button and a
 * delete button, each drawn with a rounded stroked background. Delete opens a confirmation dialog,
 * and only its confirm action calls del with the section id. Edit opens an EditDialog pre-filled
 * with the current name. Its confirm callback forwards the id and the new text to editor and then
 * closes the dialog. Both callbacks belong to whoever builds the binder.
 */
package com.kotlin.android.community.family.component.ui.manage.adapter

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.app.data.entity.community.group.GroupSection
import com.kotlin.android.community.family.component.CommunityFamilyResourceIds.ColorIds
import com.kotlin.android.community.family.component.CommunityFamilyResourceIds.LayoutIds
import com.kotlin.android.community.family.component.CommunityFamilyResourceIds.StringIds
import com.kotlin.android.community.family.component.CommunityFamilyResourceIds.StyleIds
import com.kotlin.android.community.family.component.databinding.ItemFamilySectionManagerBinding
import com.kotlin.android.community.family.component.ui.manage.widget.EditDialog
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.ktx.ext.core.setStyle
import com.kotlin.android.mtime.ktx.getResText
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import dialog.showConfirmDialog

/**
 * editor receives a section id and the new name, and del receives a section id; in both cases a
 * null sectionId is sent as 0.
 */
class FamilySectionManagerItemBinder(
    val data: GroupSection,
    var editor: (Long, String) -> Unit,
    var del: (Long) -> Unit
) : ItemBinder<ItemFamilySectionManagerBinding>() {

    override fun onBind(binding: ItemFamilySectionManagerBinding, position: Int) {
        super.onBind(binding, position)
        binding.tvSectionName.text = data.name

        // Sizes are converted from dp using the system display metrics. For example, at density 3
        // the 1dp stroke becomes 3px and the 15dp radius becomes 45px.
        binding.tvEdit.setStyle(
            color = ColorIds.color_ffffff,
            strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt(),
            strokeColor = ColorIds.color_1cacde,
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics)
        )

        binding.tvDelete.setStyle(
            color = ColorIds.color_f5f5f5,
            strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt(),
            strokeColor = ColorIds.color_f5f5f5,
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics)
        )


        binding.tvDelete.click {
            // The cancel action does nothing, so the dialog simply closes without calling del.
            showConfirmDialog(
                context = context,
                title = getResText(StringIds.family_delete_dialog_title),
                content = getResText(StringIds.family_delete_dialog_content),
                cancel = {},
                block = {
                    del.invoke(data.sectionId ?: 0L)
                }
            )
        }


        binding.tvEdit.click {
            // Passing the current name puts the dialog into modify mode whenever the name is
            // non-empty.
            val dialog = EditDialog(context, StyleIds.common_dialog, data.name)

            // EditDialog only calls this with non-empty trimmed text, so editor never receives a
            // blank name.
            dialog.confirmListener = {
                editor.invoke(data.sectionId ?: 0L, it)
                dialog.dismiss()
            }

            dialog.cancelListener = {
                dialog.dismiss()
            }

            // create() runs the dialog's onCreate, which looks up its views and wires the
            // listeners set just above; show() then displays it.
            dialog.create()
            dialog.show()
        }

    }

    override fun getLayoutRes(): Int {
        return LayoutIds.item_family_section_manager
    }

    /**
     * Any other instance of this binder counts as the same content, because the sections
     * themselves are not compared.
     */
    override fun isContentSame(other: ItemBinder<*>): Boolean {
        return other is FamilySectionManagerItemBinder
    }

}
