/*
 * Holds the text fields of the authentication form and reports every edit in them to the single
 * listener set by setListener. setInputType shows the phone and email rows only for type 3. The
 * getters hand back the raw text, and the error methods turn a field's underline red.
 */
package com.kotlin.android.mine.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ViewAuthenInputBinding
import com.kotlin.android.user.UserManager

/**
 * 认证页的输入区：用户名、真实姓名、证件号，片方认证（类型 3）另有手机号与邮箱
 */
class AuthenInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewAuthenInputBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until setListener is called, so edits made before that are not reported.
     */
    private var listener: (() -> Unit)? = null

    init {
        binding.userNameTv.text = UserManager.instance.getNickname()
        listOf(binding.realNameET, binding.idCardET, binding.phoneNumET, binding.postBoxET).forEach { et ->
            et.doAfterTextChanged { listener?.invoke() }
        }
    }

    fun setInputType(type: Long) {
        // Any type other than 3 hides these rows (GONE), but their getters still return whatever
        // was typed before they were hidden.
        val movier = type == 3L
        listOf(binding.phoneNumTitleTv, binding.phoneNumET, binding.phoneNumLine, binding.phoneNumTips,
            binding.postBoxTitleTv, binding.postBoxET, binding.postBoxLine).forEach { it.isVisible = movier }
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * The getters return untrimmed text, and an empty string when the field has none.
     */
    fun getRealName(): String = binding.realNameET.text?.toString().orEmpty()

    fun getIdCard(): String = binding.idCardET.text?.toString().orEmpty()

    fun getPhoneNum(): String = binding.phoneNumET.text?.toString().orEmpty()

    fun getPostNum(): String = binding.postBoxET.text?.toString().orEmpty()

    /**
     * Nothing in this view restores an underline once it has turned red.
     */
    fun realNameError() = binding.realNameLine.setBackgroundResource(R.color.color_ff5a36)

    fun idCardError() = binding.idCardLine.setBackgroundResource(R.color.color_ff5a36)

    fun phoneError() = binding.phoneNumLine.setBackgroundResource(R.color.color_ff5a36)

    fun postError() = binding.postBoxLine.setBackgroundResource(R.color.color_ff5a36)
}
