package com.kotlin.android.mine.ui.wallet

import androidx.fragment.app.viewModels
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.mine.databinding.FragBalanceBinding

/**
 * 账户余额: the wallet's balance tab. Its layout holds no views yet, so the page only shares the
 * wallet's view model with the other tabs.
 */
class BalanceFragment : BaseVMFragment<WalletViewModel, FragBalanceBinding>() {

    override fun initVM(): WalletViewModel {
        return viewModels<WalletViewModel>().value
    }

    override fun initView() {
    }
}
