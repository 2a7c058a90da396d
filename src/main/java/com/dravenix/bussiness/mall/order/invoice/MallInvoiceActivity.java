/*
 * Lets the user pick an invoice kind and title on a radio-button form, persists the choice and its
 * typed fields through InvoiceHelper, then finishes with result code 1005. initData reads the
 * electronic-invoice flag from the intent and the last saved type (0 to 4), and restoreSelection
 * needs both loaded before initView runs. initView ticks the matching radios, refills the saved
 * unit name, tax and phone, and calls updateViewsForSelection, which shows or hides fields and
 * recomputes invoiceType from the two checked radio ids. The initializing flag keeps
 * onCheckedChanged quiet while restoreSelection ticks buttons. A layout listener hides the OK
 * button while the root shrinks by more than a third of the screen height.
 */
package com.dravenix.bussiness.mall.order.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.constant.FrameConstant;
import com.dravenix.frame.BaseActivity;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 商城订单发票类型选择
 */

public class MallInvoiceActivity extends BaseActivity implements
        RadioGroup.OnCheckedChangeListener,
        View.OnLayoutChangeListener {

    //公用
    private View rootLayout;
    private View contentLayout;

    private int invoiceType = 0;//发票类型 0～4，3、4为电子发票
    /**
     * 是否显示电子发票
     */
    private boolean showElectronicInvoice = true;
    /**
     * Stays true until restoreSelection has ticked the saved radios, so those programmatic changes
     * do not reset the title choice in onCheckedChanged.
     */
    private boolean initializing = true;
    /**
     * 判断键盘是否弹出的高度差阈值
     */
    private int keyboardThreshold = 0;
    //invoice type
    private RadioGroup typeGroup;
    private RadioButton type01Radio;
    private RadioButton type02Radio;
    private RadioButton type03Radio;
    private RadioGroup titleGroup;
    private RadioButton title01Radio;
    private RadioButton title02Radio;
    private TextView titleTypeLabelTv;
    private TextView titleLabelTv;
    private TextView titleContentTv;
    private EditText unitNameEt;
    private TextView taxLabelTv;
    private EditText taxEt;
    private TextView invoiceContentTv;
    private View einvoiceLineView;
    private TextView telLabelTv;
    private EditText einvoiceTelEt;
    private TextView bottomTipTv;
    private TextView okBtn;

    /**
     * The context is cast to BaseActivity, so callers must pass one or the cast throws
     * ClassCastException.
     */
    public static void start(Context context, boolean showElectronicInvoice, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("showElectronicInvoice", showElectronicInvoice);
        ((BaseActivity) context).startForResult(MallInvoiceActivity.class,
                intent, requestCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mall_invoice);
        rootLayout = findViewById(R.id.root_rl);
        contentLayout = findViewById(R.id.content_rl);
        typeGroup = (RadioGroup) findViewById(R.id.type_group);
        type01Radio = (RadioButton) findViewById(R.id.type_01);
        type02Radio = (RadioButton) findViewById(R.id.type_02);
        type03Radio = (RadioButton) findViewById(R.id.type_03);
        titleGroup = (RadioGroup) findViewById(R.id.title_group);
        title01Radio = (RadioButton) findViewById(R.id.title_01);
        title02Radio = (RadioButton) findViewById(R.id.title_02);
        titleTypeLabelTv = (TextView) findViewById(R.id.title_type_label_tv);
        titleLabelTv = (TextView) findViewById(R.id.title_label_tv);
        titleContentTv = (TextView) findViewById(R.id.title_content_tv);
        unitNameEt = (EditText) findViewById(R.id.unit_name_et);
        taxLabelTv = (TextView) findViewById(R.id.tax_label_tv);
        taxEt = (EditText) findViewById(R.id.tax_et);
        invoiceContentTv = (TextView) findViewById(R.id.tv_invoice_content);
        einvoiceLineView = findViewById(R.id.line_einvoice_view);
        telLabelTv = (TextView) findViewById(R.id.tel_label_tv);
        einvoiceTelEt = (EditText) findViewById(R.id.einvoice_tel_et);
        bottomTipTv = (TextView) findViewById(R.id.bottom_tip_tv);
        okBtn = (TextView) findViewById(R.id.ok_btn);
        initTitleBar();
        // Listeners are bound before restoreSelection, so its setChecked calls do reach
        // onCheckedChanged, which is why the initializing guard is needed; updateViewsForSelection
        // runs last to sync visibility and invoiceType with the restored radios.
        bindViewListeners();
        restoreSelection();
        restoreSavedInfo();
        updateViewsForSelection();
    }

    @Override
    protected void initData() {
        Intent intent = this.getIntent();
        // Defaults to true when the extra is missing, so electronic invoices are offered unless a
        // caller passes false.
        showElectronicInvoice = intent.getBooleanExtra("showElectronicInvoice", true);

        String invoiceTypeStr = InvoiceHelper.getInvoiceType();
        if (!TextUtils.isEmpty(invoiceTypeStr)) {
            // The OK handler saves this value with String.valueOf of an int, so a value stored
            // there parses back to 0 to 4.
            invoiceType = Integer.parseInt(invoiceTypeStr);
        }

        // For example, a screen height of 1920 gives a threshold of 640 pixels.
        keyboardThreshold = FrameConstant.SCREEN_HEIGHT / 3;
        setPageLabel("mallInvoice");
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    protected void onDataLoaded() {

    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected void onSaveState() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        if (initializing) {
            return;
        }
        // Choosing either invoice kind resets the title to title_01, so switching kinds lands on
        // type 3 or 1 rather than keeping the unit-title variant.
        if (checkId == R.id.type_02 || checkId == R.id.type_03) {
            title01Radio.setChecked(true);
            title02Radio.setChecked(false);
        }

        updateViewsForSelection();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // Zero bounds are skipped because a first layout pass has no previous bottom. With a
        // threshold of 640, a bottom going from 1920 to 1100 (a drop of 820) hides the button, and
        // the reverse change shows it again.
        if (oldBottom != 0 && bottom != 0
                && (oldBottom - bottom > keyboardThreshold)) {
            okBtn.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0
                && (bottom - oldBottom > keyboardThreshold)) {
            okBtn.setVisibility(View.VISIBLE);

            contentLayout.requestFocus();
        }
    }

    private void bindViewListeners() {
        rootLayout.addOnLayoutChangeListener(this);
        typeGroup.setOnCheckedChangeListener(this);
        titleGroup.setOnCheckedChangeListener(this);
        // Uses the phone keypad for the phone field.
        einvoiceTelEt.setInputType(InputType.TYPE_CLASS_PHONE);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean validStates = false;
                // Each check method also saves its field when valid. With &&, a failed check skips
                // the later checks, so their fields are neither validated nor saved.
                switch (invoiceType) {
                    case 0:
                    case 1:
                        validStates = true;
                        break;
                    case 2:
                        if (checkUnitNameInput() && checkTaxInput()) {
                            validStates = true;
                        }
                        break;
                    case 3:
                    case 4:
                        // When electronic invoices are turned off, types 3 and 4 never validate
                        // and the button does nothing.
                        if (showElectronicInvoice) {
                            if (invoiceType == 3) {
                                if (checkTelInput()) {
                                    validStates = true;
                                }
                            } else {
                                if (checkUnitNameInput() && checkTaxInput() && checkTelInput()) {
                                    validStates = true;
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
                if (validStates) {
                    // Only the type is saved here; the typed fields were already saved by the
                    // check methods that passed.
                    InvoiceHelper.saveInvoiceType(String.valueOf(invoiceType));
                    setResult(1005);
                    finish();
                }
            }
        });
    }

    private boolean checkTelInput() {
        String phoneNumberInput = einvoiceTelEt.getText().toString().trim();
        // The number is trimmed before checking, and it is saved only when it passes, so an
        // invalid entry leaves the previous saved phone in place.
        if (TextUtils.isEmpty(phoneNumberInput) || !isValidPhone(phoneNumberInput)) {
            MToastUtils.showShortToast(R.string.st_mall_invoice_tel_tip);
            return false;
        } else {
            InvoiceHelper.saveTel(phoneNumberInput);
            return true;
        }
    }

    /**
     * Matches exactly eleven digits whose first two are 13 through 19: "13812345678" passes, while
     * "12812345678" and the ten-digit "1381234567" fail.
     */
    public static boolean isValidPhone(String phoneNumber) {
        Pattern pattern = Pattern.compile("^((13[0-9])|(14[0-9])|(15[0-9])|(18[0-9])|(17[0-9])|(19[0-9])|(16[0-9]))\\d{8}$");
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.matches();
    }

    private boolean checkUnitNameInput() {
        // A name of only spaces counts as empty because the text is trimmed first.
        if (TextUtils.isEmpty(unitNameEt.getText().toString().trim())) {
            MToastUtils.showShortToast(R.string.st_mall_invoice_content_title_hint);
            return false;
        } else {
            InvoiceHelper.saveUnitName(unitNameEt.getText().toString().trim());
            return true;
        }
    }

    private boolean checkTaxInput() {
        String taxStr = taxEt.getText().toString().trim();
        // Any non-blank text is accepted and saved trimmed; its format is not checked.
        if (!TextUtils.isEmpty(taxStr)) {
            InvoiceHelper.saveTax(taxStr);
        } else {
            MToastUtils.showShortToast(R.string.st_mall_invoice_tax_tip);
            return false;
        }
        return true;
    }

    private void initTitleBar() {
        View titleView = findViewById(R.id.topbar);
        new TitleOfNormalView(MallInvoiceActivity.this,
                titleView,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE,
                getResources().getString(R.string.st_mall_invoice_title),
                null);
    }

    private void restoreSavedInfo() {
        String unitName = InvoiceHelper.getUnitName();
        if (!TextUtils.isEmpty(unitName)) {
            unitNameEt.setText(unitName);
        }
        String tax = InvoiceHelper.getTax();
        if (!TextUtils.isEmpty(tax)) {
            taxEt.setText(tax);
        }
        String tel = InvoiceHelper.getTel();
        if (!TextUtils.isEmpty(tel)) {
            einvoiceTelEt.setText(tel);
        }
    }

    private void restoreSelection() {

        // Hiding type_02 keeps the user from picking an electronic invoice when the flag is false.
        if (!showElectronicInvoice) {
            type02Radio.setVisibility(View.GONE);
        }
        // This reverses the mapping in updateViewsForSelection: 1 and 2 tick type_03, 3 and 4 tick
        // type_02, and 2 and 4 also tick title_02. Types 3 and 4 are left unticked when electronic
        // invoices are off, and type 0 changes nothing.
        switch (invoiceType) {
            case 0:
                break;
            case 1:
                type01Radio.setChecked(false);
                type03Radio.setChecked(true);
                break;
            case 2:
                type01Radio.setChecked(false);
                type03Radio.setChecked(true);
                title01Radio.setChecked(false);
                title02Radio.setChecked(true);
                break;
            case 3:
                if (showElectronicInvoice) {
                    type01Radio.setChecked(false);
                    type02Radio.setChecked(true);
                }
                break;
            case 4:
                if (showElectronicInvoice) {
                    type01Radio.setChecked(false);
                    type02Radio.setChecked(true);
                    title01Radio.setChecked(false);
                    title02Radio.setChecked(true);
                }
                break;
            default:
                break;
        }
        initializing = false;
    }

    /**
     * Recomputes invoiceType from the radios: type_01 gives 0, type_02 gives 3 with title_01 and 4
     * with title_02, and type_03 gives 1 with title_01 and 2 with title_02.
     */
    private void updateViewsForSelection() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Closes the soft keyboard on every selection change, including the first call from
            // initView.
            inputMethodManager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
        }
        int type = typeGroup.getCheckedRadioButtonId();
        int title = titleGroup.getCheckedRadioButtonId();
        switch (type) {
            case R.id.type_01:
                hideTypeTitleViews();
                hideUnitFields();
                hideTaxFields();
                hideInvoiceContent();
                hideEinvoiceFields();
                invoiceType = 0;
                break;
            case R.id.type_02:
                showTypeTitleViews();
                if (title == R.id.title_01) {
                    showUnitFields();
                    hideTaxFields();
                    invoiceType = 3;
                } else {
                    showUnitNameFields();
                    showTaxFields();
                    invoiceType = 4;
                }
                showInvoiceContent();
                showEinvoiceFields();
                break;
            case R.id.type_03:
                showTypeTitleViews();
                if (title == R.id.title_01) {
                    showUnitFields();
                    hideTaxFields();
                    invoiceType = 1;
                } else {
                    showUnitNameFields();
                    showTaxFields();
                    invoiceType = 2;
                }
                showInvoiceContent();
                hideEinvoiceFields();
                break;
            // When no type radio is checked, no view changes and invoiceType keeps its previous
            // value.
            default:
                break;
        }
    }

    private void showInvoiceContent() {
        invoiceContentTv.setVisibility(View.VISIBLE);
    }

    private void showTypeTitleViews() {
        titleTypeLabelTv.setVisibility(View.VISIBLE);
        titleGroup.setVisibility(View.VISIBLE);
    }

    /**
     * With title_01 the fixed title text is shown and the name box hidden, while
     * showUnitNameFields does the opposite for title_02.
     */
    private void showUnitFields() {
        titleLabelTv.setVisibility(View.VISIBLE);
        titleContentTv.setVisibility(View.VISIBLE);
        unitNameEt.setVisibility(View.GONE);
    }

    private void showUnitNameFields() {
        titleLabelTv.setVisibility(View.VISIBLE);
        titleContentTv.setVisibility(View.GONE);
        unitNameEt.setVisibility(View.VISIBLE);
    }

    private void showTaxFields() {
        taxLabelTv.setVisibility(View.VISIBLE);
        taxEt.setVisibility(View.VISIBLE);
    }

    private void showEinvoiceFields() {
        einvoiceLineView.setVisibility(View.VISIBLE);
        telLabelTv.setVisibility(View.VISIBLE);
        einvoiceTelEt.setVisibility(View.VISIBLE);
        bottomTipTv.setVisibility(View.VISIBLE);
    }

    private void hideTypeTitleViews() {
        titleTypeLabelTv.setVisibility(View.GONE);
        titleGroup.setVisibility(View.GONE);
    }

    private void hideUnitFields() {
        titleLabelTv.setVisibility(View.GONE);
        titleContentTv.setVisibility(View.GONE);
        unitNameEt.setVisibility(View.GONE);
    }

    private void hideTaxFields() {
        taxLabelTv.setVisibility(View.GONE);
        taxEt.setVisibility(View.GONE);
    }

    private void hideInvoiceContent() {
        invoiceContentTv.setVisibility(View.GONE);
    }

    private void hideEinvoiceFields() {
        einvoiceLineView.setVisibility(View.GONE);
        telLabelTv.setVisibility(View.GONE);
        einvoiceTelEt.setVisibility(View.GONE);
        bottomTipTv.setVisibility(View.GONE);
    }
}
