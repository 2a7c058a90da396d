/*
 * Shows a cancellable confirmation dialog for exchanging one goods item. The host creates the
 * dialog, stores a callback with setExchangeListener, then calls setGoods, which fills the title,
 * a fixed quantity of 1 and the needed amount, then styles both buttons and attaches their clicks.
 * The views exist only after onCreateView assigns the binding, so setGoods must run after that for
 * anything to appear. Cancel dismisses the dialog; confirm passes the stored goods to the callback
 * and does not dismiss.
 */
package com.kotlin.android.mine.ui.widgets.dialog

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.GoodsViewBean
import com.kotlin.android.mine.databinding.DialogMBeanExchangeBinding
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder

/**
 * 兑换确认弹框
 */
class ExchangeDialog : DialogFragment() {
    private var goods: GoodsViewBean? = null
    private var binding: DialogMBeanExchangeBinding? = null
    private var exchangeListener: ((goods: GoodsViewBean?) -> Unit)? = null

    private fun fillData() {
        goods?.let {
            binding?.titleTv?.text = it.name
            binding?.goodsNumTv?.text = "1"
            // Amounts at or above 9999999 are shown as 9999999, so 12345678 displays as 9999999.
            binding?.mBeanNumTv?.text = if (it.mNeedNum >= 9999999) "9999999" else it.mNeedNum.toString()
            // Buttons are styled and given click handlers only here, so they stay unwired until a
            // non-null goods has been set.
            initView()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogMBeanExchangeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ImmersiveDialog)
        isCancelable = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.apply {
            window?.apply {
                // A transparent decor view lets the container's rounded white background give the
                // dialog its shape.
                decorView?.setBackgroundColor(Color.TRANSPARENT)
                setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                setWindowAnimations(R.style.BottomDialogAnimation)

            }
            isCancelable = true
            setCanceledOnTouchOutside(true)
        }
    }

    private fun initView() {
        binding?.cancelTv?.apply {
            // The stroke is 1dp converted with the system display metrics; at density 3 this is 3
            // pixels.
            ViewBackgroundBuilder.setStrokeBackground(this,
                cornerRadius = 25, strokeColor = R.color.color_20a0da, strokeWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
                ).toInt()
            )
            setOnThrottleClickListener { dismiss() }
        }
        binding?.sureTv?.apply {
            ViewBackgroundBuilder.setOutlineBackground(
                this, R.color.color_20a0da, 25
            )
            // Passes the goods stored at click time, so a later setGoods changes what the callback
            // receives.
            setOnThrottleClickListener { exchangeListener?.invoke(goods) }
        }
        ViewBackgroundBuilder.setRoundedBackgroundRes(binding?.container, R.color.color_ffffff, 5)
    }

    fun setGoods(goods: GoodsViewBean?) {
        this.goods = goods
        fillData()
    }

    fun getGoods(): GoodsViewBean? {
        return goods
    }

    fun setExchangeListener(exchangeListener: ((goods: GoodsViewBean?) -> Unit)?) {
        this.exchangeListener = exchangeListener
    }

    fun getExchangeListener(): ((goods: GoodsViewBean?) -> Unit)? {
        return this.exchangeListener
    }
}
