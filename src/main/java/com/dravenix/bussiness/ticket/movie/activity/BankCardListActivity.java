/*
 * Requests the bank list and fills two lists from the one answer, credit card banks and debit card
 * banks, and only one of them shows at a time. The title bar's two labels switch between them.
 * Each list gets its own adapter over its own bank list. A tap on a row sends that bank's id back
 * and closes the screen.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.movie.bean.BankListBean;
import com.dravenix.databinding.ActBankcardBinding;
import com.dravenix.databinding.BankHeadviewBinding;
import com.dravenix.frame.BaseActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The bank picker of the bank card pay way (the order pay and recharge screens open it by name):
 * the credit card banks, or the debit card ones after the title's right label. A tap answers
 * result code 2 with the bank's "bank_id".
 */
public class BankCardListActivity extends BaseActivity {

    /**
     * The code the caller checks; leaving with back keeps the default canceled result, so no bank
     * id comes back.
     */
    public static final int RESULT_BANK_CHOSEN = 2;

    private ActBankcardBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageLabel("bankCardList");
        binding = ActBankcardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.navigationBar.back.setOnClickListener(v -> finish());
        binding.navigationBar.leftLabel.setText("\u4fe1\u7528\u5361");
        binding.navigationBar.rightLabel.setText("\u50a8\u84c4\u5361");
        binding.navigationBar.leftLabel.setOnClickListener(v -> showCredit(true));
        binding.navigationBar.rightLabel.setOnClickListener(v -> showCredit(false));
        // Starts on the credit card list with the left label selected, before any data has
        // arrived.
        showCredit(true);
    }

    /**
     * Keeps label selection and list visibility in step, so exactly one label is selected and
     * exactly one list is shown.
     */
    private void showCredit(boolean credit) {
        binding.navigationBar.leftLabel.setSelected(credit);
        binding.navigationBar.rightLabel.setSelected(!credit);
        binding.creditcardList.setVisibility(credit ? View.VISIBLE : View.GONE);
        binding.debitcardList.setVisibility(credit ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void requestData() {
        // Both lists come from one response and fill together; on failure neither gets an adapter
        // and only a toast appears.
        HttpUtils.get(ApiUrls.BANK_LIST, BankListBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                BankListBean banks = (BankListBean) result;
                fill(binding.creditcardList, banks.getCreditCardList());
                fill(binding.debitcardList, banks.getDebitCardList());
            }

            @Override
            public void onFail(Exception e) {
                MToastUtils.showShortToast("\u8bf7\u6c42\u6570\u636e\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
            }
        });
    }

    private void fill(ListView list, List<BankListBean.Bank> banks) {
        // A missing list becomes an empty one, so the adapter counts zero rows instead of failing
        // on null.
        final List<BankListBean.Bank> items = banks == null ? new ArrayList<>() : banks;
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The row id is the bank id, but the click listener reads the id from the item
                // itself, not from this value.
                return items.get(position).getBankId();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is bound again instead of being inflated anew.
                BankHeadviewBinding row = convertView == null
                        ? BankHeadviewBinding.inflate(getLayoutInflater(), parent, false)
                        : BankHeadviewBinding.bind(convertView);
                BankListBean.Bank bank = items.get(position);
                row.cardText.setText(bank.getName());
                // Loads an image only when the bank has a non-empty image url.
                if (bank.getImage() != null && !bank.getImage().isEmpty()) {
                    imageHelper.displayImage(bank.getImage(), row.cardImage, 0, 0, null);
                }
                return row.getRoot();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Answers RESULT_BANK_CHOSEN (2) with the tapped bank's id under "bank_id" and
                // closes. The position indexes the same list the adapter shows.
                setResult(RESULT_BANK_CHOSEN, new Intent().putExtra("bank_id", items.get(position).getBankId()));
                finish();
            }
        });
    }
}
