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
 * the tip under the field instead.
 */
class CouponAddDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): CouponAddDialogFragment = CouponAddDialogFragment()
    }

    private var viewModel: WalletViewModel? = null

    fun bindViewModel(viewModel: WalletViewModel?) {
        this.viewModel = viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragCouponAddBinding.inflate(inflater, container, false)
        binding.etPwd.visibility = View.GONE
        binding.tvPwdTip.visibility = View.GONE
        binding.tvCodeTip.visibility = View.INVISIBLE
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvOk.setOnClickListener {
            val code = binding.etCode.text?.toString()?.trim().orEmpty()
            if (code.isEmpty()) {
                binding.tvCodeTip.visibility = View.VISIBLE
            } else {
                binding.tvCodeTip.visibility = View.INVISIBLE
                viewModel?.addCoupon(code)
            }
        }
        return binding.root
    }
}
