/*
 * Lets the user pick an invoice kind for a goods order (none, personal, company, or an electronic
 * invoice sent to a phone) and stores the choice through WriteSkuOrderInfoActivity's static load
 * and save methods. initVariables reads the stored title list, the saved invoice phone and the
 * order phone. initViews builds the views, then applyInvoiceSelection restores the stored choice
 * and onInvoiceTypeChanged shows the matching fields. invoiceType, the two address beans and
 * receiveAddressFlags hold per-type state while the user moves between radio buttons, and one
 * shared FillInAddressLayout is refilled for each type. The OK button validates the current type,
 * saves everything and returns result code 1005.
 */
package com.dravenix.mtmovie.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.InvoiceTitleListBean;
import com.dravenix.beans.MallAddressBean;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.FillInAddressLayout;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.mtmovie.widgets.WiperSwitch;
import com.dravenix.util.AccountBindUtil;

import java.util.List;

/**
 *  商品下单页面--发票信息
 */
public class MallInvoiceActivity extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener {
	private RadioButton noneRadio;
	private RadioButton personalRadio;
	private RadioButton companyRadio;
	private RadioButton phoneRadio; // 电子发票索取方式 --手机号
	private TextView addressText;
	private EditText unitNameEdit; // 单位或者姓名和手机号
	private LinearLayout contentLayout;
	private RelativeLayout invoiceAddressLayout;
	private FillInAddressLayout addressLayout;
	private WiperSwitch addressSwitch;
	private TextView contentTitleView; // 抬头 和手机号的固定标题
	private LinearLayout eInvoiceInfoLayout; // 电子发票相关信息(索取方式和手机号)

	private MallAddressBean personalAddress; // 个人信息
	private MallAddressBean companyAddress; // 单位信息

	/**
	 * Stored invoice kinds: each bean's value is a type code matching invoiceType, and isDefault
	 * marks the chosen one.
	 */
	private List<InvoiceTitleListBean> invoiceTitles;

	/**
	 * Type code: 0 none, 1 personal, 2 company, 3 phone, as mapped to the radio buttons in
	 * onInvoiceTypeChanged; it stays 3 when no stored bean is marked default.
	 */
	private int invoiceType = 3;
	private String mobilePhone;// 订单手机号
	private String savedPhone;// 已保存的发票手机号

	/**
	 * Index 0 is the personal type and index 1 the company type. True means no separate invoice
	 * address, shown as the switch off. The flags are kept per type so moving between radio
	 * buttons restores each type's switch.
	 */
	private boolean[] receiveAddressFlags = new boolean[2];

	/**
	 * Both address beans start as empty objects, so the first fillData call for either type has a
	 * bean to fill.
	 */
	public MallInvoiceActivity() {
		personalAddress = new MallAddressBean();
		companyAddress = new MallAddressBean();
	}

	@Override
	protected void initVariables() {
		invoiceTitles = WriteSkuOrderInfoActivity.loadInvoiceTitleList();
		// With nothing stored, four beans with values 0 to 3 are built and only value 0 is marked
		// default, so the page opens on no invoice. They are added to the returned list, so that
		// list has to be modifiable.
		if (invoiceTitles.size() == 0) {
			InvoiceTitleListBean bean = new InvoiceTitleListBean();
			bean.setValue(0);
			bean.setIsDefault(true);

			InvoiceTitleListBean bean1 = new InvoiceTitleListBean();
			bean1.setValue(1);

			InvoiceTitleListBean bean2 = new InvoiceTitleListBean();
			bean2.setValue(2);

			InvoiceTitleListBean bean3 = new InvoiceTitleListBean();
			bean3.setValue(3);

			invoiceTitles.add(bean);
			invoiceTitles.add(bean1);
			invoiceTitles.add(bean2);
			invoiceTitles.add(bean3);
		}

		Intent intent = getIntent();
		mobilePhone = intent.getStringExtra("mobilePhone");
		// When the phone field is prefilled, savedPhone is preferred over the order's mobilePhone.
		savedPhone = WriteSkuOrderInfoActivity.loadInvoiceTelephone();
		pageLabel = "mallInvoice";
	}

	@Override
	protected void initContentView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_mall_lnvoice);

		initViews();
	}

	@Override
	protected void initListeners() {

	}

	@Override
	protected void loadData() {

	}

	@Override
	protected void requestData() {

	}

	@Override
	protected void releaseResources() {

	}

	private void initViews() {
		initTopBar();

		RadioGroup radioGroup = (RadioGroup) findViewById(R.id.type_group);
		phoneRadio = (RadioButton) findViewById(R.id.type_01);
		personalRadio = (RadioButton) findViewById(R.id.type_02);
		companyRadio = (RadioButton) findViewById(R.id.type_03);
		noneRadio = (RadioButton) findViewById(R.id.type_04);
		contentLayout = (LinearLayout) findViewById(R.id.content);
		invoiceAddressLayout = (RelativeLayout) findViewById(R.id.invoice_address_layout);
		// Checked before the listener is set on the next line, so this check runs no callback; the
		// explicit onInvoiceTypeChanged call at the end of initViews lays out the views instead.
		noneRadio.setChecked(true);
		radioGroup.setOnCheckedChangeListener(this);

		unitNameEdit = (EditText) findViewById(R.id.unit_name);
		contentTitleView = (TextView) findViewById(R.id.content_title);
		addressText = (TextView) findViewById(R.id.address);
		eInvoiceInfoLayout = (LinearLayout) findViewById(R.id.einvoice_info);

		// One address form is built in code and shared by the personal and company types;
		// onInvoiceTypeChanged refills it with the bean of the type being shown.
		addressLayout = new FillInAddressLayout(this);
		addressLayout.setVisibility(View.GONE);
		addressLayout.showInvoiceContentDes(true);
		addressLayout.setMarginStartAndEnd((int) getResources().getDimension(
				R.dimen.offset_pxtodx_34), (int) getResources().getDimension(
				R.dimen.offset_pxtodx_34));
		addressLayout.showSetDefault(false);
		contentLayout.addView(addressLayout);

		addressSwitch = (WiperSwitch) findViewById(R.id.wiper);
		addressSwitch.setStatus(false);
		addressSwitch
				.setOnSwitchChangedListener(new WiperSwitch.OnSwitchChangedListener() {
					@Override
					public void onSwitchChanged(WiperSwitch sender, int status) {
						// Status 1 is on: the form opens and the current type's flag becomes
						// false, meaning a separate address. Off hides the form and sets the flag
						// true. Types 0 and 3 have no flag.
						if (status == 1) {
							if (addressLayout != null) {
								addressLayout.setVisibility(View.VISIBLE);
							}
							if (invoiceType == 1) {
								receiveAddressFlags[0] = false;
							} else if (invoiceType == 2) {
								receiveAddressFlags[1] = false;
							}
						} else {
							if (addressLayout != null) {
								addressLayout.setVisibility(View.GONE);
							}
							if (invoiceType == 1) {
								receiveAddressFlags[0] = true;
							} else if (invoiceType == 2) {
								receiveAddressFlags[1] = true;
							}
						}
					}
				});

		// Order matters: applyInvoiceSelection checks radio buttons while the group listener is
		// already registered, and the final call lays out the views for whichever button ends up
		// checked.
		applyInvoiceSelection();
		onInvoiceTypeChanged(radioGroup.getCheckedRadioButtonId());
	}

	// 初始化用户之前选择过的发票类型和地址
	public void applyInvoiceSelection() {
		// invoiceType comes from the bean marked default, and if several are marked the last one
		// wins. The flags for types 1 and 2 become true whenever a bean with that value exists, so
		// both types start with the switch off unless a stored city turns it on below.
		if (invoiceTitles != null) {
			for (InvoiceTitleListBean t : invoiceTitles) {
				if (t.getIsDefault()) {
					invoiceType = t.getValue();
				}
				if (t.getValue() == 1) {
					receiveAddressFlags[0] = true;
				} else if (t.getValue() == 2) {
					receiveAddressFlags[1] = true;
				}
			}
		}
		if (invoiceType == 0) {
			noneRadio.setChecked(true);
		} else if (invoiceType == 1) {
			personalAddress = WriteSkuOrderInfoActivity.loadInvoiceAddress();
			if (personalAddress == null) {
				personalAddress = new MallAddressBean();
			}
			// A stored city means a separate address was saved, so the switch goes on.
			// personalRadio.setChecked below fires onInvoiceTypeChanged while invoiceType is
			// already 1; that call copies the switch into receiveAddressFlags[0] as false and
			// keeps the form visible.
			if (!AccountBindUtil.isEmpty(personalAddress.getCity())) {
				addressSwitch.setStatus(true);
				addressText.setText(getResources().getString(
						R.string.st_mall_invoice_content_address));
			}
			// Filled before setChecked, because the callback that follows reads personalAddress
			// back from the form; filled afterwards, it would read the empty form.
			addressLayout.fillData(personalAddress);

			personalRadio.setChecked(true);
		} else if (invoiceType == 2) {
			companyAddress = WriteSkuOrderInfoActivity.loadInvoiceAddress();
			if (companyAddress == null) {
				companyAddress = new MallAddressBean();
			}
			// Same order as the personal branch: the form holds the stored address before
			// companyRadio.setChecked lets the callback read it back.
			addressLayout.fillData(companyAddress);
			if (!AccountBindUtil.isEmpty(companyAddress.getCity())) {
				addressSwitch.setStatus(true);
				addressText.setText(getResources().getString(
						R.string.st_mall_invoice_content_address));
			}
			companyRadio.setChecked(true);
			unitNameEdit.setText(getInvoiceTitle());
		} else if (invoiceType == 3) {
			// A saved invoice phone wins, then the order's phone; if both are empty the field
			// keeps its current text.
			phoneRadio.setChecked(true);
			if (!AccountBindUtil.isEmpty(savedPhone)) {
				unitNameEdit.setText(savedPhone);
			} else if (!AccountBindUtil.isEmpty(mobilePhone)) {
				unitNameEdit.setText(mobilePhone);
			}
		}
	}

	private void initTopBar() {
		View topbarView = findViewById(R.id.topbar);
		new TitleOfNormalView(
				this,
				topbarView,
				BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE,
				getResources().getString(R.string.st_mall_invoice_title), null);
		Button ok = (Button) findViewById(R.id.ok);
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Every bean is cleared first, and only a bean whose value equals invoiceType is
				// marked default and handled, so the type-specific saves run once for each
				// matching bean.
				if (invoiceTitles != null) {
					for (InvoiceTitleListBean t : invoiceTitles) {
						t.setReceiveAddress(false);
						t.setIsDefault(false);
						if (invoiceType == 0 && t.getValue() == 0) {
							t.setIsDefault(true);
						} else if (invoiceType == 1 && t.getValue() == 1) {
							t.setIsDefault(true);
							// receiveAddress is true when the switch is off, the same meaning as
							// receiveAddressFlags. With the switch on, a null form result ends the
							// tap without saving the list or finishing. With it off, the stored
							// invoice address is cleared by saving null.
							t.setReceiveAddress(!addressSwitch.getStatus());
							if (addressSwitch.getStatus()) { // 另填发票寄送地址
								personalAddress = addressLayout
										.getAddressInfo(true);
								if (personalAddress == null) {
									return;
								}
								WriteSkuOrderInfoActivity
										.saveInvoiceAddress(personalAddress);
							} else {
								WriteSkuOrderInfoActivity
										.saveInvoiceAddress((MallAddressBean) null);
							}
						} else if (invoiceType == 2 && t.getValue() == 2) {
							t.setIsDefault(true);
							t.setReceiveAddress(!addressSwitch.getStatus());
							if (addressSwitch.getStatus()) { // 另填发票寄送地址
								companyAddress = addressLayout
										.getAddressInfo(true);
								if (companyAddress == null) {
									return;
								}
								WriteSkuOrderInfoActivity
										.saveInvoiceAddress(companyAddress);

							} else {
								WriteSkuOrderInfoActivity
										.saveInvoiceAddress((MallAddressBean) null);
							}
							// The separate address, if any, is saved before the company title is
							// checked. An empty title shows a toast and returns, which leaves the
							// page open and the list unsaved.
							if (AccountBindUtil.isEmpty(unitNameEdit.getText()
									.toString())) {
								Toast.makeText(
										MallInvoiceActivity.this,
										getString(R.string.st_mall_invoice_content_title_notnull),
										Toast.LENGTH_SHORT).show();
								return;
							}

							WriteSkuOrderInfoActivity
									.saveInvoiceTitle(unitNameEdit.getText()
											.toString());

						} else if (invoiceType == 3 && t.getValue() == 3) {
							t.setIsDefault(true);
							// The phone must be non-empty and pass TextUtil.isMobileNO. Each
							// failure shows its own toast and returns before anything for this
							// type is saved.
							if (AccountBindUtil.isEmpty(unitNameEdit.getText()
									.toString())) {
								Toast.makeText(
										MallInvoiceActivity.this,
										getString(R.string.st_mall_invoice_receive_phonenum_hint),
										Toast.LENGTH_SHORT).show();
								return;
							}

							if (!TextUtil
									.isMobileNO(unitNameEdit.getText()
											.toString())) {
								Toast.makeText(
										MallInvoiceActivity.this,
										getString(R.string.str_eticket_confirm_edt_phone),
										Toast.LENGTH_SHORT).show();
								return;
							}

							WriteSkuOrderInfoActivity
									.saveInvoiceTelephone(unitNameEdit
											.getText().toString());
						}
					}
					// Reached only when no check returned early: the list is saved with its new
					// default and result code 1005 is set. If invoiceTitles is null, the page
					// finishes with no result.
					WriteSkuOrderInfoActivity
							.saveInvoiceTitleList(invoiceTitles);
					MallInvoiceActivity.this.setResult(1005);
				}
				MallInvoiceActivity.this.finish();
			}
		});
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		onInvoiceTypeChanged(checkedId);
	}

	/**
	 * Runs on every radio change. It first saves the outgoing type's form contents and switch
	 * state, because the form and switch are shared, and then sets the new type and shows its
	 * fields. Example: with personal selected and the switch on, choosing company stores the form
	 * into personalAddress and sets receiveAddressFlags[0] to false; going back to personal
	 * refills that address and turns the switch on again.
	 */
	private void onInvoiceTypeChanged(int checkedId) {

		if (invoiceType == 1) {
			personalAddress = addressLayout.getAddressInfo(false);
			receiveAddressFlags[0] = !addressSwitch.getStatus();
		} else if (invoiceType == 2) {
			companyAddress = addressLayout.getAddressInfo(false);
			receiveAddressFlags[1] = !addressSwitch.getStatus();
		}

		if (checkedId == noneRadio.getId()) {
			invoiceType = 0;
			// Hiding contentLayout also hides the address form, since the form was added inside
			// it.
			contentLayout.setVisibility(View.GONE);
		} else if (checkedId == personalRadio.getId()) {
			invoiceType = 1;
			contentLayout.setVisibility(View.VISIBLE);
			invoiceAddressLayout.setVisibility(View.VISIBLE);
			eInvoiceInfoLayout.setVisibility(View.GONE);
			contentTitleView.setVisibility(View.GONE);
			unitNameEdit.setVisibility(View.GONE);
			addressLayout.fillData(personalAddress);
			// A false flag means a separate address, so the form is shown and the switch turned
			// on. True hides the form and turns the switch off.
			if (!receiveAddressFlags[0]) {
				addressLayout.setVisibility(View.VISIBLE);
				addressSwitch.setStatus(true);
			} else {
				addressLayout.setVisibility(View.GONE);
				addressSwitch.setStatus(false);
			}
			addressSwitch.invalidate();
		} else if (checkedId == companyRadio.getId()) {
			invoiceType = 2;
			contentLayout.setVisibility(View.VISIBLE);
			contentTitleView.setVisibility(View.VISIBLE);
			unitNameEdit.setVisibility(View.VISIBLE);
			invoiceAddressLayout.setVisibility(View.VISIBLE);
			eInvoiceInfoLayout.setVisibility(View.GONE);
			contentTitleView.setText(getString(R.string.st_mall_invoice_content_title));
			unitNameEdit.setHint(getString(R.string.st_mall_invoice_content_title_hint));
			// The text is reset from getInvoiceTitle on each switch to company, so a title that
			// was typed but not saved is replaced.
			unitNameEdit.setText(getInvoiceTitle());
			addressLayout.fillData(companyAddress);
			if (!receiveAddressFlags[1]) {
				addressLayout.setVisibility(View.VISIBLE);
				addressSwitch.setStatus(true);
			} else {
				addressLayout.setVisibility(View.GONE);
				addressSwitch.setStatus(false);
			}
			addressSwitch.invalidate();
		} else if (checkedId == phoneRadio.getId()) {
			invoiceType = 3;
			contentLayout.setVisibility(View.VISIBLE);
			contentTitleView.setVisibility(View.VISIBLE);
			unitNameEdit.setVisibility(View.VISIBLE);
			eInvoiceInfoLayout.setVisibility(View.VISIBLE);
			// The phone type uses no postal address, so the address row and the form are both
			// hidden, and unitNameEdit is reused for the phone number.
			invoiceAddressLayout.setVisibility(View.GONE);
			addressLayout.setVisibility(View.GONE);
			contentTitleView.setText(getString(R.string.st_mall_invoice_receive_phonenum));
			unitNameEdit.setHint(getString(R.string.st_mall_invoice_receive_phonenum_hint));

			if (!AccountBindUtil.isEmpty(savedPhone)) {
				unitNameEdit.setText(savedPhone);
			} else if (!AccountBindUtil.isEmpty(mobilePhone)) {
				unitNameEdit.setText(mobilePhone);
			}
		}
	}

	/**
	 * A stored title wins. Otherwise the default title of the value-2 bean is used, or "" if there
	 * is none.
	 */
	private String getInvoiceTitle() {
		String invoiceTitle = "";

		if (AccountBindUtil.isEmpty(WriteSkuOrderInfoActivity.loadInvoiceTitle())) {
			// If several beans have value 2, the last one's default title is used.
			for (InvoiceTitleListBean t : invoiceTitles) {
				if (t.getValue() == 2) {
					invoiceTitle = t.getDefaultTitle();
				}
			}
		} else {
			invoiceTitle = WriteSkuOrderInfoActivity.loadInvoiceTitle();
		}
		return invoiceTitle;
	}

}
