/*
 * Groups the family module's color, view id, layout, string and style resource ids into nested
 * objects, one per resource type, so callers reach each id through its type group. R resolves to
 * this package's own R class, because none is imported.
 */
package com.kotlin.android.community.family.component

/**
 * 家族模块资源 id（分区管理、编辑对话框用到的颜色、控件、布局、文案、样式）
 */
object CommunityFamilyResourceIds {

    object ColorIds {
        /**
         * Declared as val, not const val, so each value is read at run time when its object is
         * first used. None of them can serve where a compile-time constant is required, such as an
         * annotation argument.
         */
        val color_ffffff = R.color.color_ffffff
        val color_f2f3f6 = R.color.color_f2f3f6
        val color_d8d8d8 = R.color.color_d8d8d8
        val color_20a0da = R.color.color_20a0da
        val color_1cacde = R.color.color_1cacde
        val color_f5f5f5 = R.color.color_f5f5f5
    }

    object IdIds {
        val container = R.id.container
        val tvTitle = R.id.tvTitle
        val ctlContent = R.id.ctlContent
        val etContent = R.id.etContent
        val tvCancel = R.id.tvCancel
        val tvAdd = R.id.tvAdd
    }

    object LayoutIds {
        val dialog_add_section = R.layout.dialog_add_section
        val item_family_section_manager = R.layout.item_family_section_manager
    }

    object StringIds {
        val family_editor_dialog_modify = R.string.family_editor_dialog_modify
        val family_editor_dialog_title_modify = R.string.family_editor_dialog_title_modify
        val family_editor_dialog_add = R.string.family_editor_dialog_add
        val family_editor_dialog_title_add = R.string.family_editor_dialog_title_add
        val family_editor_dialog_content_hint = R.string.family_editor_dialog_content_hint
        val family_delete_dialog_title = R.string.family_delete_dialog_title
        val family_delete_dialog_content = R.string.family_delete_dialog_content
    }

    object StyleIds {
        val common_dialog = R.style.common_dialog
    }
}
