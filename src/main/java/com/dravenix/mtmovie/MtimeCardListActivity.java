package com.dravenix.mtmovie;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.adapter.MtimeCardInfoAdapter;
import com.dravenix.beans.BindMtimeCardCardBean;
import com.dravenix.beans.CapchaBean;
import com.dravenix.beans.MtimeCardInfoBean;
import com.dravenix.beans.MtimeCardListBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.CaptchaDialog;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.PasswordEncryptUtil;

import java.util.List;
import java.util.Map;

/** 
 * 描述: 礼品卡列表页面，支持绑定新卡
 * 
 */
@SuppressLint("NewApi")
public class MtimeCardListActivity extends BaseActivity implements
		View.OnClickListener {

	private ListView cardListView;
	

	@Override
	protected void initPageName() {
		pageName = "giftCardList";
	}

	@SuppressLint("NewApi")
	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.act_mtime_card_list);
		View navigateBar = findViewById(R.id.navigationbar);
		new TitleOfNormalView(this, navigateBar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getResources().getString(R.string.str_my_mtimeCard),null);
		
		cardListView = (ListView) findViewById(R.id.mtime_card_list);
		initEmptyView();
		TextView btnAddCard = (TextView) findViewById(R.id.btn_add_card);
		btnAddCard.setOnClickListener(createAddCardClickListener());
	}
	
	private void initEmptyView() {
		View emptyView = findViewById(R.id.mtime_card_list_empty);
		emptyView.setVisibility(View.VISIBLE);
		cardListView.setEmptyView(emptyView);
	}

	@Override
	protected void initCallbacks() {
		captchaCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				LoadingDialogUtil.dismissLoadingDialog();
				CapchaBean bean = (CapchaBean)data;
				captchaId = bean.getCodeId();
				if (captchaDialog != null && captchaDialog.isShowing()) {
					imageLoader.displayVeryImg(bean.getUrl(),
							captchaDialog.getCaptchaImageView(), null);
				} else {
					showCaptchaDialog(bean.getUrl());
				}
			}

			@Override
			public void onFail(Exception ex) {
				LoadingDialogUtil.dismissLoadingDialog();
				Toast.makeText(MtimeCardListActivity.this, ""+ex.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
			}
			
		};
		
		bindCardCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				BindMtimeCardCardBean bean = (BindMtimeCardCardBean)data;
				if (bean.isSuccess()) {
					dismissCaptchaDialog();
					loadCardList(); // 绑卡成功，刷新列表
				}else{
					Toast.makeText(MtimeCardListActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
					if(bean.getStatus() == -1){
						captchaId = bean.getCodeId();
						imageLoader.displayVeryImg(bean.getCodeUrl(),
								captchaDialog.getCaptchaImageView(), null);
					}
				}
			}

			@Override
			public void onFail(Exception ex) {
			}
			
		};
	}

	@Override
	protected void refreshData() {
		loadCardList();
	}
	
	@Override
	protected void loadData() {
	}

	@Override
	protected void releaseResources() {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onDestroy() {
		releaseViews();
		super.onDestroy();
	}
	
	private void releaseViews() {
		captchaId = null;
		cardListView = null;
		captchaCallback = null;
		bindCardCallback = null;
	}
	
//	请求卡列表
	private void loadCardList(){
		LoadingDialogUtil.showLoadingDialog(MtimeCardListActivity.this);
		HttpRequestUtil.get("https://api.movies.example/Account/MTimeCardVaildList.api", null, MtimeCardListBean.class, new RequestCallback() {
			
			@Override
			public void onSuccess(Object data) {
				LoadingDialogUtil.dismissLoadingDialog();
				MtimeCardListBean cardListBean = (MtimeCardListBean)data;
				showCardList(cardListBean);
			}
			
			@Override
			public void onFail(Exception ex) {
				LoadingDialogUtil.dismissLoadingDialog();
			}
		});
	}
	
	private void showCardList(MtimeCardListBean cardListBean){
		if (cardListView == null) {
			return;
		}
		List<MtimeCardInfoBean> datas = cardListBean.getCartList();
		if(datas != null && datas.size() > 0){
			MtimeCardInfoAdapter adapter = new MtimeCardInfoAdapter(MtimeCardListActivity.this, datas);
			cardListView.setAdapter(adapter);
		}
	}
	
	private View.OnClickListener createAddCardClickListener(){
		return new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				requestCaptcha();
			}
			
		};
	}
	
	private String captchaId;
	RequestCallback captchaCallback;
//	验证弹窗
	private CaptchaDialog captchaDialog;
	private void showCaptchaDialog(String url) {
		if (captchaDialog != null && captchaDialog.isShowing()) {
			captchaDialog.dismiss();
		}
		captchaDialog = null;
		captchaDialog = new CaptchaDialog(this, 3, R.layout.dialog_add_mtime_card);
		captchaDialog.setConfirmClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LogWriter.i("cardNum:" + getCardNum());
				bindCard();
			}
		});
		captchaDialog.setCancelClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				captchaDialog.dismiss();
			}
		});
		captchaDialog.setRefreshClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				requestCaptcha();
			}
		});
		captchaDialog.show();
		imageLoader.displayVeryImg(url, captchaDialog.getCaptchaImageView(),null);
	}
	
//	获取验证码
	private void requestCaptcha(){
		LoadingDialogUtil.showLoadingDialog(MtimeCardListActivity.this);
		HttpRequestUtil.post("https://api.movies.example/Account/IdentifyingCode.api", CapchaBean.class, captchaCallback);
	}
	
//	绑定请求
	RequestCallback bindCardCallback;
	private void bindCard(){
		Map<String,String> reqParams = new ArrayMap<>(4);
		reqParams.put("cardNum", getCardNum());
		reqParams.put("password", getCardPassword());
		reqParams.put("vcode", getCaptchaCode());
		reqParams.put("vcodeId", captchaId);
		HttpRequestUtil.post("https://api.movies.example/Account/BindMtimeCard.api", reqParams,BindMtimeCardCardBean.class, bindCardCallback);
	}
	
	private String getCardNum(){
		return captchaDialog == null ? null : ((EditText)captchaDialog.findViewById(R.id.txt_card_num)).getText().toString();
	}
	
	private String getCardPassword(){
		if(captchaDialog == null){
			return "";
		}
		String orgPas = ((EditText)captchaDialog.findViewById(R.id.txt_card_password)).getText().toString();
		try {
			return PasswordEncryptUtil.encrypt(orgPas);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	private String getCaptchaCode(){
		return captchaDialog.getCaptchaCode();
	}
	
	private void dismissCaptchaDialog(){
		if(captchaDialog != null){
			captchaDialog.hide();;
		}
	}
}
