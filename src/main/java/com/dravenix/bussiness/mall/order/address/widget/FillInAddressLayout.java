/*
 * Android form view for entering a mall delivery address: name, phone, a four-level region pick
 * (province, city, district, street), street detail, postcode and a default-address switch.
 * fillData seeds the form from a MallAddressBean and starts the region requests. reqeustCityInfo
 * loads either the province list (id 0) or one province's nested city, district and street tree,
 * and fillUI applies each response, auto-picking lone entries and restoring a saved selection.
 * Tapping a region row stores its level in dialogType and opens one shared list dialog through
 * showDialog; a pick goes to clickDialog, which sets ids, clears lower levels and fills the next
 * list. getAddressInfo validates the fields and writes them into a bean.
 */
package com.dravenix.bussiness.mall.order.address.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mall.order.address.bean.AddressCityBean;
import com.dravenix.bussiness.mall.order.address.bean.AddressDistrictBean;
import com.dravenix.bussiness.mall.order.address.bean.AddressProvinceBean;
import com.dravenix.bussiness.mall.order.address.bean.AddressStreetBean;
import com.dravenix.bussiness.mall.order.address.bean.ChinaRegionalSMBean;
import com.dravenix.bussiness.mall.order.bean.MallAddressBean;
import com.dravenix.bussiness.mall.order.widget.WiperSwitch;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.constant.FrameConstant;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 填写地址
 * 
 *         1、地址信息更细化：姓名、手机号、地址（详情和街道）、邮编
 *         2、需用户明确选择省份、城市、区县、都需要根据省份获取一份新的地址数据
 *         
 */
public class FillInAddressLayout extends FrameLayout implements View.OnClickListener{
	private EditText etName;
	private EditText etPhone;
	private EditText etStreet;
	private EditText etZipCode;
	private TextView tvProvince;
	private RelativeLayout rlProvince;
	private RelativeLayout rlStreet;
	private TextView tvCity;
	private RelativeLayout rlCity;
	private TextView tvDistrict;
	private RelativeLayout rlDistrict;
	private TextView tvStreet;
	private RelativeLayout rlDefaultAddress;
	private View defaultAddressLine;
	private TextView tvInvoiceConsignee;
	private TextView tvInvoiceContent;
	
	/**
	 * Bean being edited. fillData sets it, using a new empty bean when given null; getAddressInfo
	 * and the default switch listener write into it.
	 */
	private MallAddressBean addressBean;
	
	private WiperSwitch wiperSwitch;
	
	private ListView listView;// dialog ->listview
	
	private TextView dialogTitle;
	
	AddressAdapter dialogAdapter;//地址选择器dialog的adapter
	
	private Dialog dialog;// 地址选择的dialog;
	
	/**
	 * Values stored in dialogType so showDialog and clickDialog know which region level the shared
	 * dialog is listing.
	 */
	private final int dialogTypeProvince = 1,dialogTypeCity = 2,
					  dialogTypeDistrict = 3,dialogTypeStreet = 4;
	
	private int dialogType = -1;//1->省份，2->城市，3->区县，4->街道，-1->无
	
	/**
	 * Response for the most recently requested province; fillUI searches its provinces for that id
	 * to get the city tree.
	 */
	private ChinaRegionalSMBean rootBean;//地址根目录
	
	private List<String> provinceList = new ArrayList<String>();//省份选择数组
	/**
	 * City names in the same order as cities, so one dialog position indexes both.
	 */
	private List<String> cityList = new ArrayList<String>();
	/**
	 * Districts of the selected city, with districtList holding their names in the same order;
	 * streets and streetList follow the same pattern.
	 */
	List<AddressDistrictBean> districts;//区县列表
	private List<String> districtList = new ArrayList<String>();
	List<AddressStreetBean>   streets;//街道列表
	private List<String> streetList = new ArrayList<String>();
	
	/**
	 * Placeholder texts shown while a level is unpicked, also put into the dialog title format.
	 */
	private String defProvinceTxt = "省份/自治区",defCityTxt = "城市/地区/自治州",
				   defDistrictTxt = "区/县",defStreetTxt = "街道";
	
	/**
	 * Kept index-aligned with provinceList, so a dialog position gives both the shown name and the
	 * id to request.
	 */
	private List<Integer> provinceIds = new ArrayList<Integer>();//省份ID数组，用于请求对应省份的城市信息
	
	private List<AddressCityBean> cities = new ArrayList<AddressCityBean>();//城市列表，用于创建城市选择数组
	
	/**
	 * Selected id per level, where 0 means unpicked; getAddressInfo rejects 0 for province, city
	 * and district but accepts it for street.
	 */
	private int mProvinceId = 0,mCityId = 0,mDistrictId = 0,mStreetId = 0;
	
	public FillInAddressLayout(Context context) {
		this(context, null);
	}

	public FillInAddressLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 *@param wild
	 *            the clear grade, 1:province,2:city,3:district,4:street
	 */
	private void clearUI(int wild){
		// Street detail and postcode are cleared at every grade. Each later block resets the next
		// level down and returns when it reaches the grade given. So clearUI(2) resets street and
		// district but keeps the city, and clearUI(1) also resets the city. The province text is
		// never reset here.
		etStreet.setText("");
		etZipCode.setText("");
		if (4 == wild) {
			return;
		}
		streetList.clear();
		tvStreet.setText(defStreetTxt);
		if (3 == wild) {
			return;
		}
		districtList.clear();
		tvDistrict.setText(defDistrictTxt);
		if (2 == wild) {
			return;
		}
		cityList.clear();
		tvCity.setText(defCityTxt);
	}
	
	/**
	 * Applies a dialog pick for the level in dialogType. Re-picking the current id returns at
	 * once, leaving dialogType set. Otherwise it sets that level's id and text, zeroes every lower
	 * id, clears the lower UI and rebuilds the next name list. It then resets dialogType to -1.
	 */
	private void clickDialog(int position){
		//更改切换的界面
		if (dialogType == dialogTypeProvince) {
			if (position < provinceList.size() && position < provinceIds.size()) {
				if(provinceIds.size() < 1){//省份ID为空时不处理
					return;
				}
				//如果省份没有改变
				if (mProvinceId == provinceIds.get(position)) {
					return ;
				}
				tvProvince.setText(provinceList.get(position));
				mCityId = 0;
				mDistrictId = 0;
				mStreetId = 0;
				clearUI(1);
				//通过对应的provinceId 获取城市列表
				mProvinceId = provinceIds.get(position);
				reqeustCityInfo(mProvinceId);
			}
		}else if(dialogType == dialogTypeCity){
			if (position < cities.size()) {
				if (mCityId == cities.get(position).getId()) {
					return ;
				}
				mCityId = cities.get(position).getId();
				mDistrictId = 0;
				mStreetId = 0;
				clearUI(2);
				tvCity.setText(cities.get(position).getN());
				// Districts and streets come nested in the city bean, so no request is needed
				// below province level.
				districts = cities.get(position).getDistricts();
				districtList.clear();
				for (int i = 0; i < districts.size(); i++) {
					districtList.add(districts.get(i).getN());
				}
				// With exactly one district, it is picked at once and its streets are loaded; the
				// street row is clickable only when that district has streets.
				if (districts.size() == 1) {
					mDistrictId = districts.get(0).getId();
					tvDistrict.setText(districts.get(0).getN());
					streets = districts.get(0).getStreets();
					streetList.clear();
					for (int i = 0; i < streets.size(); i++) {
						streetList.add(streets.get(i).getN());
					}
					rlStreet.setClickable(streets.size() != 0);
				}
			}
		}else if(dialogType == dialogTypeDistrict){
			if (position < districts.size()) {
				if (mDistrictId == districts.get(position).getId()) {
					return ;
				}
				mDistrictId = districts.get(position).getId();
				mStreetId = 0;
				clearUI(3);
				tvDistrict.setText(districts.get(position).getN());
				streets = districts.get(position).getStreets();
				// With no streets, the street row is greyed (999999) and disabled; otherwise it is
				// shown in 777777 and enabled. The placeholder text is set either way.
				if (streets.size() == 0){
					tvStreet.setText(defStreetTxt);
					tvStreet.setTextColor(this.getResources().getColor(R.color.color_999999));
					rlStreet.setClickable(false);
				}else {
					tvStreet.setText(defStreetTxt);
					tvStreet.setTextColor(this.getResources().getColor(R.color.color_777777));
					rlStreet.setClickable(true);
				}
				streetList.clear();
				for (int i = 0; i < streets.size(); i++) {
					streetList.add(streets.get(i).getN());
				}
				// A lone street is picked at once, so the user need not open the street dialog.
				if (streets.size() == 1) {
					mStreetId = streets.get(0).getId();
					tvStreet.setText(streets.get(0).getN());
				}
			}
		}else if(dialogType == dialogTypeStreet){
			// clearUI(4) only empties the street detail and postcode; the street list stays for a
			// later pick.
			clearUI(4);
			mStreetId = streets.get(position).getId();
			tvStreet.setText(streets.get(position).getN());
		}
		dialogType = -1;
	}
	
	/**
	 * While true, fillUI may auto-pick a lone city. fillData sets it false while restoring a saved
	 * address, so the province response doesn't replace the saved city; while it is false, fillUI
	 * also refills the text fields and the switch from addressBean. fillUI sets it back to true
	 * once it restores a saved city and district.
	 */
	boolean flag = true;
	/**
	 *@param provinceId 0：默认值；
	 *provinceId>0：页面需要回显选中信息
	 */
	private void fillUI(int provinceId) {
		// 1.更新城市列表但不选择显示项内容
		if (provinceId != 0) {
			// A provinceId above 0 means rootBean has just been replaced by that province's tree.
			// If no province id matches, cities keeps its earlier value.
			List<AddressProvinceBean> list = rootBean.getProvinces();
			for (int i = 0; i < list.size(); i++) {//根据provinceId 定位对应list的内容
				if (provinceId == list.get(i).getId()) {
					cities = list.get(i).getCities();
					break;
				}
			}
			// Null or empty cities stops here, before the auto-pick and restore steps.
			if (cities == null || cities.size() < 1) {
				return;
			}
			cityList.clear();
			for (int i = 0; i < cities.size(); i++) {
				cityList.add(cities.get(i).getN());
			}
		}
		
		// Also runs for the province-list response (provinceId 0), using whatever cities were
		// loaded before.
		if(cities.size() == 1 && flag){//只有一个城市时默认选中
			mCityId = cities.get(0).getId();
			mDistrictId = 0;
			clearUI(2);
			tvCity.setText(cities.get(0).getN());
			districts = cities.get(0).getDistricts();
			districtList.clear();
			for (int i = 0; i < districts.size(); i++) {
				districtList.add(districts.get(i).getN());
			}
			if (districts.size() == 1) {
				mDistrictId = districts.get(0).getId();
				tvDistrict.setText(districts.get(0).getN());
				streets = districts.get(0).getStreets();
				streetList.clear();
				for (int i = 0; i < streets.size(); i++) {
					streetList.add(streets.get(i).getN());
				}
				rlStreet.setClickable(streets.size() != 0);
			}
		}
		// 2.根据address 的具体区域获取到cityId，再根据cityId 获取到districtId，再由districtId 获取到streetid是否为空
		if (addressBean.getAddressId() != 0) {
			if (!flag) {
				etName.setText(addressBean.getName());
				etPhone.setText(addressBean.getMobile());
				etStreet.setText(addressBean.getAddress());
				etZipCode.setText(addressBean.getPostcode());
				wiperSwitch.setStatus(addressBean.isDefault());
			}
			//显示默认选中项的内容
			
			if (provinceId == 0) {//请求省份信息的时候需要
				// 未找到对应省份时显示第一项
				int index = 0;
				for (int j = 0; j < provinceIds.size(); j++) {
					if (mProvinceId == provinceIds.get(j)) {
						index = j;
						break;
					}
				}
				tvProvince.setText(provinceList.get(index));
			} else if (mCityId != 0 && mDistrictId != 0) {//城市选中
				flag = true;
				for (int i = 0; i < cities.size(); i++) {
					if (mCityId == cities.get(i).getId()) {
						tvCity.setText(cities.get(i).getN());
						districts = cities.get(i).getDistricts();
							for (int j = 0; j < districts.size(); j++) {
								if (mDistrictId == districts.get(j).getId()) {
									tvDistrict.setText(districts.get(j).getN());
									streets = districts.get(j).getStreets();
									streetList.clear();
									for (int s = 0; s < streets.size(); s++) {
										streetList.add(streets.get(s).getN());
									}
									for (int s = 0; s < streets.size(); s++) {
										if (mStreetId == streets.get(s).getId()) {
											tvStreet.setText(streets.get(s).getN());
											break;
										}
									}
									break;
								}
							}	
							districtList.clear();
							for (int k = 0; k < districts.size(); k++) {
								districtList.add(districts.get(k).getN());
							}	
							for (int m = 0; m < districts.size(); m++) {
								if (mDistrictId == districts.get(m).getId()) {
									tvDistrict.setText(districts.get(m).getN());
									break;
								}
							}
						break;
					}
				}
			}
			postInvalidate();
		}
	}
	private void init() {
		// Called from both constructors; binds every view the other methods read and builds the
		// shared dialog.
		LayoutInflater.from(getContext()).inflate(R.layout.layout_write_address, this);
		etName = (EditText) findViewById(R.id.et_name);
		etPhone = (EditText) findViewById(R.id.et_phone);
		etStreet = (EditText) findViewById(R.id.et_street);
		etZipCode = (EditText) findViewById(R.id.et_zip_code);
		
		rlProvince = (RelativeLayout) findViewById(R.id.rl_province);
		tvProvince = (TextView) findViewById(R.id.tv_province);

		rlCity = (RelativeLayout) findViewById(R.id.rl_city);
		tvCity = (TextView) findViewById(R.id.tv_city);
		
		rlDistrict	= (RelativeLayout) findViewById(R.id.rl_district);
		tvDistrict	= (TextView) findViewById(R.id.tv_district);

		rlStreet	= (RelativeLayout) findViewById(R.id.rl_street);
		tvStreet	= (TextView) findViewById(R.id.tv_street);
		
		
		rlProvince.setOnClickListener(this);
		rlCity.setOnClickListener(this);
		rlDistrict.setOnClickListener(this);
		rlStreet.setOnClickListener(this);
		
		rlDefaultAddress = (RelativeLayout) findViewById(R.id.rl_default_address);
		defaultAddressLine = findViewById(R.id.line_default);
		
		tvInvoiceConsignee = (TextView) findViewById(R.id.tv_invoice_consignee);
		tvInvoiceContent = (TextView) findViewById(R.id.tv_invoice_content);
		
		wiperSwitch = (WiperSwitch) findViewById(R.id.wiper);
		wiperSwitch.setStatus(true);
		// The switch starts on. The listener maps status 0 to not default and any other status to
		// default, writing into the addressBean set by fillData.
		wiperSwitch.setOnSwitchChangedListener(new WiperSwitch.OnSwitchChangedListener() {
			@Override
			public void onSwitchChanged(WiperSwitch arg0, int status) {
				LogWriter.d("checkAddress", "default status:" + status);
				addressBean.setDefault(status == 0?false:true);
			}
		});
		
		// Phone input accepts digits and a decimal point (sign off, decimal on); postcode input
		// accepts digits only.
		etPhone.setKeyListener(new DigitsKeyListener(false, true));
		etZipCode.setKeyListener(new DigitsKeyListener(false, false));
		
		initDialog();
		// Invoice texts stay hidden until showInvoiceContentDes(true).
		showInvoiceContentDes(false);
	}

	/**
	 * 请求数据之后更新cities 刷新ui
	 * @param provinceId
	 *            0：获取省份列表；
	 *            provinceId > 0则是获取对应省份的城市信息
	 */
	private void reqeustCityInfo(final int provinceId) {
		// A loading dialog covers the request and is dismissed on success and on failure; a
		// failure changes nothing else.
		LoadingDialogUtils.showLoading(getContext());
		Map<String, String> param = new HashMap<String, String>(1);
		param.put("provinceId", String.valueOf(provinceId));
		HttpRequestUtils.request(ApiUrls.CHINA_REGIONAL_INFO, param, ChinaRegionalSMBean.class, new HttpCallback() {	
			@Override
			public void onFail(Exception e) {
				LoadingDialogUtils.dismissLoading();
			}

			@Override
			public void onSuccess(Object o) {
				LoadingDialogUtils.dismissLoading();
				final ChinaRegionalSMBean bean = (ChinaRegionalSMBean) o;
				// Id 0 returns the province list, which replaces provinceList and provinceIds in
				// step. Any other id keeps the whole response as rootBean for fillUI to search.
				if(provinceId == 0){
					provinceList.clear();
					provinceIds.clear();
					for(int i = 0;i<bean.getProvinces().size();i++){
						provinceList.add(bean.getProvinces().get(i).getN());
						provinceIds.add(bean.getProvinces().get(i).getId());
					}
				}else{
					rootBean = bean;
				}
				fillUI(provinceId);
			}
		}, 10 * 60 * 1000);
	}

	/**
	 * 显示选择对话框，数据为空时先请求数据
	 * 
	 * @param dataSource
	 *            List<String>
	 */
	private void showDialog(List<String> dataSource) {
		// Non-empty data opens the dialog, titled with the level's placeholder, and hands the list
		// to the adapter. dialogType stays set so the item click reaches the right branch of
		// clickDialog.
		if (dataSource != null && dataSource.size() != 0) {
			dialog.show();
			if (dialogType == dialogTypeProvince) {
				dialogTitle.setText(String.format(getResources().getString(R.string.st_address_dialog_title), defProvinceTxt));
			} else if (dialogType == dialogTypeCity) {
					dialogTitle.setText(String.format(getResources().getString(R.string.st_address_dialog_title), defCityTxt));
			} else if(dialogType == dialogTypeDistrict){
				dialogTitle.setText(String.format(getResources().getString(R.string.st_address_dialog_title), defDistrictTxt));
			} else if(dialogType == dialogTypeStreet){
				dialogTitle.setText(String.format(getResources().getString(R.string.st_address_dialog_title), defStreetTxt));
			} else {
				dialogTitle.setText("选择城市");
			}
			dialogAdapter.setItems(dataSource);
		} else {
			//防止向下选择二级数据为空,直接请求数据更新
			if (dialogType == dialogTypeProvince) {
				reqeustCityInfo(0);
			} else if (dialogType == dialogTypeCity) {
				if (mProvinceId == 0) {
					MToastUtils.showShortToast("请先选择省份");
				}else{
					reqeustCityInfo(mProvinceId);
					// This return leaves dialogType at the city level while the request runs.
					return;
				} 
			} else if(dialogType == dialogTypeDistrict){
				MToastUtils.showShortToast("请先选择城市");
			} else if(dialogType == dialogTypeStreet){
				MToastUtils.showShortToast("请先选择区县");
			}
			dialogType = -1;
		}
	}
	
	/**
	 * 用于个人地址更新
	 * @param addressBean
	 */
	public void fillData(MallAddressBean addressBean) {
		// A null bean becomes an empty one so the id and text reads below fill a blank form.
		this.addressBean = addressBean;
		if (this.addressBean == null) {
			this.addressBean = new MallAddressBean();
		}
		mProvinceId = this.addressBean.getProvinceId();
		mCityId = this.addressBean.getCityId();
		mDistrictId = this.addressBean.getDistrictId();
		mStreetId = this.addressBean.getStreetId();
		etName.setText(this.addressBean.getName());
		etPhone.setText(this.addressBean.getMobile());
		// Empty saved names fall back to the placeholder texts.
		tvProvince.setText(TextUtils.isEmpty(this.addressBean.getProvince()) ? defProvinceTxt :this.addressBean.getProvince());
		tvCity.setText(TextUtils.isEmpty(this.addressBean.getCity())?defCityTxt:this.addressBean.getCity());
		tvDistrict.setText(TextUtils.isEmpty(this.addressBean.getDistrict())?defDistrictTxt:this.addressBean.getDistrict());
		// The street row is enabled only when a street name is saved.
		if (TextUtils.isEmpty(this.addressBean.getStreet())) {
			tvStreet.setText(defStreetTxt);
			tvStreet.setTextColor(this.getResources().getColor(R.color.color_999999));
			rlStreet.setClickable(false);
		} else {
			tvStreet.setText(this.addressBean.getStreet());
			tvStreet.setTextColor(this.getResources().getColor(R.color.color_777777));
			rlStreet.setClickable(true);
		}
		etStreet.setText(TextUtils.isEmpty(this.addressBean.getAddress()) ? "" : this.addressBean.getAddress());
		etZipCode.setText(TextUtils.isEmpty(this.addressBean.getPostcode()) ? "" : this.addressBean.getPostcode());
		// The province list is always requested. A saved province id also requests that province's
		// tree with flag false, so fillUI restores the saved city instead of auto-picking.
		reqeustCityInfo(0);
		if (this.addressBean.getProvinceId() != 0) {
			flag = false;
			reqeustCityInfo(this.addressBean.getProvinceId());
		}
	}

	public MallAddressBean getAddressInfo(boolean show) {
		// With show true, fields are checked in form order and the first failure shows a toast and
		// returns null; with show false nothing is checked.
		String name = getNameInfo().trim();
		if (show && TextUtils.isEmpty(name)) {
			MToastUtils.showShortToast("名字不能为空");
			return null;
		}
		
		String mobile = getMobileInfo().trim();
		if (show && (TextUtils.isEmpty(mobile) || !TextUtil.isMobileNO(mobile))) {
			MToastUtils.showShortToast("手机号码输入有误，请检查");
			return null;
		}
		
		if (show && mProvinceId == 0) {
			MToastUtils.showShortToast("请选择省份");
			return null;
		}
		
		if (show && mCityId == 0) {
			MToastUtils.showShortToast("请选择城市");
			return null;
		}
		
		if (show && mDistrictId == 0) {
			MToastUtils.showShortToast("请选择区县");
			return null;
		}
		
		String streetDetail = getStreetDetailInfo().trim();
		if (show && show && TextUtils.isEmpty(streetDetail)) {
			MToastUtils.showShortToast("地址不能为空，请输入");
			return null;
		}
		
		String postCode = getPostCodeInfo().trim();
		// The zip code must be either empty or exactly 6 characters. The key listener limits input
		// to digits.
		if (show && !TextUtils.isEmpty(postCode) && postCode.length() != 6) {
			MToastUtils.showShortToast("请输入6位邮编或者不输入");
			return null;
		}
		// With show true, the fields are written into the held addressBean and it is returned.
		// With show false, a fresh bean is filled and returned, and the held bean is put back
		// unchanged.
		MallAddressBean filledBean = addressBean;
		if (!show || addressBean == null) {
			addressBean = new MallAddressBean();
		}
		addressBean.setName(name);
		addressBean.setMobile(mobile);
		addressBean.setProvinceId(mProvinceId);
		// Region names are read from the TextViews, so an unpicked level stores its placeholder
		// text.
		addressBean.setProvince(getProvinceInfo());
		addressBean.setCity(getCityInfo());
		addressBean.setCityId(mCityId);
		addressBean.setDistrict(getDistrictInfo());
		addressBean.setDistrictId(mDistrictId);
		addressBean.setStreet(getStreetInfo());
		addressBean.setStreetId(mStreetId);
		addressBean.setAddress(streetDetail);
		addressBean.setPostcode(getPostCodeInfo());
		MallAddressBean result = addressBean;
		if (!show && filledBean != null) {
			addressBean = filledBean;
		}
		
		return result;
	}

	public String getCityInfo() {
		return tvCity.getText().toString();
	}

	public String getDistrictInfo() {
		return tvDistrict.getText().toString();
	}

	public String getMobileInfo() {
		return etPhone.getText().toString();
	}

	public String getNameInfo() {
		return etName.getText().toString();
	}

	public String getPostCodeInfo() {
		return etZipCode.getText().toString();
	}

	public String getProvinceInfo() {
		return tvProvince.getText().toString();
	}
	
	public String getStreetDetailInfo() {
		return etStreet.getText().toString();
	}
	public String getStreetInfo() {
		return tvStreet.getText().toString();
	}

	public void initDialog(){
		// Tapping the dialog's root view dismisses it without resetting dialogType.
		View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_address, null);
		dialogView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		listView = (ListView)dialogView.findViewById(R.id.list);
		dialog = new Dialog(getContext(),R.style.transparentFrameStyle);
		
		dialogTitle = (TextView) dialogView.findViewById(R.id.title);
		// The empty listener makes the title clickable, so taps on it are consumed before they
		// reach the dismissing root.
		dialogTitle.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		
		TextView textView = (TextView)dialogView.findViewById(R.id.cancel);
		textView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Cancel also clears dialogType, unlike a tap on the root.
				dialogType = -1;
				dialog.dismiss();
			}
		});
		
		dialog.setContentView(dialogView);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// clickDialog runs before dismiss, while dialogType still names the listed level.
				clickDialog(position);
				dialog.dismiss();
			}
			
		});
		
		dialogAdapter = new AddressAdapter(new ArrayList<String>());
		listView.setAdapter(dialogAdapter);
		
		// The dialog window is pinned to the top-left corner with the screen sizes held in
		// FrameConstant.
		Window window = dialog.getWindow();  
        // 设置显示位置  
		WindowManager.LayoutParams attr = window.getAttributes();
		window.setGravity(Gravity.LEFT | Gravity.TOP);
		attr.x = 0;
		attr.y = 0;
		attr.width = FrameConstant.SCREEN_WIDTH;
		attr.height = FrameConstant.SCREEN_HEIGHT;
	}
	
	@Override
	public void onClick(View v) {
		// Each row records its level in dialogType before showDialog; showDialog reads it for the
		// title and clickDialog reads it for the pick.
		switch (v.getId()) {
		case R.id.rl_province:
			dialogType = dialogTypeProvince;
			showDialog(provinceList);
			break;
		case R.id.rl_city:
			dialogType = dialogTypeCity;
			showDialog(cityList);
			break;
		case R.id.rl_district:
			dialogType = dialogTypeDistrict;
			showDialog(districtList);
			break;
		case R.id.rl_street:
			dialogType = dialogTypeStreet;
			showDialog(streetList);
			break;
		default:
			break;
		}
	}
	
	public void showInvoiceContentDes(boolean show){
		// Both invoice texts are shown or removed from layout together.
		if(show){
		tvInvoiceContent.setVisibility(VISIBLE);
		tvInvoiceConsignee.setVisibility(VISIBLE);
		}else{
		tvInvoiceContent.setVisibility(GONE);
		tvInvoiceConsignee.setVisibility(GONE);
		}
	}
	
	public void showSetDefault(boolean show) {
		// The default-address row and its divider line are shown or removed together.
		if (show) {
			rlDefaultAddress.setVisibility(View.VISIBLE);
			defaultAddressLine.setVisibility(View.VISIBLE);
		} else {
			rlDefaultAddress.setVisibility(View.GONE);
			defaultAddressLine.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Backs the shared dialog's list with plain strings. setItems stores the caller's list itself
	 * and refreshes the view.
	 */
	class AddressAdapter extends BaseAdapter{

		class ViewHolder{
			TextView nameText;
		}
		
		private List<String> items;
		
		public AddressAdapter(ArrayList<String> items){
			setItems(items);
		}
		
		public List<String> getItems() {
			return items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int i) {
			// Returns the position, not the string.
			return i;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewgroup) {
			ViewHolder viewHolder = null;
			// A new row is inflated only when no recycled view is given; recycled rows reuse the
			// holder kept in their tag.
			if(view == null){
				viewHolder = new ViewHolder();
				view = LayoutInflater.from(getContext()).inflate(R.layout.address_list_item, null);
				viewHolder.nameText = (TextView) view.findViewById(R.id.name);
				view.setTag(viewHolder);
			}else{
				viewHolder = (ViewHolder) view.getTag();
			}
			viewHolder.nameText.setText(items.get(i));
			return view;
		}
		
		public void setItems(List<String> items) {
			this.items = items;
			notifyDataSetChanged();
		}
	
	}
}
