/*
 * Builds the movie detail screen out of many child section views and fills each section from a
 * separate data bean as that bean arrives. After inflation, init looks up every section and hides
 * the ones that depend on data loaded later. Each onRefreshViev overload then hands one bean to
 * its sections and shows or hides title rows based on counts and flags. The click handlers and the
 * guide overlay reach the host screen through MovieInfoActivity.getInstance(): they read its
 * movieId and movieDetail and write its guideView and isShowingGuide. Up to two ads from an
 * ADTotalBean are placed into a top slot and a middle slot.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.baidu.mobstat.StatService;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.ADDetailBean;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.beans.ActorStyle;
import com.dravenix.beans.ExtendMovieDetaiBean;
import com.dravenix.beans.MovieDetailBean;
import com.dravenix.beans.MovieHotLongCommentAllBean;
import com.dravenix.beans.RelatedGoods;
import com.dravenix.beans.V2_MovieCommentAllBean;
import com.dravenix.mtmovie.ActorListActivity;
import com.dravenix.mtmovie.HotLongCommentListActivity;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.RelatedMovieActivity;
import com.dravenix.util.AdHelper;
import com.dravenix.util.ToolsUtils;
import com.dravenix.util.WebViewUtil;

/**
 * Serves as the click listener for three title rows (actors, long comments, related movies), which
 * onClick tells apart by view id.
 */
public class MovieContentView extends RelativeLayout implements
		View.OnClickListener {
	private MovieContentPlotView plot;

	private MovieContentSkuView sku;

	private MovieContentDetailView detail;

	private TextView specialCommont;

	private MovieContentPayView pay;

	private MovieContentAwards awards;

	private TextView workerNum;
	private RelativeLayout workerNumLayout, commentLongNumLayout;

	private MovieContentWorkerView worker;

	private MovieContentPosterView poster;
	private MovieContentLongCommentView longComment;
	private QuizGameView quizGameView;
	private MovieContentCommentView comment;
	private MovieNewsView news;
	private MovieVideoAndPic videoAndPic;
	private RelatedMoviesView relatedMovies;
	private MovieContentCommentView commentList;

	private RelativeLayout longCommentTitle;

	private ADWebView ad1;
	private View ad1Seperate;

	private ADWebView ad2;
	private View ad2Seperate;

	private MovieRelationView relationView;
	private MovieEventView movieEvent;

	private TextView longCommentNum;
	/**
	 * Used by the actor-list and long-comment branches of onClick; the related-movies branch
	 * declares a local Intent that shadows this field.
	 */
	Intent intent;
	private RelativeLayout relatedMoviesTitle;

	/**
	 * Only the XML-inflation constructor exists, and child lookups wait for onFinishInflate
	 * because the children are not attached yet at this point.
	 */
	public MovieContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Must run after inflation, since every findViewById here targets a child of the inflated
	 * layout; the listeners are attached before setHideNotDetailView hides their rows.
	 */
	private void init() {
		// INVISIBLE keeps the row's layout space until onRefreshViev(MovieDetailBean) decides
		// whether to show it, blank it or remove it.
		findViewById(R.id.common_special).setVisibility(View.INVISIBLE);
		plot = (MovieContentPlotView) findViewById(R.id.movie_plot);
		sku = (MovieContentSkuView) findViewById(R.id.movie_sku);
		detail = (MovieContentDetailView) findViewById(R.id.movie_desc);
		specialCommont = (TextView) findViewById(R.id.common_special_txt);
		pay = (MovieContentPayView) findViewById(R.id.movie_pay);
		awards = (MovieContentAwards) findViewById(R.id.movie_awards);
		workerNum = (TextView) findViewById(R.id.worker_num);
		worker = (MovieContentWorkerView) findViewById(R.id.movie_worker);
		poster = (MovieContentPosterView) findViewById(R.id.movie_poster);
		longComment = (MovieContentLongCommentView) findViewById(R.id.movie_comment_long);
		longCommentTitle = (RelativeLayout) findViewById(R.id.comment_long_title);
		longCommentNum = (TextView) findViewById(R.id.comment_long_num);
		// 猜电影
		quizGameView = (QuizGameView) findViewById(R.id.movie_quiz_game);
		relationView = (MovieRelationView) findViewById(R.id.movie_relation);
		comment = (MovieContentCommentView) findViewById(R.id.movie_content_comment);
		ad1 = (ADWebView) findViewById(R.id.ad1);
		ad1Seperate = findViewById(R.id.ad1_seperate);
		ad2 = (ADWebView) findViewById(R.id.ad2);
		ad2Seperate = findViewById(R.id.ad2_seperate);
		workerNumLayout = (RelativeLayout) findViewById(R.id.movie_worker_title);
		// This uses the same id as longCommentTitle, so both fields refer to one row, and
		// visibility changes made through either field affect the click target.
		commentLongNumLayout = (RelativeLayout) findViewById(R.id.comment_long_title);
		news = (MovieNewsView) findViewById(R.id.movie_news);
		videoAndPic = (MovieVideoAndPic) findViewById(R.id.movie_video);
		commentList = (MovieContentCommentView) findViewById(R.id.movie_content_comment);
		relatedMovies = (RelatedMoviesView) findViewById(R.id.related_movies);
		relatedMoviesTitle = (RelativeLayout) findViewById(R.id.related_movies_title);
		movieEvent = (MovieEventView) findViewById(R.id.movie_event);
		relatedMoviesTitle.setOnClickListener(this);
		workerNumLayout.setOnClickListener(this);
		commentLongNumLayout.setOnClickListener(this);
		setHideNotDetailView();

	}

	/**
	 * Hides sections whose data arrives separately; in this class the overloads later re-show
	 * longComment, longCommentTitle, workerNumLayout, relatedMoviesTitle and the ad slots when
	 * their data warrants it.
	 */
	private void setHideNotDetailView() {
		longCommentTitle.setVisibility(View.GONE);
		longComment.setVisibility(View.GONE);
		sku.setVisibility(View.GONE);
		quizGameView.setVisibility(View.GONE);
		ad1.setVisibility(View.GONE);
		ad1Seperate.setVisibility(View.GONE);
		ad2.setVisibility(View.GONE);
		ad2Seperate.setVisibility(View.GONE);
		news.setVisibility(View.GONE);
		relatedMovies.setVisibility(View.GONE);
		movieEvent.setVisibility(View.GONE);
		relatedMoviesTitle.setVisibility(View.GONE);
		relationView.setVisibility(View.GONE);
		poster.setVisibility(View.GONE);
		workerNumLayout.setVisibility(View.GONE);
		worker.setVisibility(View.GONE);
		comment.setVisibility(View.GONE);
	}

	/**
	 * Does nothing unless ADWebView.show accepts the bean and the host activity exists, because
	 * load needs that activity; the ad type decides which of the two slots is filled.
	 */
	private void showAD(ADDetailBean detail) {
		if(ADWebView.show(detail) && MovieInfoActivity.getInstance() != null){
			// type "202" is the top slot, everything else goes to the middle slot
			if ("202".equalsIgnoreCase(detail.getType())) {
				ad1Seperate.setVisibility(View.VISIBLE);
				ad1.setVisibility(View.VISIBLE);
				// The two slots pass identical logging arguments apart from the placement label,
				// so stats can tell the top ad from the middle ad.
				ad1.setLog("app_adLandingPage",
						String.format("102|%s", detail.getUrl()),
						"app_movieDetail", "", "app_movieDetail_a_top", "");
				ad1.load(MovieInfoActivity.getInstance(), detail);
			} else {
				ad2Seperate.setVisibility(View.VISIBLE);
				ad2.setVisibility(View.VISIBLE);
				ad2.setLog("app_adLandingPage",
						String.format("102|%s", detail.getUrl()),
						"app_movieDetail", "", "app_movieDetail_a_middle", "");
				ad2.load(MovieInfoActivity.getInstance(), detail);
			}
		}

	}

	/**
	 * Passes the release request to only three sections: detail, worker and poster.
	 */
	public void clearMemory() {
		detail.clearMemory();
		worker.clearMemory();
		poster.clearMemory();
	}

	public MovieContentDetailView getDetailView() {
		return detail;
	}

	public int getMovieImgY() {
		return detail.getMovieImgY();
	}

	public MovieContentPayView getPayView() {
		return pay;
	}

	/**
	 * The earliest point at which the XML children exist, so init is called here and not from the
	 * constructor.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		init();
	}

	/**
	 * A null bean leaves every section as it was; the later showtime check deliberately overrides
	 * the earlier special-text decision.
	 */
	public void onRefreshViev(MovieDetailBean bean, String movieId) {
		if (bean != null) {
			findViewById(R.id.cinema_num_seperate).setVisibility(View.VISIBLE);
			detail.onRefreshViev(bean, movieId);
			awards.onRefreshViev(bean, movieId);
			worker.onRefreshViev(bean, movieId);
			videoAndPic.onRefreshViev(bean, movieId);
			quizGameView.onRefreshViev(MovieInfoActivity.getInstance(),
					bean.getQuizGame());
			// Text made only of spaces counts as empty, so "  " leaves the row INVISIBLE and the
			// text unset.
			if (bean.getcommonSpecial() != null
					&& !TextUtils.isEmpty(bean.getcommonSpecial().trim())) {
				specialCommont.setText(bean.getcommonSpecial());
				findViewById(R.id.common_special).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.common_special).setVisibility(View.INVISIBLE);
			}
			// The same pay view is reused for both cases and only its label changes with isTicket.
			if (!bean.getisTicket()) {
				pay.setText(getResources().getString(
						R.string.str_filmactivity_button_find));
			} else {
				pay.setText(getResources().getString(
						R.string.str_filmactivity_button_pay));
			}
			plot.setInfoText(bean.getContent());
			workerNum.setText(String.format(
					getResources().getString(R.string.st_movie_info_personcount),
					bean.getpersonCount()));
			// Runs after the special-text block, so with showtimeCount 0 and a non-empty
			// commonSpecial the text is set, shown and then removed with GONE.
			if (bean.getshowtimeCount() <= 0) {
				pay.setVisibility(View.GONE);
				findViewById(R.id.common_special).setVisibility(View.GONE);
				findViewById(R.id.cinema_num_seperate).setVisibility(View.GONE);
			} else {
				pay.setVisibility(View.VISIBLE);
			}
			// The actor title row needs both a director bean and a positive personCount;
			// personCount 0 hides it even when a director exists.
			if(bean.getV2_DirectorBean() != null && bean.getpersonCount() > 0){
				workerNumLayout.setVisibility(View.VISIBLE);
			}else{
				workerNumLayout.setVisibility(View.GONE);
			}
		}
	}

	public void onRefreshViev(RelatedGoods bean, String movieId) {
		if (bean != null) {
			sku.onRefreshViev(bean, movieId);
		}
	}

	/**
	 * The displayed count is totalCommentCount, falling back to totalCount when that is zero:
	 * totalCommentCount 0 with totalCount 12 shows 12.
	 */
	public void onRefreshViev(MovieHotLongCommentAllBean bean, String movieId) {
		if (bean != null) {
			if (bean.getComments() != null && bean.getComments().size() > 0) {
				longComment.setVisibility(View.VISIBLE);
				longCommentTitle.setVisibility(View.VISIBLE);
				longCommentNum.setText(String
						.format(getResources().getString(
								R.string.st_movie_info_longcommentcount),
								bean.getTotalCommentCount() == 0 ? bean
										.getTotalCount() : bean.getTotalCommentCount()));
			} else {
				// Only the title row is hidden here; longComment keeps its earlier visibility and
				// still receives the bean below.
				longCommentTitle.setVisibility(View.GONE);
			}
			longComment.onRefreshViev(bean, movieId);
		}
	}

	public void onRefreshViev(V2_MovieCommentAllBean bean, String movieId) {
		if (bean != null) {
			comment.onRefreshViev(bean, movieId);
		}
	}

	/**
	 * The related-movies title is only ever set visible here, never hidden, so it shows once any
	 * non-empty list has arrived.
	 */
	public void onRefreshViev(ExtendMovieDetaiBean bean, String movieId) {
		if (bean != null) {
			news.onRefreshView(bean, movieId);
			relationView.onRefreshView(bean, movieId);
			relatedMovies.onRefreshView(bean, movieId);
			movieEvent.onRefreshView(bean, movieId);
			if (bean.getRelelatedMovielist() != null && bean.getRelelatedMovielist().size() > 0)
				relatedMoviesTitle.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Requires a successful response with at least one ad; only indices 0 and 1 are used, so a
	 * list of three shows the first two.
	 */
	public void onRefreshViev(ADTotalBean bean, String movieId) {
		if (bean != null && bean.getSuccess() && bean.getAdvList().size() >= 1) {
			int sumCount = bean.getAdvList().size();
			showAD(bean.getAdvList().get(0));
			if (1 != sumCount) {
				showAD(bean.getAdvList().get(1));
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Every branch reads state from the host activity, so clicks are ignored once it is gone.
		if (null == MovieInfoActivity.getInstance())
			return;
		switch (v.getId()) {
			case R.id.movie_worker_title:
				if (MovieInfoActivity.getInstance().movieDetail != null) {
					StatService.onEvent(MovieInfoActivity.getInstance(),"10094", "更多演职员表");
					intent = new Intent();
					intent.putExtra("movie_id", MovieInfoActivity.getInstance().movieId);
					String name = MovieInfoActivity.getInstance().movieDetail.getTitle();
					// A null or whitespace-only title makes the extra fall back to getTitleEn.
					if (name != null && name.trim().length() > 0) {

						intent.putExtra("movie_name",
								name);
					} else {

						intent.putExtra(
								"movie_name",
								MovieInfoActivity.getInstance().movieDetail
										.getTitleEn());
					}

					MovieInfoActivity.getInstance()
							.startActivity(ActorListActivity.class, intent);
				}
				break;
			// The braces give this case its own scope for the local intent.
			case R.id.related_movies_title: {
				Intent intent = new Intent();
				intent.putExtra("movie_id", MovieInfoActivity.getInstance().movieId);
				MovieInfoActivity.getInstance().startActivity(RelatedMovieActivity.class, intent);
				break;
			}
			case R.id.comment_long_title:
				if (MovieInfoActivity.getInstance().movieDetail != null) {
					intent = new Intent();
					intent.putExtra("movie_id", MovieInfoActivity.getInstance().movieId);
					String name = MovieInfoActivity.getInstance().movieDetail.getTitle();
					if (name != null && name.trim().length() > 0) {

						intent.putExtra("movie_name",
								name);
					} else {

						intent.putExtra(
								"movie_name",
								MovieInfoActivity.getInstance().movieDetail
										.getTitleEn());
					}

					MovieInfoActivity.getInstance().startActivity(
							HotLongCommentListActivity.class, intent);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Shows nothing unless the host has movieDetail, the bean has a style with ifLeadPage == 1,
	 * and the user has not skipped this movie's guide; the skip key is per movie, e.g. movieId
	 * "123" gives "movie_guide_skip123".
	 */
	public void showGuide(final FrameLayout layout,
						  MovieDetailBean bean, final String movieId) {
		if (MovieInfoActivity.getInstance().movieDetail != null) {
            ActorStyle style = bean == null ? null : bean.getStyle();

            boolean skipDefault = FrameApplication.getInstance().getPrefsManager().getBoolean("movie_guide_skip" + movieId);
            if (style == null || style.getIfLeadPage() != 1 || skipDefault) {
                return;
            }
            // The overlay is stored on the host so the skip handler and other host code can remove
            // it and read isShowingGuide.
            MovieInfoActivity.getInstance().guideView = MovieInfoActivity.getInstance()
                    .getLayoutInflater().inflate(R.layout.actor_detail_guide, null);
            if (null != MovieInfoActivity.getInstance().guideView) {
                layout.addView(MovieInfoActivity.getInstance().guideView);
                MovieInfoActivity.getInstance().isShowingGuide = true;
                final WebView webView = (WebView) MovieInfoActivity.getInstance().guideView
                        .findViewById(R.id.webview);
                final ImageView imageView = (ImageView) MovieInfoActivity.getInstance().guideView
                        .findViewById(R.id.header);
                // The error handlers below hide the web view, and this button makes it visible
                // again before reloading.
                MovieInfoActivity.getInstance().guideView.findViewById(R.id.reload)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                webView.setVisibility(View.VISIBLE);
                                webView.reload();
                            }
                        });
                Button skipButton = (Button) MovieInfoActivity.getInstance().guideView
                        .findViewById(R.id.skip);
                skipButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saving the flag before removing the overlay makes the guard above return
                        // early the next time this movie opens.
                        FrameApplication.getInstance().getPrefsManager().putBoolean("movie_guide_skip" + movieId, true);
                        layout.removeView(MovieInfoActivity.getInstance().guideView);
                        MovieInfoActivity.getInstance().isShowingGuide = false;
                    }
                });
                // A lead URL takes priority over a lead image; when both are empty the overlay is
                // removed right after being added.
                if (!TextUtils.isEmpty(style.getLeadUrl())) {
                    imageView.setVisibility(View.INVISIBLE);
                    webView.setInitialScale(100);
                    webView.getSettings().setJavaScriptEnabled(true);
                    WebViewUtil.configure(webView);
                    // JavaScript alerts and confirms are confirmed at once without a dialog;
                    // returning true tells the WebView the call was handled.
                    webView.setWebChromeClient(new WebChromeClient() {
                        @SuppressWarnings("deprecation")
						public boolean onJsAlert(WebView view, String url,
                                String message, final JsResult result) {
                            result.confirm();
                            return true;
                        }

                        public boolean onJsConfirm(WebView view, String url,
                                String message, final JsResult result) {
                            result.confirm();
                            return true;
                        }
                    });

					@SuppressWarnings("deprecation")
					WebViewClient fcc = new WebViewClient() {

						// On a load error or an SSL error the page stops and is hidden, leaving
						// the reload button as the way to try again.
						@Override
						public void onReceivedError(WebView view,
								int errorCode, String description,
								String failingUrl) {
							view.stopLoading();
							view.setVisibility(View.INVISIBLE);
						}

						@Override
						public void onReceivedSslError(WebView view,
								SslErrorHandler handler, SslError error) {
							view.stopLoading();
							view.setVisibility(View.INVISIBLE);
						}

						// Always returning true keeps the WebView from navigating on its own;
						// valid URLs go to AdHelper with clickable off, and invalid ones are
						// dropped.
						@Override
						public boolean shouldOverrideUrlLoading(
								WebView view, String url) {
							if(ToolsUtils.isValidUrl(url)){
								AdHelper helper=new AdHelper();
								helper.clickable = false;
								helper.handleUrl(MovieInfoActivity.getInstance(),url, -1, webView, MovieInfoActivity.getInstance().getPageName(), false, false);
							}
							return true;
						}
					};
					webView.setWebViewClient(fcc);
					webView.loadUrl(style.getLeadUrl());
				} else if (!TextUtils.isEmpty(style.getLeadImag())) {
					// The image branch hides the web view; a failed load hides the image, and a
					// response without a bitmap leaves the image unchanged.
					webView.setVisibility(View.INVISIBLE);
					ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {
						@Override
						public void onErrorResponse(VolleyError e) {
							imageView.setVisibility(View.INVISIBLE);
						}

						@Override
						public void onResponse(ImageLoader.ImageContainer response,
											   boolean isImmediate) {
							if (response.getBitmap() != null) {
								imageView.setImageBitmap(response.getBitmap());
							}
						}
					};
					MovieInfoActivity.getInstance().imageLoader.displayImage(
							style.getLeadImag(), imageView, 0, 0, listener);
				} else {
					// Reverses the addView and the flag set above when the style offers no content
					// to show.
					layout.removeView(MovieInfoActivity.getInstance().guideView);
					MovieInfoActivity.getInstance().isShowingGuide = false;
				}
			}
		}
	}
}
