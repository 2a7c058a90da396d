/*
 * Shows a cinema's special facilities, with one row each for food, parking, leisure, game hall,
 * VIP, 3D, 4D and IMAX. initData reads a CinemaViewFeature from the launching Intent into the
 * feature field. initView then reads that field to reveal and fill each row whose flag is 1, so
 * initData must run before initView. The remaining BaseActivity hooks are empty.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.CinemaViewFeature;

public class SpecialFacilities extends BaseActivity{
	/** 影院信息 */
	private CinemaViewFeature feature;
	
	@Override
	protected void initView(final Bundle savedInstanceState) {
		setContentView(R.layout.act_special_facilities);
		
		LinearLayout item1 = (LinearLayout)findViewById(R.id.special_facilities_item1_food);
		LinearLayout item2 = (LinearLayout)findViewById(R.id.special_facilities_item2_p);
		LinearLayout item3 = (LinearLayout)findViewById(R.id.special_facilities_item3_leisure);
		LinearLayout item4 = (LinearLayout)findViewById(R.id.special_facilities_item4_music);
		LinearLayout item5 = (LinearLayout)findViewById(R.id.special_facilities_item5_vip);
		LinearLayout item6 = (LinearLayout)findViewById(R.id.special_facilities_item6_3d);
		LinearLayout item7 = (LinearLayout)findViewById(R.id.special_facilities_item7_4d);
		LinearLayout item8 = (LinearLayout)findViewById(R.id.special_facilities_item8_imax);
		
		TextView tv1 = (TextView)findViewById(R.id.special_facilities_tv1_food);
		TextView tv2 = (TextView)findViewById(R.id.special_facilities_tv2_p);
		TextView tv3 = (TextView)findViewById(R.id.special_facilities_tv3_leisure);
		TextView tv4 = (TextView)findViewById(R.id.special_facilities_tv4_music);
		TextView tv5 = (TextView)findViewById(R.id.special_facilities_tv5_vip);
		TextView tv6 = (TextView)findViewById(R.id.special_facilities_tv6_3d);
		TextView tv7 = (TextView)findViewById(R.id.special_facilities_tv7_4d);
		TextView tv8 = (TextView)findViewById(R.id.special_facilities_tv8_imax);
		
		// A row is shown only when its flag is exactly 1; any other value leaves the row's
		// visibility and text as the layout defines them, since nothing here hides a row. For
		// example, getHasPark() returning 1 makes item2 visible with "停车场:" followed by the
		// parking content.
		if(feature.getHasFood()==1){
			item1.setVisibility(View.VISIBLE);
			tv1.setText("餐饮区:"+feature.getFeatureFoodContent());
		}
		if(feature.getHasPark()==1){
			item2.setVisibility(View.VISIBLE);
			tv2.setText("停车场:"+feature.getFeatureParkContent());
		}
		if(feature.getHasLeisure()==1){
			item3.setVisibility(View.VISIBLE);
			tv3.setText("周边休闲:"+feature.getFeatureLeisureContent());
		}
		// The game flag and content fill the row whose ids are named for music.
		if(feature.getHasGame()==1){
			item4.setVisibility(View.VISIBLE);
			tv4.setText("游戏厅:"+feature.getFeatureGameContent());
		}
		if(feature.getHasVIP()==1){
			item5.setVisibility(View.VISIBLE);
			tv5.setText("VIP厅:"+feature.getFeatureVIPContent());
		}
		if(feature.getHas3D()==1){
			item6.setVisibility(View.VISIBLE);
			tv6.setText("3D厅:"+feature.getFeature3DContent());
		}
		if(feature.getHas4D()==1){
			item7.setVisibility(View.VISIBLE);
			tv7.setText("4D厅:"+feature.getFeature4DContent());
		}
		if(feature.getHasIMAX()==1){
			item8.setVisibility(View.VISIBLE);
			tv8.setText("IMAX厅:"+feature.getFeatureIMAXContent());
		}
		
	}
	@Override
	protected void initData() {
		Intent intent = getIntent();
		// The cast throws ClassCastException if the extra holds some other Serializable type.
		feature = (CinemaViewFeature) intent.getSerializableExtra("feature_extra");
	}

	/**
	 * These hooks do nothing here because all the data arrives with the Intent.
	 */
	@Override
	protected void addListener() {
		
	}

	@Override
	protected void requestData() {
		
		
	}

	@Override
	protected void loadData() {
		
		
	}

	@Override
	protected void refreshData() {
		
		
	}
	
    
}
