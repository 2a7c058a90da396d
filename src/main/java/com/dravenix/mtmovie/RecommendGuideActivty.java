/*
 * Builds the guide-list page of the recommend screen. The constructor inflates act_recommand_guide
 * and runs onInitVariable, onInitView and onInitEvent in that order, because the events bound last
 * need the list found in onInitView. The refresh button, pull-to-refresh and onRequestData all
 * send the guide request with guideId, and guideCallback rebuilds the adapter from each successful
 * result. The host shows the page through getView and calls onRequestData to fetch, and onLoadData
 * to recolour the rows of a list already loaded. The shared progress dialog is shown before a
 * request and dismissed on both success and failure.
 */
package com.dravenix.mtmovie;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.frame.activity.BaseActivity;
import com.frame.net.RequestCallback;
import com.dravenix.R;
import com.dravenix.adapter.GuideAdapter;
import com.dravenix.beans.GuideMainBean;
import com.dravenix.service.RemoteService;
import com.dravenix.util.MtimeUtils;
import com.dravenix.widgets.RefreshMoreListView;

public class RecommendGuideActivty extends RecommendBaseActivity implements RecommendIntereface {
	

	private ImageView refershBtn;
	
	BaseActivity context;
	
	private RequestCallback guideCallback;
	
	private GuideAdapter guideAdapter;
	public RefreshMoreListView refreshListView;
	private GuideMainBean guideMainBean;
	private final ProgressDialog dlg;
	private boolean isLoadData = true;
	
	public String  guideUrl;
	
	/**
	 * Sent as the guide id with every guide request and passed on as the favture_id extra when a
	 * row is opened. guideUrl goes with it as the guide_img extra.
	 */
	public String guideId = "0";
	
	View view;
	
	
	public RecommendGuideActivty(BaseActivity context,ProgressDialog dlg){
		this.context = context;
		this.dlg = dlg;
		view = context.getLayoutInflater().inflate(R.layout.act_recommand_guide, null);
		onInitVariable();
		onInitView();
		onInitEvent();
	}

	@Override
	public void onInitVariable() {
	}

	@Override
	public void onInitView() {
		refreshListView = (RefreshMoreListView) view.findViewById(R.id.guide_list);
		refreshListView.setNeverLoadMore();
		refershBtn = (ImageView) view.findViewById(R.id.btn_refresh);
		refershBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dlg.show();
				// Both here and on pull-to-refresh, the home data of the find screen hosting the page
				// is refreshed together with the guide list.
				RemoteService.getInstance().getRecommendHome(context, FindActivity.homeCallbackOf(context));
				RemoteService.getInstance().getRecommendGuide(context, guideCallback,guideId);
			}
		});
	}
	
	@Override
	public void onInitEvent() {
		// Every success replaces the adapter with a new GuideAdapter over the new movie list, so
		// refreshes never append. A failure only closes the dialog and the refresh indicator,
		// leaving the previous list in place.
		guideCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object result) {
				dlg.dismiss();
				refreshListView.onRefreshComplete();
				// Once a result has arrived, onRequestData stops sending requests.
				isLoadData=false;
				guideMainBean = (GuideMainBean) result;
				
				guideAdapter = new GuideAdapter(guideMainBean.getMovies(), context);
				refreshListView.setAdapter(guideAdapter);
			}
			@Override
			public void onFail(Exception e) {
				dlg.dismiss();
				refreshListView.onRefreshComplete();
			}
		};
		
		refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// The list position is offset by 2 to reach the movie and by 1 for guide_index.
				// For example, position 2 marks movie 0 as seen and sends guide_index 1.
				MtimeUtils.addSeenrecommendId(String.valueOf(guideMainBean.getMovies().get(position-2).getId()), "seen_type_guide");
				Intent intent = new Intent();
				intent.putExtra("guide_index", position-1);
				intent.putExtra("favture_id", guideId);
				intent.putExtra("guide_img", guideUrl);
				context.startActivity("400010", intent);
				
			}

		});
		
		refreshListView.setonRefreshListener(new RefreshMoreListView.OnRefreshListener(){

			@Override
			public void onRefresh() {
				RemoteService.getInstance().getRecommendHome(context, FindActivity.homeCallbackOf(context));
				RemoteService.getInstance().getRecommendGuide(context, guideCallback, guideId);
			}
		});
		
		refreshListView.setonLoadMoreListener(new RefreshMoreListView.OnLoadMoreListener() {

			// Load-more is switched off through setNeverLoadMore. If it still fires, the footer is
			// hidden and nothing is requested.
			@Override
			public void onLoadMore() {
				refreshListView.hideFooterView();
				
			}
		});
		
		
	}

	@Override
	public void onLoadData() {
		if(null != guideAdapter) {
			guideAdapter.changeColorBg();
			guideAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onUnloadData() {

	}
	
	@Override
	public void onRequestData(){
		if(isLoadData){
			dlg.show();
			RemoteService.getInstance().getRecommendGuide(context, guideCallback, guideId);
		}
	}
	
	@Override
	public View getView(){
		return view;
	}
	
	
	
	
}
