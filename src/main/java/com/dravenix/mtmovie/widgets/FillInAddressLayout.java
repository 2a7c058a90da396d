/*
 * Builds a vertical shipping-address form in code and turns it into a MallAddressBean. fillData
 * seeds the text fields and the saved region ids, then requests the province list and, for a saved
 * province, that province's cities. Each response lands in fillUI, which rebuilds the name and id
 * lists and restores saved labels. Tapping the province, city or district row sets dialogType and
 * opens one shared full-screen list dialog; a picked row goes through clickDialog, which updates
 * the chosen ids, clears the levels below and may request the next level. getAddressInfo reads
 * everything back and can validate each field in form order.
 */
package com.dravenix.mtmovie.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dravenix.R;
import com.dravenix.beans.AddressCityBean;
import com.dravenix.beans.AddressDistrictBean;
import com.dravenix.beans.AddressProvinceBean;
import com.dravenix.beans.ChinaRegionalSMBean;
import com.dravenix.beans.MallAddressBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.constant.FrameConstant;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.HttpRequestUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chosen region is held twice: as three ids (0 means nothing chosen) and as label texts.
 * getAddressInfo checks the ids but copies the label texts into the bean as the region names.
 */
public class FillInAddressLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Holds the last response to a non-zero province request; fillUI searches its provinces for
     * the requested id to get that province's cities.
     */
    private ChinaRegionalSMBean rootBean;
    private WiperSwitch wiperSwitch;
    /**
     * 名字
     */
    private EditText nameInfo;
    private LinearLayout.LayoutParams nameLP;
    private LinearLayout.LayoutParams nameLineLP;

    /**
     * 手机号码
     */
    private EditText mobileInfo;
    private LinearLayout.LayoutParams mobileLP;
    private LinearLayout.LayoutParams mobileLineLP;

    /**
     * 省份
     */
    private RelativeLayout province;
    private RelativeLayout.LayoutParams provinceArrowlP;
    private LinearLayout.LayoutParams provinceLP;
    private LinearLayout.LayoutParams provinceLineLP;
    private TextView provinceName;

    /**
     * 城市
     */
    private RelativeLayout city;
    private RelativeLayout.LayoutParams cityArrowlP;
    private LinearLayout.LayoutParams cityLP;
    private LinearLayout.LayoutParams cityLineLP;
    private TextView cityName;
    /**
     * 区县
     */
    private RelativeLayout.LayoutParams districtArrowlP;
    private RelativeLayout.LayoutParams districtNamelP;
    private LinearLayout.LayoutParams districtLP;
    private LinearLayout.LayoutParams districtLineLP;
    private RelativeLayout district;
    private TextView districtName;
    /**
     * 详细地址
     */
    private EditText streetInfo;
    private LinearLayout.LayoutParams streetLP;
    private LinearLayout.LayoutParams streetLineLP;
    /**
     * 邮政编码
     */
    private EditText postcodeInfo;
    private LinearLayout.LayoutParams postcodeLP;
    private LinearLayout.LayoutParams postCodeLineLP;
    /**
     * default
     */
    private RelativeLayout defaultAddress;
    private LinearLayout.LayoutParams defaultAddresslineLP;
    private LinearLayout.LayoutParams defaultAddressLP;
    private RelativeLayout.LayoutParams defaultAddressSetlP;
    private View defaultAddressLine;
    /**
     * invoice info
     */
    private TextView invoiceContentDes;
    private LinearLayout.LayoutParams invoiceLP;

    private TextView invoiceConsigneeDes;
    private LinearLayout.LayoutParams consigneeLP;
    /**
     * dialog info
     */
    private Dialog dialog;
    private ListView listView;
    /**
     * After showDialog, the adapter holds the very list object passed in (provinceList, cityList
     * or districtList), not a copy, so later clear() calls on that list also empty the adapter's
     * data.
     */
    DialogAdapter dialogAdapter;
    private TextView dialogTitle;
    private MallAddressBean addressBean;
    private Activity context;
    private final int dialogTypeProvince = 1;
    private final int dialogTypeCity = 2;
    private final int dialogTypeDistrict = 3;
    /**
     * Records which row opened the dialog; -1 means none. showDialog and clickDialog both branch
     * on it, so it must be set before the dialog opens.
     */
    private int dialogType = -1;
    /**
     * Province display texts, index-aligned with provinceIds; both are rebuilt together from the
     * province-list response, so one dialog position indexes both lists.
     */
    private List<String> provinceList = new ArrayList<>();
    /**
     * Built from cities in the same order, so a position in the city dialog indexes cities
     * directly.
     */
    private List<String> cityList = new ArrayList<>();
    private List<String> districtList = new ArrayList<>();
    /**
     * Placeholder labels shown while a level is unchosen; the same texts are formatted into the
     * dialog title.
     */
    private String defProvinceTxt = "省份/自治区";
    private String defCityTxt = "城市/地区/自治州";
    private String defDistrictTxt = "区/县";
    private List<Integer> provinceIds = new ArrayList<>();
    /**
     * Cities of the selected province. It starts empty, so fillUI(0) skips the single-city
     * auto-selection until city data has arrived.
     */
    private List<AddressCityBean> cities = new ArrayList<>();
    /**
     * Region ids; 0 means not chosen, and getAddressInfo(true) rejects a 0 at any level.
     */
    private int mProvinceId = 0;
    private int mCityId = 0;
    private int mDistrictId = 0;
    /**
     * While true, fillUI auto-selects a province's only city. fillData sets it false when
     * restoring a saved province so the saved city is not replaced, and fillUI sets it back to
     * true once a saved city and district have been restored.
     */
    private boolean flag = true;

    /**
     * Districts of the selected city, index-aligned with districtList; the district branch of
     * clickDialog reads it by dialog position.
     */
    List<AddressDistrictBean> districts;

    String[] provinces;

    /**
     * Needs an Activity rather than a plain Context because DialogAdapter inflates its rows
     * through Activity.getLayoutInflater().
     */
    public FillInAddressLayout(Activity context) {
        super(context);
        setOrientation(VERTICAL);
        this.context = context;
        init();
    }

    /**
     * Each init method appends its row with addView, so this call order is the top-to-bottom order
     * of the form; initDialog adds no row. The invoice notes stay hidden until
     * showInvoiceContentDes(true).
     */
    private void init() {
        initNameInfo();
        initMobileInfo();
        initProvince();
        initCity();
        initDistrict();
        initDialog();
        initStreetInfo();
        initPostcodeInfo();
        initDefaultAddress();
        initBottomInfo();
        showInvoiceContentDes(false);
    }

    private int getColor(int colorId) {
        return context.getResources().getColor(colorId);
    }

    /**
     * Label on the left and a WiperSwitch on the right. The switch starts on, but the bean's
     * default flag changes only when the switch reports a change.
     */
    private void initDefaultAddress() {
        defaultAddress = new RelativeLayout(context);
        defaultAddressLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        defaultAddress.setLayoutParams(defaultAddressLP);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        TextView nameText = new TextView(context);
        nameText.setText("设置为默认地址");
        nameText.setTextSize(14);
        nameText.setLayoutParams(layoutParams);

        defaultAddressSetlP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        defaultAddressSetlP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        wiperSwitch = new WiperSwitch(context);
        wiperSwitch.setLayoutParams(defaultAddressSetlP);
        wiperSwitch.setStatus(true);
        wiperSwitch.setOnSwitchChangedListener(new WiperSwitch.OnSwitchChangedListener() {

            @Override
            public void onSwitchChanged(WiperSwitch switchview, int mStatus) {
                //0.关 1.开
                LogWriter.d("checkAddress", "default status:" + mStatus);
                // Writes straight into the bean passed to fillData, so fillData must run before
                // the switch is toggled. getAddressInfo(true) returns that same bean and keeps the
                // flag; getAddressInfo(false) builds a new bean without it.
                addressBean.setDefault(mStatus != 0);
            }
        });
        defaultAddress.addView(nameText);
        defaultAddress.addView(wiperSwitch);
        defaultAddress.setPadding(0, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_31), 0, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_31));
        addView(defaultAddress);
        // LayoutParams sizes are in pixels, so the divider is 2 px high whatever the screen
        // density.
        defaultAddresslineLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2);
        defaultAddresslineLP.setMargins(0, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_10), 0, 0);
        defaultAddressLine = new View(context);
        defaultAddressLine.setLayoutParams(defaultAddresslineLP);
        defaultAddressLine.setBackgroundResource(R.color.gray_line);
        addView(defaultAddressLine);
    }

    /**
     * Each text row keeps its LayoutParams in a field, as do its divider and the picker rows, so
     * setMarginStartAndEnd can change their margins later.
     */
    private void initNameInfo() {
        nameLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        nameInfo = new EditText(context);
        nameInfo.setHint("收货人姓名");
        nameInfo.setPadding(1, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_31), 0, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_31));
        nameInfo.setBackgroundColor(Color.TRANSPARENT);
        nameInfo.setSingleLine(true);
        nameInfo.setLayoutParams(nameLP);
        nameInfo.setTextSize(14);
        // setMaxEms limits the field's width in ems, not the number of characters; the form's
        // length rules are enforced only in getAddressInfo.
        nameInfo.setMaxEms(20);
        addView(nameInfo);
        nameLineLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2);
        View nameLine = new View(context);
        nameLine.setLayoutParams(nameLineLP);
        nameLine.setBackgroundResource(R.color.gray_line);
        addView(nameLine);
    }

    private void initMobileInfo() {
        mobileLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mobileInfo = new EditText(context);
        mobileInfo.setHint("11位手机号");
        mobileInfo.setPadding(1, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_31), 0, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_31));
        mobileInfo.setBackgroundColor(Color.TRANSPARENT);
        mobileInfo.setSingleLine(true);
        mobileInfo.setMaxEms(11);
        mobileInfo.setTextSize(14);
        // DigitsKeyListener(false, true) accepts digits and a decimal point but no sign. Whether
        // the text is a valid phone number is decided later by TextUtil.isMobileNO.
        mobileInfo.setKeyListener(new DigitsKeyListener(false, true));
        mobileInfo.setLayoutParams(mobileLP);
        addView(mobileInfo);
        mobileLineLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2);
        View mobileLine = new View(context);
        mobileLine.setLayoutParams(mobileLineLP);
        mobileLine.setBackgroundResource(R.color.gray_line);
        addView(mobileLine);
    }

    private void initStreetInfo() {
        streetLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        streetInfo = new EditText(context);
        streetInfo.setPadding(1, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_31), 0, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_31));
        streetInfo.setHint("街道地址，路名，门牌号");
        streetInfo.setBackgroundColor(Color.TRANSPARENT);
        streetInfo.setSingleLine(true);
        // The street field is also kept to a single line; its only content check is the non-empty
        // test in getAddressInfo.
        streetInfo.setMaxEms(200);
        streetInfo.setTextSize(14);
        streetInfo.setLayoutParams(streetLP);
        addView(streetInfo);
        streetLineLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2);
        View streetLine = new View(context);
        streetLine.setLayoutParams(streetLineLP);
        streetLine.setBackgroundResource(R.color.gray_line);
        addView(streetLine);

    }

    private void initPostcodeInfo() {
        postcodeLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        postcodeInfo = new EditText(context);
        postcodeInfo.setPadding(1, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_31), 0, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_31));
        postcodeInfo.setHint("邮政编码（可选）");
        postcodeInfo.setBackgroundColor(Color.TRANSPARENT);
        postcodeInfo.setSingleLine(true);
        // The limit of 6 here is a width in ems; the real six-character rule for a non-empty
        // postcode is in getAddressInfo.
        postcodeInfo.setMaxEms(6);
        postcodeInfo.setTextSize(14);
        postcodeInfo.setKeyListener(new DigitsKeyListener(false, true));
        postcodeInfo.setLayoutParams(postcodeLP);
        addView(postcodeInfo);
        postCodeLineLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2);
        View postCodeLine = new View(context);
        postCodeLine.setLayoutParams(postCodeLineLP);
        postCodeLine.setBackgroundResource(R.color.gray_line);
        addView(postCodeLine);
    }

    /**
     * Tappable row whose clicks go to onClick. It shows the province label on the left and an
     * arrow aligned right and centred vertically. The arrow's params are kept so its end margin
     * can be set apart from the row's.
     */
    private void initProvince() {
        province = new RelativeLayout(context);
        provinceLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        province.setLayoutParams(provinceLP);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        provinceName = new TextView(context);
        provinceName.setText(defProvinceTxt);
        provinceName.setTextSize(14);
        provinceName.setLayoutParams(layoutParams);
        provinceArrowlP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        provinceArrowlP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        provinceArrowlP.addRule(RelativeLayout.CENTER_VERTICAL);

        ImageView provinceArrow = new ImageView(context);
        provinceArrow.setImageResource(R.drawable.icon_arrow_r);
        provinceArrow.setLayoutParams(provinceArrowlP);
        province.addView(provinceName);
        province.addView(provinceArrow);
        province.setOnClickListener(this);
        province.setPadding(0, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_31), 0, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_31));
        addView(province);
        provinceLineLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2);
        View provinceLine = new View(context);
        provinceLine.setLayoutParams(provinceLineLP);
        provinceLine.setBackgroundResource(R.color.gray_line);
        addView(provinceLine);
    }

    /**
     * Same layout as the province row; the city list is empty until a province's cities have
     * loaded.
     */
    private void initCity() {
        city = new RelativeLayout(context);
        cityLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        city.setLayoutParams(cityLP);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        cityName = new TextView(context);
        cityName.setText(defCityTxt);
        cityName.setTextSize(14);
        cityName.setLayoutParams(layoutParams);
        cityArrowlP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        cityArrowlP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        cityArrowlP.addRule(RelativeLayout.CENTER_VERTICAL);
        ImageView cityArrow = new ImageView(context);
        cityArrow.setImageResource(R.drawable.icon_arrow_r);
        cityArrow.setLayoutParams(cityArrowlP);
        city.addView(cityName);
        city.addView(cityArrow);
        city.setOnClickListener(this);
        city.setPadding(0, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_31), 0, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_31));
        addView(city);
        cityLineLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2);
        View cityLine = new View(context);
        cityLine.setLayoutParams(cityLineLP);
        cityLine.setBackgroundResource(R.color.gray_line);
        addView(cityLine);
    }

    /**
     * Same layout as the province row; the district list is filled only once a city is chosen or
     * restored.
     */
    private void initDistrict() {
        district = new RelativeLayout(context);
        districtLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        district.setLayoutParams(districtLP);
        districtNamelP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        districtNamelP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        districtName = new TextView(context);
        districtName.setText(defDistrictTxt);
        districtName.setTextSize(14);
        districtName.setLayoutParams(districtNamelP);
        districtArrowlP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        districtArrowlP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        districtArrowlP.addRule(RelativeLayout.CENTER_VERTICAL);
        ImageView districtArrow = new ImageView(context);
        districtArrow.setImageResource(R.drawable.icon_arrow_r);
        districtArrow.setLayoutParams(districtArrowlP);
        district.addView(districtName);
        district.addView(districtArrow);
        district.setOnClickListener(this);
        district.setPadding(0, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_31), 0, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_31));
        addView(district);
        districtLineLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2);
        View districtLine = new View(context);
        districtLine.setLayoutParams(districtLineLP);
        districtLine.setBackgroundResource(R.color.gray_line);
        addView(districtLine);
    }

    /**
     * Two fixed grey notes at the bottom of the form, about invoice content and the invoice
     * recipient. init hides them right after they are built.
     */
    private void initBottomInfo() {
        invoiceLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        invoiceContentDes = new TextView(context);
        invoiceContentDes.setText("发票内容:购买商品明细");
        invoiceContentDes.setTextSize(15);
        invoiceContentDes.setTextColor(getColor(R.color.color_999999));
        invoiceContentDes.setLayoutParams(invoiceLP);
        invoiceContentDes.setPadding(0, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_31), 0, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_11));
        addView(invoiceContentDes);

        consigneeLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        invoiceConsigneeDes = new TextView(context);
        invoiceConsigneeDes.setPadding(0, 0, 0, (int) context.getResources().getDimension(R.dimen.offset_pxtodx_30));
        invoiceConsigneeDes.setText("接收人:由于发票单独寄出，如需更换地址则在此填写，如不填写则会寄到订单收货地址");
        invoiceConsigneeDes.setTextSize(15);
        invoiceConsigneeDes.setTextColor(getColor(R.color.color_999999));
        invoiceConsigneeDes.setLayoutParams(consigneeLP);
        addView(invoiceConsigneeDes);
    }

    /**
     * Every region change wipes the street, postcode and district choice. Type 2 (city changed)
     * keeps the city list and label; any other type (1 is passed for a province change) clears
     * them too.
     */
    private void clearUI(int type) {
        streetInfo.setText("");
        postcodeInfo.setText("");
        districtList.clear();
        districtName.setText(defDistrictTxt);
        if (2 != type) {
            cityList.clear();
            cityName.setText(defCityTxt);
        }
    }

    /**
     * 填充UI
     *
     * @param provinceId
     */
    private void fillUI(int provinceId) {
        // A non-zero id means a city response for that province has just been stored in rootBean;
        // 0 means the province list was loaded and the city data is left as is.
        if (provinceId != 0) {
            List<AddressProvinceBean> provinces = rootBean.getProvinces();
            for (int i = 0; i < provinces.size(); i++) {
                if (provinceId == provinces.get(i).getId()) {
                    cities = provinces.get(i).getCities();
                    break;
                }
            }
            // A province with no cities stops here, before the auto-selection and the restore of a
            // saved address.
            if (cities == null || cities.size() < 1) {
                return;
            }

            cityList.clear();
            for (int i = 0; i < cities.size(); i++) {
                cityList.add(cities.get(i).getN());
            }

        }
        // Example: a new address where the user picks a province with a single city. flag is still
        // true, so that city is chosen at once, and if it has one district that is chosen too,
        // leaving all three ids set with no more taps.
        if (cities.size() == 1 && flag) {
            mCityId = cities.get(0).getId();
            mDistrictId = 0;
            clearUI(2);
            cityName.setText(cities.get(0).getN());
            districts = cities.get(0).getDistricts();
            districtList.clear();
            for (int i = 0; i < districts.size(); i++) {
                districtList.add(districts.get(i).getN());
            }
            if (districts.size() == 1) {
                mDistrictId = districts.get(0).getId();
                districtName.setText(districts.get(0).getN());
            }
        }
        // A non-zero addressId marks an existing saved address, so the typed fields and the switch
        // are restored from the bean each time a response arrives.
        if (addressBean.getAddressId() != 0) {
            nameInfo.setText(addressBean.getName());
            mobileInfo.setText(addressBean.getMobile());
            streetInfo.setText(addressBean.getAddress());
            postcodeInfo.setText(addressBean.getPostcode());
            wiperSwitch.setStatus(addressBean.isDefault());
            // The province-list response: find the saved province's index in provinceIds and show
            // the name at the same index of provinceList.
            if (provinceId == 0) {
                int i = 0;
                for (; i < provinceIds.size(); i++) {
                    if (mProvinceId == provinceIds.get(i)) {
                        break;
                    }
                }
                // 未找到对应省份时显示第一个
                if (i == provinceIds.size()) {
                    i = 0;
                }
                provinceName.setText(provinceList.get(i));
            } else if (mCityId != 0 && mDistrictId != 0) {
                flag = true;
                for (int i = 0; i < cities.size(); i++) {
                    if (mCityId == cities.get(i).getId()) {
                        cityName.setText(cities.get(i).getN());
                        districts = cities.get(i).getDistricts();
                        districtList.clear();
                        for (int j = 0; j < districts.size(); j++) {
                            districtList.add(districts.get(j).getN());
                        }
                        int j = 0;
                        for (; j < districts.size(); j++) {
                            if (mDistrictId == districts.get(j).getId()) {
                                districtName.setText(districts.get(j).getN());
                                break;
                            }
                        }
                        break;
                    }
                }
            }
            // Schedules a redraw; postInvalidate can be called from any thread.
            postInvalidate();
        }
    }

    /**
     * 请求城市数据
     *
     * @param provinceId
     */
    private void reqeustCityInfo(final int provinceId) {
        // Shows a loading dialog that both callbacks dismiss. The final provinceId decides how the
        // response is used: 0 asks for the province list, any other id for that province's cities.
        LoadingDialogUtil.showLoadingDialog(context);
        Map<String, String> params = new HashMap<String, String>(1);
        params.put("provinceId", String.valueOf(provinceId));
        HttpRequestUtil.get("https://api.example/Utility/ChinaRegionalism.api?",
                params, ChinaRegionalSMBean.class, new RequestCallback() {

                    @Override
                    public void onSuccess(Object t) {
                        LoadingDialogUtil.dismissLoadingDialog();
                        ChinaRegionalSMBean bean = (ChinaRegionalSMBean) t;
                        // For the province list, rebuild the two parallel lists in the same loop
                        // so their indexes stay aligned.
                        if (provinceId == 0) {
                            provinceList.clear();
                            provinceIds.clear();
                            for (int i = 0; i < bean.getProvinces().size(); i++) {
                                provinceList.add(bean.getProvinces().get(i).getN());
                                provinceIds.add(bean.getProvinces().get(i).getId());
                            }
                        } else {
                            // City responses are kept whole, since fillUI looks up the requested
                            // province inside them.
                            rootBean = bean;
                        }
                        // Runs for both kinds of response; fillUI branches on the same provinceId.
                        fillUI(provinceId);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure, only the loading dialog is closed; lists and labels keep
                        // their previous contents.
                        LoadingDialogUtil.dismissLoadingDialog();
                    }
                }, 600000L);
    }

    /**
     * 设置显示隐藏发票内容
     */
    public void showInvoiceContentDes(boolean isVaiable) {
        if (isVaiable) {
            invoiceContentDes.setVisibility(VISIBLE);
            invoiceConsigneeDes.setVisibility(VISIBLE);
        } else {
            invoiceContentDes.setVisibility(GONE);
            invoiceConsigneeDes.setVisibility(GONE);
        }
    }

    /**
     * 设置是否显示默认地址选项
     *
     * @param isVaiable
     */
    public void showSetDefault(boolean isVaiable) {
        // Hides or shows the default-address row together with its divider, so no stray line is
        // left behind.
        if (isVaiable) {
            defaultAddress.setVisibility(View.VISIBLE);
            defaultAddressLine.setVisibility(View.VISIBLE);
        } else {
            defaultAddress.setVisibility(GONE);
            defaultAddressLine.setVisibility(GONE);
        }
    }

    /**
     * The region getters return the label text, which is the placeholder text (for example
     * defProvinceTxt) while nothing is chosen.
     */
    public String getProvinceInfo() {
        return provinceName.getText().toString();
    }

    public String getCityInfo() {
        return cityName.getText().toString();
    }

    public String getDistrictInfo() {
        return districtName.getText().toString();
    }

    public String getNameInfo() {
        return nameInfo.getText().toString();
    }

    public String getMobileInfo() {
        return mobileInfo.getText().toString();
    }

    public String getPostCodeInfo() {
        return postcodeInfo.getText().toString();
    }

    public String getStreetInfo() {
        return streetInfo.getText().toString();
    }

    public void setNameInfo(String name) {
        nameInfo.setText(name);
    }

    /**
     * Returns the field's text read back after it has been set.
     */
    public String setMobileInfo(String mobile) {
        mobileInfo.setText(mobile);
        return mobileInfo.getText().toString();
    }

    public void setPostCodeInfo(String postCode) {
        postcodeInfo.setText(postCode);
    }

    public void setStreetInfo(String streetId) {
        streetInfo.setText(streetId);
    }

    /**
     * A null bean is replaced by a new MallAddressBean, so the form always has a bean to restore
     * from and write into. Labels fall back to the placeholders when the bean has no names. Then
     * two requests start, and their responses may arrive in either order.
     */
    public void fillData(MallAddressBean bean) {
        addressBean = bean;
        if (addressBean == null) {
            addressBean = new MallAddressBean();
        }
        // The saved ids are copied before any request, because fillUI and getAddressInfo rely on
        // these fields and not on the bean.
        mProvinceId = addressBean.getProvinceId();
        mCityId = addressBean.getCityId();
        mDistrictId = addressBean.getDistrictId();
        nameInfo.setText(addressBean.getName());
        mobileInfo.setText(addressBean.getMobile());
        provinceName.setText(TextUtils.isEmpty(addressBean.getProvince()) ? defProvinceTxt : addressBean.getProvince());
        cityName.setText(TextUtils.isEmpty(addressBean.getCity()) ? defCityTxt : addressBean.getCity());
        districtName.setText(TextUtils.isEmpty(addressBean.getDistrict()) ? defDistrictTxt : addressBean.getDistrict());
        streetInfo.setText(TextUtils.isEmpty(addressBean.getAddress()) ? "" : addressBean.getAddress());
        postcodeInfo.setText(TextUtils.isEmpty(addressBean.getPostcode()) ? "" : addressBean.getPostcode());
        // The province list is always reloaded so the province dialog has data and, for a saved
        // address, the province label can be matched by id.
        reqeustCityInfo(0);
        if (addressBean.getProvinceId() != 0) {
            // Blocks single-city auto-selection while the saved province's cities load, so a saved
            // city is restored rather than chosen anew.
            flag = false;
            reqeustCityInfo(addressBean.getProvinceId());
        }
    }

    /**
     * With isCheck true, fields are checked in form order: name, mobile, province, city, district,
     * street, postcode. The first failure shows a toast and returns null. A passing form is
     * written into the bean given to fillData; with isCheck false no check is made and a new bean
     * is filled instead.
     */
    public MallAddressBean getAddressInfo(boolean isCheck) {
        String name = getNameInfo().trim();
        if (isCheck) {
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(context, "名字不能为空", Toast.LENGTH_SHORT).show();
                return null;
            }
        }
        String mobile = getMobileInfo().trim();
        if (isCheck) {
            // The trimmed text must be non-empty and pass TextUtil.isMobileNO; the key listener
            // alone does not ensure this.
            if (TextUtils.isEmpty(mobile) || !TextUtil.isMobileNO(mobile)) {
                Toast.makeText(context, "手机号码输入有误，请检查", Toast.LENGTH_SHORT).show();
                return null;
            }
        }
        //省份
        if (isCheck) {
            if (mProvinceId == 0) {
                Toast.makeText(context, "请选择省份", Toast.LENGTH_SHORT).show();
                return null;
            }
        }
        //城市
        if (isCheck) {
            if (mCityId == 0) {
                Toast.makeText(context, "请选择城市", Toast.LENGTH_SHORT).show();
                return null;
            }
        }
        //区县
        if (isCheck) {
            if (mDistrictId == 0) {
                Toast.makeText(context, "请选择区县", Toast.LENGTH_SHORT).show();
                return null;
            }
        }
        String street = getStreetInfo().trim();
        if (isCheck) {
            if (isCheck && TextUtils.isEmpty(street)) {
                Toast.makeText(context, "地址不能为空，请输入", Toast.LENGTH_SHORT).show();
                return null;
            }
        }
        String postCode = getPostCodeInfo().trim();
        if (isCheck) {
            if (!TextUtils.isEmpty(postCode)) {
                // The postcode is optional: an empty value passes, while a non-empty one must be
                // exactly 6 characters after trimming, so "12345" is rejected and "123456"
                // accepted.
                if ((postCode.length() != 6)) {
                    Toast.makeText(context, "请输入6位邮编或者不输入", Toast.LENGTH_SHORT).show();
                    return null;
                }
            }
        }
        if (isCheck && addressBean == null) {
            addressBean = new MallAddressBean();
        }
        // When isCheck is true, the bean from fillData is changed in place and returned, so the
        // caller and this view share it.
        MallAddressBean bean = isCheck ? addressBean : new MallAddressBean();
        bean.setName(name);
        bean.setMobile(mobile);
        bean.setProvinceId(mProvinceId);
        bean.setProvince(getProvinceInfo());
        bean.setCity(getCityInfo());
        bean.setCityId(mCityId);
        bean.setDistrict(getDistrictInfo());
        bean.setDistrictId(mDistrictId);
        // Street id 0 and an empty street are always written; the whole street line goes into the
        // address field.
        bean.setStreetId(0);
        bean.setStreet("");
        bean.setAddress(street);
        // The postcode is read again here, not taken from the trimmed postCode used in the check.
        bean.setPostcode(getPostCodeInfo());

        return bean;
    }

    /**
     * Applies a dialog pick according to dialogType, clearing every level below the one that
     * changed so no stale city or district id survives.
     */
    private void clickDialog(int position) {
        if (dialogType == dialogTypeProvince) {
            // The position must be valid in both parallel lists before either is read.
            if (position < provinceList.size() && position < provinceIds.size()) {
                if (provinceIds.size() < 1){
                    return;
                }
                // Picking the province already chosen returns at once, keeping the city, district,
                // street and postcode.
                if (mProvinceId == provinceIds.get(position)){
                    return;
                }
                provinceName.setText(provinceList.get(position));
                mCityId = 0;
                mDistrictId = 0;
                // Clears the city and district lists and labels plus street and postcode, then
                // stores the new id and asks for that province's cities; fillUI fills the city
                // list when they arrive.
                clearUI(1);
                mProvinceId = provinceIds.get(position);
                reqeustCityInfo(mProvinceId);
            }
        } else if (dialogType == dialogTypeCity) {
            // Positions match cities because cityList was built from it in order.
            if (position < cities.size()) {
                if (mCityId == cities.get(position).getId()) {
                    return;
                }
                mCityId = cities.get(position).getId();
                mDistrictId = 0;
                clearUI(2);
                cityName.setText(cities.get(position).getN());
                districts = cities.get(position).getDistricts();
                districtList.clear();
                for (int i = 0; i < districts.size(); i++) {
                    districtList.add(districts.get(i).getN());
                }
                // A city with a single district gets it chosen at once, so the user need not open
                // the district dialog.
                if (districts.size() == 1) {
                    mDistrictId = districts.get(0).getId();
                    districtName.setText(districts.get(0).getN());
                }
            }
        } else if (dialogType == dialogTypeDistrict) {
            mDistrictId = districts.get(position).getId();
            districtName.setText(districts.get(position).getN());
        }
        // Every branch that runs to the end resets the dialog type.
        dialogType = -1;
    }

    /**
     * Builds the full-screen picker once; showDialog only sets its title and list each time.
     */
    public void initDialog() {
        View v = (View) LayoutInflater.from(context).inflate(R.layout.dialog_address, null);
        // A tap on the dialog background outside the inner views closes it without choosing
        // anything.
        v.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        listView = (ListView) v.findViewById(R.id.list);

        dialog = new Dialog(context, R.style.transparentFrameStyle);
        dialogTitle = (TextView) v.findViewById(R.id.title);
        // The empty listener makes the title clickable, so a tap on it is consumed and does not
        // fall through to the background's close handler.
        dialogTitle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        TextView cancle = (TextView) v.findViewById(R.id.cancel);
        cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancelling also resets dialogType, so no later pick is applied to a stale level.
                dialogType = -1;
                dialog.dismiss();
            }
        });
        dialog.setContentView(v);

        // clickDialog runs before dismiss, while dialogType still names the level being chosen.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clickDialog(position);
                dialog.dismiss();
            }
        });
        // The adapter starts with an empty list and gets real data from showDialog.
        dialogAdapter = new DialogAdapter(new ArrayList<String>(), context);
        listView.setAdapter(dialogAdapter);

        // Pins the window to the top-left corner and sizes it to the screen size stored in
        // FrameConstant, so the dialog's background covers the whole screen.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        wl.x = 0;
        wl.y = 0;
        wl.width = FrameConstant.SCREEN_WIDTH;
        wl.height = FrameConstant.SCREEN_HEIGHT;
    }

    /**
     * An empty list opens no dialog but tries to load the missing data: the province list is
     * requested again, a chosen province's cities are reloaded, and otherwise a toast says which
     * level to pick first. The user must tap the row again once data arrives.
     */
    private void showDialog(List<String> list) {
        if (list == null || list.size() == 0) {
            if (dialogType == dialogTypeProvince) {
                reqeustCityInfo(0);
            } else if (dialogType == dialogTypeCity) {
                if (mProvinceId != 0) {
                    reqeustCityInfo(mProvinceId);
                    return;
                } else {
                    Toast.makeText(context, "请先选择省份", Toast.LENGTH_LONG).show();
                }
            } else if (dialogType == dialogTypeDistrict) {
                Toast.makeText(context, "请先选择城市", Toast.LENGTH_LONG).show();
            }
            dialogType = -1;
            return;
        }
        // The title formats the level's placeholder text into a string resource; the fixed text in
        // the last branch is used only when dialogType matches none of the three levels.
        dialog.show();
        if (dialogType == dialogTypeProvince) {
            dialogTitle.setText(String.format(context.getResources().getString(R.string.st_address_dialog_title),
                    (defProvinceTxt)));
        } else if (dialogType == dialogTypeCity) {
            dialogTitle.setText(String.format(context.getResources().getString(R.string.st_address_dialog_title),
                    (defCityTxt)));
        } else if (dialogType == dialogTypeDistrict) {
            dialogTitle.setText(String.format(context.getResources().getString(R.string.st_address_dialog_title),
                    (defDistrictTxt)));
        } else {
            dialogTitle.setText("选择城市");
        }
        // Hands the adapter the live list, which it redraws at once through notifyDataSetChanged.
        dialogAdapter.setDatas(list);
    }

    /**
     * True only when the four input fields and both invoice notes are all empty; the region labels
     * are not checked.
     */
    public boolean isEmpty() {
        boolean isEmpty = TextUtils.isEmpty(nameInfo.getText().toString())
                && TextUtils.isEmpty(mobileInfo.getText().toString())
                && TextUtils.isEmpty(streetInfo.getText().toString())
                && TextUtils.isEmpty(postcodeInfo.getText().toString())
                && TextUtils.isEmpty(invoiceContentDes.getText())

                && TextUtils.isEmpty(invoiceConsigneeDes.getText());

        return isEmpty;

    }

    /**
     * Changes the LayoutParams objects given to the rows in the init methods. Text rows take both
     * margins; dividers and picker rows take only the start margin, while the arrows and the
     * switch take the end margin. This method does not call requestLayout itself.
     */
    public void setMarginStartAndEnd(int marginStart, int oMarginEnd) {
        // 姓名
        nameLP.setMargins(marginStart, 0, oMarginEnd, 0);
        nameLineLP.setMargins(marginStart, 0, 0, 0);
        // 手机
        mobileLP.setMargins(marginStart, 0, oMarginEnd, 0);
        mobileLineLP.setMargins(marginStart, 0, 0, 0);
        // 详细地址
        streetLP.setMargins(marginStart, 0, oMarginEnd, 0);
        streetLineLP.setMargins(marginStart, 0, 0, 0);
        // 邮编
        postcodeLP.setMargins(marginStart, 0, oMarginEnd, 0);
        postCodeLineLP.setMargins(marginStart, 0, 0, 0);
        // 省
        provinceLP.setMargins(marginStart, 0, 0, 0);
        provinceLineLP.setMargins(marginStart, 0, 0, 0);
        provinceArrowlP.setMargins(0, 0, oMarginEnd, 0);
        // 市
        cityLP.setMargins(marginStart, 0, 0, 0);
        cityLineLP.setMargins(marginStart, 0, 0, 0);
        cityArrowlP.setMargins(0, 0, oMarginEnd, 0);
        // district
        districtLP.setMargins(marginStart, 0, 0, 0);
        districtLineLP.setMargins(marginStart, 0, 0, 0);
        districtArrowlP.setMargins(0, 0, oMarginEnd, 0);
        // invoice
        invoiceLP.setMargins(marginStart, 0, oMarginEnd, 0);
        consigneeLP.setMargins(marginStart, 0, oMarginEnd, 0);
        // default
        defaultAddressLP.setMargins(marginStart, 0, 0, 0);
        defaultAddressSetlP.setMargins(0, 0, oMarginEnd, 0);
    }

    /**
     * 点击不同区域展示不同框
     */
    @Override
    public void onClick(View v) {
        // Rows are matched by identity; dialogType is set before showDialog, which reads it to
        // pick the title and the empty-list handling.
        if (v == province) {
            dialogType = dialogTypeProvince;
            showDialog(provinceList);
        } else if (v == city) {
            dialogType = dialogTypeCity;
            showDialog(cityList);
        } else if (v == district) {
            dialogType = dialogTypeDistrict;
            showDialog(districtList);
        }
    }

    /**
     * Simple list adapter over the strings of the current level, showing each in
     * R.layout.address_list_item.
     */
    class DialogAdapter extends BaseAdapter {
        private List<String> datas;
        private Activity context;

        public DialogAdapter(ArrayList<String> datas, Activity context) {
            this.setDatas(datas);
            this.context = context;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position as an Integer, not the string at that position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses recycled rows through the Holder stored in the view's tag, so findViewById
            // runs only when a row is first inflated.
            Holder holder = null;
            if (convertView == null) {
                holder = new Holder();
                convertView = context.getLayoutInflater().inflate(R.layout.address_list_item,
                        null);
                holder.name = (TextView) convertView.findViewById(R.id.name);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            holder.name.setText(datas.get(position));
            return convertView;
        }

        class Holder {
            TextView name;

        }

        public List<String> getDatas() {
            return datas;
        }

        /**
         * Keeps the given list itself and notifies the ListView so it redraws with the new
         * contents.
         */
        public void setDatas(List<String> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }
    }
}
