/*
 * Shows one coupon's details in a window with a transparent background, built from intent extras
 * read in onInitVariable. A type of 0 shows a price and a buy button, while any other type shows a
 * download button and appends the standard coupon notice to the text. The buy button starts one
 * screen ID when a user is logged in. Otherwise it starts another ID and records the first ID as
 * the target in the intent.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.util.Constant;
import com.dravenix.util.MtimeUtils;

public class CouponExplainActivity extends BaseActivity{

	private String title;
	private String info;
	/**
	 * Defaults to -1 when the extra is missing; the view then takes the non-zero branch, but a
	 * click matches neither the 0 nor the 1 case.
	 */
	private int type; 
	private String data;	
	private String imageUrl;
	private String cinemaName;
	private String price;
	
	private TextView couponTitle;//优惠券的名字
	private TextView couponInfo;//优惠券的说明
	private TextView couponData;//优惠券的有效期
	private Button couponBtn;
	private Button closeBtn;
	private TextView couponPrice;
	
	private View.OnClickListener explainClickListener;
	
	@Override
	protected void onInitEvent() {
		explainClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.coupon_btn:
					if(type==0){
						// Reuses this activity's own intent, so all coupon extras travel to the
						// next screen.
						Intent intent = getIntent();
						if(Constant.isLogin && Constant.userInfo!=null){
							startActivity("500006", intent);
						}else{
							// The next screen receives the wanted screen ID as the target,
							// alongside the other ID it is started with.
							intent.putExtra(Constant.KEY_TARGET_ACTIVITY_ID, "500006");
							startActivity("110001", intent);
						}
					}
					else if(type==1){//优惠券下载到手机
						MtimeUtils.downLoadImg(CouponExplainActivity.this, imageUrl);
					}
					break;
				case R.id.coupon_close:
					finish();
					break;
				}
			}
		};
		
		closeBtn.setOnClickListener(explainClickListener);
		couponBtn.setOnClickListener(explainClickListener);
	}

	@Override
	protected void onInitVariable() {
		title = getIntent().getStringExtra("pay_eticket_name");
		info = getIntent().getStringExtra("coupon_info");
		type = getIntent().getIntExtra("coupon_type", -1);
		data = getIntent().getStringExtra("coupon_data");
		imageUrl = getIntent().getStringExtra("coupon_img_url");
		cinemaName = getIntent().getStringExtra("cinema_name");
		price = getIntent().getStringExtra("coupon_price");
	}

	@Override
	protected void onInitView(Bundle arg0) {
		this.setContentView(R.layout.act_coupon_explain);
		// Lets the layout show as a floating panel over the previous screen.
		getWindow().setBackgroundDrawableResource(R.color.transparent);
		couponTitle = (TextView)findViewById(R.id.coupon_name);
		couponInfo = (TextView)findViewById(R.id.coupon_explain_info);
		couponData = (TextView)findViewById(R.id.coupon_data);
		couponPrice = (TextView)findViewById(R.id.coupon_price);
		couponInfo.setMovementMethod(ScrollingMovementMethod.getInstance());
		couponBtn = (Button)findViewById(R.id.coupon_btn);
		closeBtn = (Button)findViewById(R.id.coupon_close);
		
		if(type==0){
			couponPrice.setVisibility(View.VISIBLE);
			couponPrice.setText("￥"+price);
			if(info!=null&&!"".equals(info)){

				couponInfo.setText(info);
			}else{
				couponInfo.setText(getString(R.string.eticketNornalInfo));
			}
			couponBtn.setText("立即购买");
		}else{
			couponPrice.setVisibility(View.GONE);
			// Newlines become tabs so that trim removes them, so text such as "\n\n" counts as
			// empty and only the standard notice is shown.
			if(info == null || info.replace("\n", "\t").trim().equals("")){
				couponInfo.setText(getString(R.string.couponNormalInfo));
			}else {
				couponInfo.setText(info + "\n" + getString(R.string.couponNormalInfo));
			}
			couponBtn.setText("下载到手机");
		}
		
		if(cinemaName != null && !cinemaName.equals("")){
			// The cinema name is prefixed directly with no separator, for example "A" and "B" give
			// "AB".
			couponTitle.setText(cinemaName + title);
		}else{
			couponTitle.setText(title);
		}
		
		couponData.setText(data);

	}

	@Override
	protected void onLoadData() {

	}

	@Override
	protected void onRequestData() {

	}

	@Override
	protected void onUnloadData() {

	}

}
