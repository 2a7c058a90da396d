package com.kotlin.android.mine.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.kotlin.android.mine.databinding.FragCouponAddBinding

/**
 * The wallet's "add coupon" dialog: the coupon code goes to [WalletViewModel.addCoupon] of the
 * page that opened it (the page closes the dialog once the coupon is added). An empty code shows
 * the tip under the field instead. With the gift-card type (2) it also asks for the card's
 * password and adds the card through [WalletViewModel.addGiftCard].
 */
class CouponAddDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): CouponAddDialogFragment = CouponAddDialogFragment()
    }

    private var viewModel: WalletViewModel? = null
    private var couponType = 1L

    fun bindViewModel(viewModel: WalletViewModel?) {
        this.viewModel = viewModel
    }

    fun setViewModel(viewModel: WalletViewModel?) = bindViewModel(viewModel)

    fun setCouponType(type: Long) {
        couponType = type
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragCouponAddBinding.inflate(inflater, container, false)
        val giftCard = couponType == 2L
        binding.etPwd.visibility = if (giftCard) View.VISIBLE else View.GONE
        binding.tvPwdTip.visibility = if (giftCard) View.INVISIBLE else View.GONE
        binding.tvCodeTip.visibility = View.INVISIBLE
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvOk.setOnClickListener {
            val code = binding.etCode.text?.toString()?.trim().orEmpty()
            val pwd = binding.etPwd.text?.toString()?.trim().orEmpty()
            binding.tvCodeTip.visibility = if (code.isEmpty()) View.VISIBLE else View.INVISIBLE
            if (giftCard) {
                binding.tvPwdTip.visibility = if (pwd.isEmpty()) View.VISIBLE else View.INVISIBLE
                if (code.isNotEmpty() && pwd.isNotEmpty()) {
                    viewModel?.addGiftCard(code, pwd)
                }
            } else if (code.isNotEmpty()) {
                viewModel?.addCoupon(code)
            }
        }
        return binding.root
    }
}
