/*
 * Builds the basic tab of the movie screen. After inflation it finds each section and hides the
 * optional ones. setValue then passes each part of a MovieData to the sections that draw it, and
 * drawAd reveals an ad slot only when a matching ad is found. The movieInfo, relatedData and
 * commentData parts are each checked for null and handled separately, so a partial MovieData
 * refreshes only the sections those parts feed.
 */
package com.dravenix.mtmovie.widgets.movie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dravenix.R;
import com.dravenix.adapter.MovieCommentAdapter2;
import com.dravenix.beans.ADDetailBean;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.beans.MovieInfoBean;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.widgets.ADWebView;

public class MovieContentTabBasic extends LinearLayout{
	private MovieContentWorkerView workerView;
	private MovieContentPlotView plotView;
	private LinearLayout workerTitleView,adTopView,adBottomView;
	private MovieVideoAndPic videoAndPicView;
	
	private int firstItemPosition=0;
	
	private MovieNewsView newsView;
	private MovieContentSkuView skuView;
	private MovieContentCommentView commentView;
	private MovieContentLongCommentView longCommentView;
	private RelativeLayout longCommentTitleView;
	private MovieEventView eventView;
	/**相关话题**/
	private MovieRelationView relationView;
	/**延伸阅读**/
    private RelativeLayout relatedMoviesTitle;
	private RelatedMoviesView relatedMoviesView;
	private MovieContentAwards awardsView;
	
	public MovieContentTabBasic(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		workerView = (MovieContentWorkerView) this.findViewById(R.id.movie_worker);
		plotView = (MovieContentPlotView) this.findViewById(R.id.movie_plot);
		workerTitleView=(LinearLayout) this.findViewById(R.id.movie_worker_title);
		adTopView=(LinearLayout) this.findViewById(R.id.movie_top_ad);
		adBottomView=(LinearLayout) this.findViewById(R.id.movie_bottom_ad);
		videoAndPicView=(MovieVideoAndPic) this.findViewById(R.id.movie_vedio);
		newsView = (MovieNewsView) this.findViewById(R.id.movie_news);
		skuView = (MovieContentSkuView) this.findViewById(R.id.movie_sku);
		commentView = (MovieContentCommentView) this.findViewById(R.id.movie_comment);
		longCommentView = (MovieContentLongCommentView) this.findViewById(R.id.movie_comment_long);
		longCommentTitleView = (RelativeLayout) this.findViewById(R.id.movie_comment_long_title);
		eventView= (MovieEventView) this.findViewById(R.id.movie_event);
		relationView= (MovieRelationView) this.findViewById(R.id.movie_relation);
		relatedMoviesTitle =(RelativeLayout) this.findViewById(R.id.movie_related_movies_title);
		relatedMoviesView  = (RelatedMoviesView) this.findViewById(R.id.related_movies);
		awardsView = (MovieContentAwards) this.findViewById(R.id.movie_awards);

		// The two ad containers become visible only through drawAd; the other sections listed here
		// start GONE.
		newsView.setVisibility(View.GONE);
		adTopView.setVisibility(View.GONE);
		adBottomView.setVisibility(View.GONE);
		videoAndPicView.setVisibility(View.GONE);
		skuView.setVisibility(View.GONE);
		longCommentView.setVisibility(View.GONE);
		// Until comments arrive, the long-comment header shows its empty state rather than its
		// show-all link.
		longCommentTitleView.findViewById(R.id.comment_long_all).setVisibility(View.GONE);
		longCommentTitleView.findViewById(R.id.comment_empty).setVisibility(View.VISIBLE);
		awardsView.setVisibility(View.GONE);
		eventView.setVisibility(View.GONE);
		relationView.setVisibility(View.GONE);
		relatedMoviesTitle.setVisibility(View.GONE);
		relatedMoviesView.setVisibility(View.GONE);
		// Keeps the tab at least one screen tall even when most sections are GONE.
		this.setMinimumHeight(FrameConstant.SCREEN_HEIGHT);
	}

	/**
	 * data is used without a null check, so callers must pass a non-null MovieData, as the flipper
	 * ensures; movieInfo must also carry a basic record, since its story is read directly.
	 */
	public void setValue(MovieInfoActivity activity, MovieCommentAdapter2.MovieData data) {
		if(data.movieInfo!=null){
			workerView.onRefreshViev(activity,workerTitleView, data.movieInfo.getBasic(),activity.movieId);
			videoAndPicView.onRefreshViev(activity, data.movieInfo.getBasic(), data.movieInfo.getLive(), activity.movieId);
			skuView.onRefreshViev(activity, data.movieInfo.getRelated(),activity.movieId);
			plotView.setInfoText(activity, data.movieInfo.getBasic().getStory());
			awardsView.onRefreshView(activity, data.movieInfo.getBasic(), data.movieInfo.getBoxOffice(),activity.movieId);
			// relationView is refreshed from the basic record here and again from relatedData
			// below, so when both are present the related data is applied last.
			relationView.onRefreshView(activity, data.movieInfo.getBasic(),activity.movieId);
			drawAd(activity, data.movieInfo);
		}
		if(data.relatedData!=null){
			newsView.onRefreshView(activity,data.relatedData,activity.movieId);
			eventView.onRefreshView(activity,data.relatedData,activity.movieId);
			relationView.onRefreshView(activity,data.relatedData,activity.movieId);
			relatedMoviesView.onRefreshView(activity,relatedMoviesTitle,data.relatedData,activity.movieId);
		}
		if(data.commentData!=null){
			commentView.onRefreshViev(activity, data.commentData.getMini(),activity.movieId);
			longCommentView.onRefreshViev(activity, longCommentTitleView, data);
		}
	}
	

	/**
	 * Fills the top and bottom ad slots from one advertisement list via getADDetail; a slot with
	 * no match is left as it was, which after inflation means GONE.
	 */
	public void drawAd(final MovieInfoActivity activity,MovieInfoBean c) {
		if (c == null) {
			return;
		}
		{
			final ADWebView ad=(ADWebView) adTopView.findViewById(R.id.ad);
			ADDetailBean adInfo=getADDetail(c.getAdvertisement(),1);
			if(adInfo!=null){
				adTopView.setVisibility(View.VISIBLE);
				ad.setLogx(activity.pageName, "ad", null, "up", null, null, null);
				ad.setLog("app_landingPage",adInfo.getUrl(),"app_movieDetail","","app_movieDetail_a_top","");
				ad.load(activity, adInfo);
			}
		}
		
		{
			final ADWebView ad=(ADWebView) adBottomView.findViewById(R.id.ad);
			ADDetailBean adInfo=getADDetail(c.getAdvertisement(),2);
			if(adInfo!=null){
				adBottomView.setVisibility(View.VISIBLE);
				ad.setLogx(activity.pageName, "ad", null, "down", null, null, null);
				ad.setLog("app_landingPage",adInfo.getUrl(),"app_movieDetail","","app_movieDetail_a_middle","");
				ad.load(activity, adInfo);
			}
		}
	}
	
	/**
	 * Picks the ad for slot 1 (top) or 2 (bottom), looking at no more than the first two entries.
	 * If the first entry is null or reports isEmpty, null is returned without trying the second.
	 * Example: entries typed "202" then "101" give the first for slot 1; for slot 2 the first is
	 * rejected, total is 2, so the second is checked and returned. A lone "202" entry gives null
	 * for slot 2.
	 */
	private ADDetailBean getADDetail(ADTotalBean all,int type){
		ADDetailBean adInfo=null;
		if(all!=null&&all.getAdvList().size()!=0){
			int total=all.getAdvList().size();
			adInfo=all.getAdvList().get(0);
			if(adInfo!=null&&!adInfo.isEmpty()){
				// type "202" belongs to the top slot (1), any other type to the bottom slot (2)
				if("202".equalsIgnoreCase(adInfo.getType())){
					if(type!=1){
						adInfo=null;
					}
				}else{
					if(type!=2){
						adInfo=null;
					}
				}
				// The second entry is tried only when the first was rejected for its type, and it
				// is checked only for null, not for isEmpty.
				if(adInfo==null&&total>1){
					adInfo=all.getAdvList().get(1);
					if(adInfo!=null){
						if("202".equalsIgnoreCase(adInfo.getType())){
							if(type!=1){
								adInfo=null;
							}
						}else{
							if(type!=2){
								adInfo=null;
							}
						}
					}
					
				}
			}else{
				adInfo=null;
			}
		}
		return adInfo;
	}
	
	public MovieVideoAndPic getVideoView(){
		return videoAndPicView;
	}

	public void setFirstItemPosition(int firstItemPosition) {
		this.firstItemPosition = firstItemPosition;
	}

	public int getFirstItemPosition() {
		return firstItemPosition;
	}
}
