/*
 * Fetches extra facts for the movie whose id comes from the launching intent and fills a set of
 * labelled fields with the reply. requestData shows a loading dialog and sends a GET whose result
 * arrives in the callback built in addListener; both the success and the failure path dismiss that
 * dialog. A field and its title are made visible only when the reply holds a non-empty value for
 * it, and a tap on a website entry opens its URL through an ACTION_VIEW intent.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.MovieMoreInfoBean;
import com.dravenix.beans.MovieMoreInfoWebAdapter;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.ScrollListView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 更多资料
 */
public class MovieMoreInfoActivity extends BaseActivity {
	private RequestCallback callback;
	private MovieMoreInfoBean movieInfo;
	private String movieId;
	private TextView nameView;
	private TextView lengthView;
	private TextView costView;
	private TextView dateView;
	private TextView languageView;
	private ScrollListView webList;
	private TextView nameTitleView;
	private TextView lengthTitleView;
	private TextView costTitleView;
	private TextView dateTitleView;
	private TextView languageTitleView;
	private TextView webTitleView;
	
	@Override
	protected void addListener() {
		// callback has to exist before requestData runs, because it is passed straight to the
		// request.
		callback = new RequestCallback() {
			
			@Override
			public void onSuccess(Object data) {
				LoadingDialogUtil.dismiss();
				movieInfo = (MovieMoreInfoBean)data;
				// getName must return a list. The names are joined only when the first entry is
				// non-empty; example: [A, B] becomes A, a newline, then B, with no trailing
				// newline.
				if(!movieInfo.getName().isEmpty()) {
					if(!movieInfo.getName().get(0).isEmpty()) {
						StringBuffer sb = new StringBuffer();
						for(int i=0; i<movieInfo.getName().size(); i++) {
							sb.append(movieInfo.getName().get(i));
							if(i != movieInfo.getName().size() - 1) {
								sb.append("\n");
							}
						}
						nameView.setText(sb.toString());
						nameView.setVisibility(View.VISIBLE);
						nameTitleView.setVisibility(View.VISIBLE);
					}
				}
				if(!movieInfo.getLength().isEmpty()) {
					lengthView.setText(movieInfo.getLength());
					lengthView.setVisibility(View.VISIBLE);
					lengthTitleView.setVisibility(View.VISIBLE);
				}
				if(!movieInfo.getCost().isEmpty()) {
					// Cost and capture date are parsed as HTML so their markup renders; the other
					// fields are set as plain text.
					costView.setText(Html.fromHtml(movieInfo.getCost()));
					costView.setVisibility(View.VISIBLE);
					costTitleView.setVisibility(View.VISIBLE);
				}
				if(!movieInfo.getCaptureDate().isEmpty()) {
					dateView.setText(Html.fromHtml(movieInfo.getCaptureDate()));
					dateView.setVisibility(View.VISIBLE);
					dateTitleView.setVisibility(View.VISIBLE);
				}
				if(!movieInfo.getLanguage().isEmpty()) {
					languageView.setText(movieInfo.getLanguage());
					languageView.setVisibility(View.VISIBLE);
					languageTitleView.setVisibility(View.VISIBLE);
				}
				// The list is shown only when its first entry has non-empty text, though the
				// adapter receives every entry.
				if(!(movieInfo.getOfficialWebsite().size() <= 0)) {
					if(!movieInfo.getOfficialWebsite().get(0).getText().isEmpty()) {
						MovieMoreInfoWebAdapter adapter = new MovieMoreInfoWebAdapter(MovieMoreInfoActivity.this, movieInfo.getOfficialWebsite());
						webList.setAdapter(adapter);
						webList.setVisibility(View.VISIBLE);
						webTitleView.setVisibility(View.VISIBLE);
					}
				}
			}
			
			@Override
			public void onFail(Exception e) {
				LoadingDialogUtil.dismiss();
	            // The failure toast shows the exception's localized message.
	            Toast.makeText(MovieMoreInfoActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
			}
		};
		
		// webList is assigned in initView, so this needs initView to have run first.
		webList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// arg2 is the tapped position and indexes officialWebsite directly, which matches
				// because no header rows are added to webList; movieInfo is already set, since the
				// adapter is attached only in onSuccess.
				Uri uri = Uri.parse(movieInfo.getOfficialWebsite().get(arg2).getUrl());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void initData() {
		setPageState(true);
		Intent intent = getIntent();
		movieId = intent.getStringExtra("movie_id");
		pageLabel = "moreMovieInformation";
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_more_info);
		View v = (View)findViewById(R.id.navigationbar);
		new TitleOfNormalView(this, v, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "更多资料", null);
		
		nameView = (TextView)findViewById(R.id.name);
		lengthView = (TextView)findViewById(R.id.length);
		costView = (TextView)findViewById(R.id.costs);
		dateView = (TextView)findViewById(R.id.date);
		languageView = (TextView)findViewById(R.id.language);
		webList = (ScrollListView)findViewById(R.id.web);
		webList.setDividerHeight(0);
		
		nameTitleView = (TextView)findViewById(R.id.name_title);
		lengthTitleView = (TextView)findViewById(R.id.length_title);
		costTitleView = (TextView)findViewById(R.id.costs_title);
		dateTitleView = (TextView)findViewById(R.id.date_title);
		languageTitleView = (TextView)findViewById(R.id.language_title);
		webTitleView = (TextView)findViewById(R.id.web_title);
	}

	@Override
	protected void onLoadEnd() {
	}

	@Override
	protected void onUnload() {
	}
	
	@Override
	protected void requestData() {
		LoadingDialogUtil.show(this);
		// Capacity 1 fits the single MovieId parameter, which is put as read from the intent even
		// when null.
		Map<String,String> params = new HashMap<String,String>(1);
		params.put("MovieId", movieId);
		HttpRequestUtil.get("https://api.movies.example/Movie/MoreDetail.api?", params, MovieMoreInfoBean.class,
				callback, 1 * 60 * 60);
	}
}
