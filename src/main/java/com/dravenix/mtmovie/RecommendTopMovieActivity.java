/*
 * Shows a paged ranking list with a one-time header of up to three fixed ranking entries, fetching
 * both through RemoteService. The first load runs in a fixed order: onRequestData asks for the
 * fixed list, that callback adds the header and then asks for page 1, and the page callback fills
 * the list. Pull-down goes back to page 1 and pull-up fetches the next page, and both reuse the
 * same page callback. The pageIndex, isLoadData and topMovieListBeans fields are shared by the
 * callbacks and listeners and decide whether a response replaces the list or is appended to it.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.net.RequestCallback;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dravenix.R;
import com.dravenix.adapter.TopMovieListAdapter;
import com.dravenix.beans.FindTopFixedBean;
import com.dravenix.beans.FindTopFixedListBean;
import com.dravenix.beans.FindTopFixedSubBean;
import com.dravenix.beans.TopMovieListBean;
import com.dravenix.beans.TopMovieMainBean;
import com.dravenix.service.RemoteService;
import com.dravenix.util.MtimeUtils;
import com.dravenix.util.UIUtil;

import java.util.List;

public class RecommendTopMovieActivity extends RecommendBaseActivity 
								implements RecommendIntereface{
	View view;
	BaseActivity context;
	private TopMovieListAdapter topMovieListAdapter;
	private List<TopMovieListBean> topMovieListBeans;
	/**
	 * One-based page number, sent as a string with each list request; page 1 replaces the list,
	 * and any higher page appends to it.
	 */
	private int pageIndex = 1;
	private RequestCallback topMovieCallback;
    private RequestCallback topMovieFixedCallback;
	public PullToRefreshListView refreshListView;
	/**
	 * Stays true until the first page-1 response; while true, onRequestData starts a fetch and a
	 * failed request shows the failed-load layout, and after that both are skipped.
	 */
	private boolean isLoadData = true;
	/**
	 * Null until the first fixed-list response; once set, addFixedTop does nothing on later calls.
	 */
	private View fixedTop100Layout;

	/**
	 * The init steps run in this order because onInitEvent attaches listeners to the list view
	 * that onInitView looks up.
	 */
	public RecommendTopMovieActivity(BaseActivity context){
		this.context = context;
		onInitVariable();
		onInitView();
		onInitEvent();
	}

	@Override
	public void onInitVariable() {
	}

	@Override
	public void onInitView() {
		view = context.getLayoutInflater().inflate(R.layout.act_recommand_top_movie, null);
		refreshListView = (PullToRefreshListView) view.findViewById(R.id.topmovie_list);
	}

	@Override
	public void onInitEvent() {
	    // Both branches chain into the page-1 request, so the ranked list still loads when the
	    // fixed list cannot be fetched; on failure no header is added.
	    topMovieFixedCallback = new RequestCallback() {
	        @Override
	        public void onSuccess(Object result) {
	            addFixedTop(result);
	            RemoteService.getInstance().getRecommendTopMovie(context, topMovieCallback, String.valueOf(pageIndex));
	        }
	        @Override
	        public void onFail(Exception e) {
	            RemoteService.getInstance().getRecommendTopMovie(context, topMovieCallback, String.valueOf(pageIndex));
	        }};
		topMovieCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object result) {
				UIUtil.dismissLoadingDialog();
				refreshListView.onRefreshComplete();
				TopMovieMainBean tBean = (TopMovieMainBean) result;
				// Page 1 (the first load or a pull-down) builds a new adapter over the response
				// list; later pages append to that same list, so a page-1 response must have
				// arrived first.
				if(pageIndex == 1){
					isLoadData = false;
					topMovieListBeans = tBean.getTopLists();
					topMovieListAdapter = new TopMovieListAdapter(context, topMovieListBeans);
					refreshListView.setAdapter(topMovieListAdapter);
				}else{
					topMovieListBeans.addAll(tBean.getTopLists());
					topMovieListAdapter.notifyDataSetChanged();
				}
			}
			@Override
			public void onFail(Exception e) {
				UIUtil.dismissLoadingDialog();
				refreshListView.onRefreshComplete();
				if(isLoadData){
				    UIUtil.showLoadingFailedLayout(view, RecommendTopMovieActivity.this);
				}
			}};
			refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
					// Positions count header views first; for example, with two headers, position
					// 2 maps to topMovieListBeans index 0, and taps on header rows are ignored.
					if(position >= refreshListView.getRefreshableView().getHeaderViewsCount()){
					    MtimeUtils.addSeenrecommendId(String.valueOf(topMovieListBeans.get(position - refreshListView.getRefreshableView().getHeaderViewsCount()).getId()), "seen_type_top");
					    Intent intent = new Intent();
					    intent.putExtra("topmovie_id",String.valueOf(
					            topMovieListBeans.get(position - refreshListView.getRefreshableView().getHeaderViewsCount()).getId()));
					    context.startActivity("400007",intent);
					}
				}});

			//设置下拉刷新
			refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>(){
				@Override
				public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
					// Pull-down starts again from page 1, so the response replaces the list
					// instead of being appended.
					pageIndex = 1;
					// Pulling down also refreshes the home data of the find screen hosting the page.
					RemoteService.getInstance().getRecommendHome(context, FindActivity.homeCallbackOf(context));
					RemoteService.getInstance().getRecommendTopMovie(context, topMovieCallback, String.valueOf(pageIndex));
				}
				@Override
				public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
					// The page advances before the request; after pages 1 and 2 have loaded, the
					// next pull-up sends "3" and its rows are appended.
					pageIndex ++;
					RemoteService.getInstance().getRecommendTopMovie(context, topMovieCallback, String.valueOf(pageIndex));
				}});
	}

	@Override
	public View getView() {
		return view;
	}

	@Override
	public void onLoadData() {
        // The adapter exists only after a page-1 response, so before that there is nothing to
        // redraw.
        if(topMovieListAdapter != null){
            topMovieListAdapter.changeColorBg();
            topMovieListAdapter.notifyDataSetChanged();
        }
	}

	@Override
	public void onUnloadData() {

	}

	@Override
	public void onRequestData() {
	    // Only the first load goes through the fixed list; after a page-1 response this does
	    // nothing, and refreshing is left to the pull gestures.
	    if(isLoadData){
	        UIUtil.showLoadingDialog(context);
	        RemoteService.getInstance().getRecommendTopListFixed(context, topMovieFixedCallback);
	    }
	}
	
    private void addFixedTop(Object result) {
        // The header is added only once, so repeated calls do not
        // stack another copy.
        if(fixedTop100Layout == null){
            fixedTop100Layout = View.inflate(context, R.layout.find_fixedtop100_layout, null);
            LinearLayout find_fixedtop100_layout0 = (LinearLayout)fixedTop100Layout.findViewById(R.id.find_fixedtop100_layout0);
            LinearLayout find_fixedtop100_layout1 = (LinearLayout)fixedTop100Layout.findViewById(R.id.find_fixedtop100_layout1);
            LinearLayout find_fixedtop100_layout2 = (LinearLayout)fixedTop100Layout.findViewById(R.id.find_fixedtop100_layout2);
            TextView find_fixedtop100_text0 = (TextView)fixedTop100Layout.findViewById(R.id.find_fixedtop100_text0);
            TextView find_fixedtop100_text1 = (TextView)fixedTop100Layout.findViewById(R.id.find_fixedtop100_text1);
            TextView find_fixedtop100_text2 = (TextView)fixedTop100Layout.findViewById(R.id.find_fixedtop100_text2);
            FindTopFixedListBean bean = (FindTopFixedListBean) result;
            if(bean != null){
                final List<FindTopFixedBean> fixedBeanList = bean.getTopList();
                if(fixedBeanList != null){
                    if(fixedBeanList.size() > 0){
                        // Each of the three slots is filled only when the list has an entry at
                        // that index; a title equal to the first literal is shown as the second
                        // literal, and any other title is shown trimmed.
                        String titleString = fixedBeanList.get(0).getTitle().trim();
                        if("全球排行榜".equals(fixedBeanList.get(0).getTitle().trim())){
                            titleString = "全球票房榜";
                        }
                        find_fixedtop100_text0.setText(titleString);
                    }
                    if(fixedBeanList.size() > 1){
                        String titleString = fixedBeanList.get(1).getTitle().trim();
                        if("全球排行榜".equals(fixedBeanList.get(1).getTitle().trim())){
                            titleString = "全球票房榜";
                        }
                        find_fixedtop100_text1.setText(titleString);
                    }
                    if(fixedBeanList.size() > 2){
                        String titleString = fixedBeanList.get(2).getTitle().trim();
                        if("全球排行榜".equals(fixedBeanList.get(2).getTitle().trim())){
                            titleString = "全球票房榜";
                        }
                        find_fixedtop100_text2.setText(titleString);
                    }
                }
                // The listeners are attached even when the list is null or shorter than three;
                // fixedTopClick checks the index before using it.
                find_fixedtop100_layout0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fixedTopClick(fixedBeanList,0);
                    }});
                find_fixedtop100_layout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fixedTopClick(fixedBeanList,1);
                    }});
                find_fixedtop100_layout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fixedTopClick(fixedBeanList,2);
                    }});
            }
            // The header is added whether or not the response carried entries, so it is always
            // counted in the header offset used by item clicks.
            refreshListView.getRefreshableView().addHeaderView(fixedTop100Layout);
        }
    }
    
    /**
     * An entry with sub-rankings opens screen 901003 with the whole entry as an extra; an entry
     * without them opens 400007, the same screen that list items open, passing its sub-area id as
     * topmovie_id.
     */
    private void fixedTopClick(List<FindTopFixedBean> fixedBeanList, int index) {
        // the list may be missing or shorter than the three fixed entries
        if(fixedBeanList == null || index >= fixedBeanList.size()){
            return;
        }
        if(fixedBeanList.get(index) != null){
            List<FindTopFixedBean> subBeans = fixedBeanList.get(index).getSubTopList();
            if(subBeans != null && subBeans.size() > 0){
                Intent intent = new Intent();
                intent.putExtra("key_topfixed_global", fixedBeanList.get(index));
                context.startActivity("901003",intent);
            }else{
                Intent intent = new Intent();
                intent.putExtra("topmovie_id",fixedBeanList.get(index).getPageSubAreaId());
                context.startActivity("400007",intent);
            }
        }
    }
}
