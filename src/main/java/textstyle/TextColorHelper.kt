package textstyle

import android.view.View
import androidx.annotation.ColorInt
import ui.binding.setBgShapeColor

/**
 * 内容行信息标签的底色：[setBgShapeColor] 在个人中心内容行绑定类里的名字
 */
object TextColorHelper {

    /**
     * [view] 的背景为 [color] 纯色、[corner] dp 圆角
     */
    @JvmStatic
    fun applyColor(view: View, @ColorInt color: Int, corner: Int) = setBgShapeColor(view, color, corner)
}
