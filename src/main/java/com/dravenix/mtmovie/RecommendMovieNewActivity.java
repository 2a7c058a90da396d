/*
 * Builds the paged news page of the recommend screen. The constructor inflates act_recommend_news,
 * then wires the views, then the events, in that order. The refresh button and pull-to-refresh
 * reset pageIndex to 1 and request the first page together with the home data, while load-more
 * advances pageIndex and requests the next page. One shared callback either replaces or extends
 * movieNewMainBean's news list, depending on pageIndex, and item clicks read from that same list.
 * The host must be a RecommendHomeActivity, since both refresh paths cast the context to reach its
 * homeCallback.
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
import com.dravenix.adapter.MovieNewAdapter;
import com.dravenix.beans.MovieNewMainBean;
import com.dravenix.beans.NewsListBean;
import com.dravenix.service.RemoteService;
import com.dravenix.util.MtimeUtils;
import com.dravenix.widgets.RefreshMoreListView;

public class RecommendMovieNewActivity extends RecommendBaseActivity implements RecommendIntereface {

	private ImageView refershBtn;

	private RequestCallback moiveNewCallback;

	BaseActivity context;
	public RefreshMoreListView refreshListView;

	private MovieNewAdapter movieNewAdapter;
	/**
	 * The page last requested, starting at 1 and sent as a string. Load-more raises it, and both
	 * refresh paths reset it to 1.
	 */
	private int pageIndex = 1;
	private MovieNewMainBean movieNewMainBean;
	private final ProgressDialog dlg;
	/**
	 * True until a first page replaces the list; onRequestData fetches only while it holds.
	 */
	private boolean isLoadData = true;
	View view;

	public RecommendMovieNewActivity(BaseActivity context,
			ProgressDialog dlg) {
		this.context = context;
		this.dlg = dlg;
		view = context.getLayoutInflater().inflate(
				R.layout.act_recommend_news, null);
		onInitVariable();
		onInitView();
		onInitEvent();
	}

	@Override
	public void onInitVariable() {
		
	}

	@Override
	public void onInitView() {
		refreshListView = (RefreshMoreListView) view
				.findViewById(R.id.movienew_List);
		refershBtn = (ImageView) view.findViewById(R.id.btn_refresh);

		refershBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pageIndex = 1;
				dlg.show();
				RemoteService.getInstance().getRecommendHome(context,
						((RecommendHomeActivity) context).homeCallback);
				RemoteService.getInstance().getRecommendMovieNew(context,
						moiveNewCallback, String.valueOf(pageIndex));
			}
		});
	}

	@Override
	public void onInitEvent() {
		moiveNewCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object result) {
				dlg.dismiss();
				refreshListView.onRefreshComplete();
				MovieNewMainBean mainBean = (MovieNewMainBean) result;
				 
				// The callback cannot tell which request it answers, so it relies on pageIndex.
				// After a reset to 1, or while no list is loaded, the result replaces the data;
				// otherwise it appends to movieNewMainBean's list.
				if(pageIndex == 1 || movieNewMainBean == null || movieNewMainBean.getNewsList() == null){
					isLoadData=false;
					movieNewMainBean = mainBean;
					
					// A null result or a null list stops here, before any adapter is built, with
					// isLoadData already false.
					if(movieNewMainBean == null || movieNewMainBean.getNewsList() == null)
						return;
					
					movieNewAdapter = new MovieNewAdapter(movieNewMainBean.getNewsList(), context);
					refreshListView.setAdapter(movieNewAdapter);
					
				}else{
					if(mainBean == null || mainBean.getNewsList() == null)
						return;
					
					// Appends into the same list object the adapter was built on, so
					// notifyDataSetChanged is enough to show the new page.
					movieNewMainBean.getNewsList().addAll(mainBean.getNewsList());
					movieNewAdapter.notifyDataSetChanged();
				}
				
				dlg.dismiss();
			}

			@Override
			public void onFail(Exception e) {
				dlg.dismiss();
				refreshListView.onRefreshComplete();
				// Stepping back makes the next load-more retry the page that failed. For example,
				// a failed request for page 3 leaves pageIndex at 2, so the next load-more asks
				// for 3 again.
				if(pageIndex > 1)
					pageIndex--;
			}
		};

		refreshListView.setonRefreshListener(new RefreshMoreListView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				pageIndex = 1;
				RemoteService.getInstance().getRecommendHome(context,
						((RecommendHomeActivity) context).homeCallback);
				RemoteService.getInstance().getRecommendMovieNew(context,
						moiveNewCallback, String.valueOf(pageIndex));
			}
		});

		refreshListView.setonLoadMoreListener(new RefreshMoreListView.OnLoadMoreListener() {

			@Override
			public void onLoadMore() {
				// For example, after page 1 has loaded, the first load-more requests "2".
				// pageIndex is decremented again if that request fails.
				pageIndex++;
				RemoteService.getInstance().getRecommendMovieNew(context,
						moiveNewCallback, String.valueOf(pageIndex));
				refreshListView.hideFooterView();
			}
		});

		refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position is offset by 2 to index the news list, so position 2 opens the
				// first item. Its id is recorded as seen and sent as news_id.
				String newsId = String.valueOf(
						((NewsListBean) movieNewMainBean.getNewsList().get(position-2)).getId());
				int type = ((NewsListBean) movieNewMainBean.getNewsList().get(position-2)).getType();
				MtimeUtils.addSeenrecommendId(newsId, "seen_type_movie");
				Intent intent = new Intent();
				intent.putExtra("news_id", newsId);
				// Type 1 items open the screen under one key, and every other type opens the
				// screen under the other.
				if (type == 1) {
					context.startActivity(
							"400012", intent);
				} else {
					context.startActivity(
							"400008", intent);
				}
			}

		});
	}

	@Override
	public void onLoadData() {
		// Recolours the rows only once an adapter exists; before the first page loads this does
		// nothing.
		if(null != movieNewAdapter) {
			movieNewAdapter.changeColorBg();
			movieNewAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onUnloadData() {

	}
	
	@Override
	public void onRequestData(){
		if(isLoadData){
			dlg.show();
			// Sends the current pageIndex, which is 1 unless a load-more has already advanced it.
			RemoteService.getInstance().getRecommendMovieNew(context, moiveNewCallback, String.valueOf(pageIndex));
		}
	}
	
	@Override
	public View getView(){
		return view;
	}
}
