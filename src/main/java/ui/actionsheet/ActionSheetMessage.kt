/*
 * Holds the arguments each ActionSheet entry point passes to the UIActionSheet fragment as its
 * data.
 */
package ui.actionsheet

data class ActionSheetMessage(
    /** 标题 */
    val title: CharSequence? = null,

    /** 需要在actionSheet中展示的内容 */
    val buttonTitles: List<CharSequence>,

    /** 展示取消的按钮 */
    val cancelTitle: CharSequence = "取消",

    /** 取消事件 */
    val cancel: (() -> Unit)? = null,

    /** 选择事件 */
    val action: (Int) -> Unit,
)
