/*
 * Builds and drives a movie detail page. showMovieDetailView inflates a layout and fills it with
 * the movie's score, credits, poster, the user's own rating and its first comments. It then wires
 * the trailer, comment and more-comments controls and adds the page to the given ViewFlipper. Page
 * state lives in static fields, so refreshRating, refreshComments and the fetch thread act on
 * whichever page was shown last. A more-comments click starts getCommentDetail on a new thread,
 * which reports back through the activity's movieCommentAbout handler: with message 127, with the
 * end-of-list runnable, and finally with the link reset.
 */
package com.dravenix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dravenix.data.Comment;
import com.dravenix.data.Movie;
import com.dravenix.mtmovie.MovieTrailerActivity;
import com.dravenix.remote.DataServiceFactory;
import com.dravenix.remote.RemoteService;
import com.dravenix.util.AsyncImageLoader;
import com.dravenix.util.MtimeUtils;

import java.math.BigDecimal;
import java.util.List;

import org.apache.http.cookie.Cookie;

public class MovieDetailActivity  {	
	/**
	 * Stays -1 until a movie is shown; the comment intents and the fetch thread read it.
	 */
	public static int movieId = -1;
	boolean isRatingOn;//当前是否可以评分
	boolean isLogin;
	static View movieDetailView;	
	/**
	 * Set to 0 on each show and raised by every more-comments click before the fetch, which asks
	 * for pageId+1. So the first click gives pageId 1 and requests page "2".
	 */
	static int pageId;//短评分页
	static TextView commentLink;//更多评论
	static ProgressDialog dialog;//网络加载
	static RemoteService rs ;
	/**
	 * Overwritten by every login check made from the buttons.
	 */
	static List<Cookie> loginCookies;
	/**
	 * Written on the worker thread; the previous page's list is cleared before a new one replaces
	 * it.
	 */
	static List<Comment> listComment;
	/**
	 * Lets the worker thread reach movieCommentAbout; it must be an AbstractMtimeActivity.
	 */
	static Activity thisAct;
	/**
	 * Undoes the loading state the more-comments click sets. The fetch thread posts it after every
	 * fetch, whatever the result.
	 */
	static Runnable commentLinkResetRunnable = new Runnable() {
		public void run() {
			commentLink.setText("查看更多");
			commentLink.setTextColor(Color.WHITE);
			commentLink.setClickable(true);
		}
	};
	
	/**
	 * Shows a cancelable progress dialog and keeps it in dialog; because the cancel listener is
	 * empty, cancelling only closes the dialog.
	 */
	static Runnable movieCommentRunnable = new Runnable() {
		public void run() {		
			dialog = ProgressDialog.show(movieDetailView.getContext(), "提示", "正在获取影评，请稍候...", false,true,new DialogInterface.OnCancelListener(){
				public void onCancel(DialogInterface dialog) {
				}});
			dialog.show();
		}
	};
	/**
	 * Shows the end-of-list notice and hides the more-comments link, so no further page can be
	 * requested from this page.
	 */
	static Runnable movieCommentOutRunnable = new Runnable() {
		public void run() {
			AlertDialog.Builder builder = new AlertDialog.Builder(movieDetailView.getContext());
			TextView mytv = new TextView(movieDetailView.getContext());	
			mytv.setText("已到底部,请确认");
			mytv.setTextSize(22);
			mytv.setGravity(Gravity.CENTER_HORIZONTAL);
			builder.setTitle("提示  ");
			builder.setView(mytv);
			builder.setPositiveButton("确认", new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();															
				}});
			AlertDialog dlg = builder.create();
			dlg.show();	
			((TextView)movieDetailView.findViewById(R.id.commentLink)).setVisibility(View.GONE);
		}
	};	
	
	
	/**
	 * Must run on the UI thread because it creates and wires views. It replaces the shared static
	 * view and resets pageId, so later refresh calls act on this page only.
	 */
	public static void showMovieDetailView(final Activity act, final Movie movie, ViewFlipper vflipper) {
		rs = DataServiceFactory.getRemoteService(act);
		pageId = 0;
		thisAct = act;
		movieDetailView = act.getLayoutInflater().inflate( 
				R.layout.view_movie_detail, null);
		movieId=movie.getId();
		TextView ratingScore1 = (TextView) movieDetailView.findViewById(R.id.tv_ratingScore1);
		TextView ratingScore2 = (TextView) movieDetailView.findViewById(R.id.tv_ratingScore2);
		TextView moviePeoples = (TextView) movieDetailView.findViewById(R.id.tv_moviePeoples);
		TextView movieSummary = (TextView) movieDetailView.findViewById(R.id.tv_movieSummary);
		TextView ratingCount = (TextView) movieDetailView.findViewById(R.id.tv_ratingCount);
		ImageView moviePostIma = (ImageView)movieDetailView.findViewById(R.id.iv_MoviePost);		
		
		if (movie.getRatingScore() > 0) {
			// Splits the score text at the decimal point into the whole part and the point with
			// the next digit, e.g. 7.5 gives "7" and ".5", and 10.0 gives "10" and ".0".
			String scoreText = String.valueOf(movie.getRatingScore());
			int pointIndex = scoreText.indexOf('.');
			ratingScore1.setText(scoreText.substring(0, pointIndex));
			ratingScore2.setText(scoreText.substring(pointIndex, pointIndex + 2));
		}
		// The count is followed by a suffix taken from a string resource.
		ratingCount.setText(movie.getRatingCount()+ act.getString(R.string.people_rating));		
		movieSummary.setText(movie.getSummary().trim());
		String editedStr ="";
		String duration = null;
		String editedType = null;
		if (movie.getDuration() != null && !movie.getDuration().trim().equals("")) {
			// For example, "120 min" becomes "120 分钟" and then "120分钟" once the spaces are
			// removed.
			duration =movie.getDuration().replace("min", "分钟").replace(" ", "");
		}		
		if(movie.getType() != null &&! movie.getType().trim().equals("")){
			//Category
			editedType = movie.getType();
			// Drops the first and last characters, turns commas into slashes and removes quotes.
			// ["Drama","Action"] becomes "Drama"/"Action" and then Drama/Action. The text needs at
			// least two characters.
			editedType = editedType.substring(1, editedType.length()-1).replaceAll(",","/").replaceAll("\"", "");
		}
		// Every line after the director starts with "\n", so without a director the text begins
		// with a blank line.
		if (movie.getDirectorName() != null && !movie.getDirectorName().trim().equals("")) {
			editedStr += act.getString(R.string.director)+" " + movie.getDirectorName();	
		}
		// Both actors go on one line separated by a space; if only the second is set, it appears
		// alone.
		if (movie.getActorName1() != null && ! movie.getActorName1().trim().equals("")) {
			editedStr += "\n"+act.getString(R.string.main_actor)+" " + movie.getActorName1();
			if(movie.getActorName2() != null && ! movie.getActorName2().trim().equals("")){
				editedStr += " " + movie.getActorName2();
			}
		}else if(movie.getActorName2() != null && ! movie.getActorName2().trim().equals("")){
			editedStr += "\n"+act.getString(R.string.main_actor)+" " + movie.getActorName2();
		}		
		if (editedType != null) {
			editedStr += "\n"+act.getString(R.string.movietype)+" " + editedType;
		}
		if (duration != null) {
			editedStr += "\n"+act.getString(R.string.duration)+" " + duration;
		}		
		// A showdate of 0 means no date; any other value is passed to getDayDesc as its decimal
		// string.
		if (movie.getShowdate()!= 0) { 
			editedStr += "\n"+act.getString(R.string.moviecoming)+" " + MtimeUtils.getDayDesc(String.valueOf(movie.getShowdate()));
		}		 
		moviePeoples.setText(editedStr);
		
		Drawable d;
		String imageUrl = movie.getImageSrc();
		// Tries the shared drawable map first; only on a miss is the async loader called, with a
		// callback bound to moviePostIma.
		if (MovieRecentListActivity.map.get(imageUrl)!=null) {
			d = MovieRecentListActivity.map.get(imageUrl);
		} else {
			d = AsyncImageLoader.loadDrawable(imageUrl,
					new AsyncImageLoader.DefaultImageCallback(moviePostIma),
					act);
		}
		// When neither the map nor the loader yields a drawable now, the default poster fills the
		// view.
		if(d == null) {
			d= act.getResources().getDrawable(R.drawable.default_movie_post);
		}
		moviePostIma.setImageDrawable(d);	
		
		Button btn = (Button) movieDetailView.findViewById(R.id.btn_trailer);
		btn.setOnClickListener(new OnClickListener(){
		public void onClick(View v) {	
			// A null active network counts as offline. The alert is then moved by setting the
			// window's y offset to 120 instead of opening the trailer.
			ConnectivityManager cm = (ConnectivityManager)act.getSystemService(act.CONNECTIVITY_SERVICE);
            NetworkInfo netinfo=cm.getActiveNetworkInfo();
            if(netinfo==null){
					AlertDialog dialog = new AlertDialog.Builder(act).create();  
					dialog.setTitle(act.getString(R.string.alert));  
					dialog.setMessage(act.getResources().getText(R.string.no_connections));
					Window w = dialog.getWindow(); 
					WindowManager.LayoutParams wl = w.getAttributes();  
					wl.y=120;
					w.setAttributes(wl); 
					dialog.show();													
            }else{
				// The trailer screen receives the trailer source and the movie name as extras.
				Intent i = new Intent();	
				i.setClass(act, MovieTrailerActivity.class);	
				i.putExtra("movie_trailer", movie.getTrailerSrc());
				i.putExtra("movie_name", movie.getName());
				act.startActivity(i);
            }    
		}});
		final Button addComBtn = (Button) movieDetailView.findViewById(R.id.addComment);
		LinearLayout myratingLayout = (LinearLayout) movieDetailView.findViewById (R.id.ratinglayout);
		// A score of 0 means the user has not rated, so the add button shows and the rating row
		// stays hidden.
		double myratingscore = movie.getMyratingScore();
		if (myratingscore == 0){//没有过评分
			addComBtn.setVisibility(View.VISIBLE);
			myratingLayout.setVisibility(View.GONE);	
		}else{//已评分
			addComBtn.setVisibility(View.GONE);
			myratingLayout.setVisibility(View.VISIBLE);	
			TextView txtView = (TextView) myratingLayout.findViewById (R.id.tv_yourscoreTxt);
			String textForShow = "您的评分：";
			txtView.setText(textForShow);
			// The text shows the score rounded to one decimal. The bar snaps any fraction to .5:
			// 7.26 shows "7.3" and the bar shows 7.5, while 7.8 also shows 7.5 on the bar and 7.0
			// stays at 7.0.
			float scoreForShow = round((float)myratingscore, 1);
			TextView txtView2 = (TextView) myratingLayout.findViewById (R.id.tv_yourscoreTxt2);
			txtView2.setText(String.valueOf(scoreForShow));
			final RatingBar rb = (RatingBar) myratingLayout.findViewById (R.id.rt_RatingBarShow);
			// A half step matches the .5 snapping below.
			rb.setStepSize((float)0.5);		
			if(scoreForShow-(int)scoreForShow >0)	{
				scoreForShow =(float)((int)scoreForShow +0.5);
			}
			final float scoreForShowChange = scoreForShow;
			rb.setRating(scoreForShow);	
			// Any change, by touch or otherwise, is reset to the snapped score, so the bar is
			// display only.
			rb.setOnRatingBarChangeListener(	//评分只读，改动后复原
					new RatingBar.OnRatingBarChangeListener() {	
						public void onRatingChanged(RatingBar ratingBar, float rating,
								boolean fromUser) {
										ratingBar.setRating(scoreForShowChange);
						}
					});
			// Unlike the add button, this path does no network check before the login test.
			Button updBtn =(Button)myratingLayout.findViewById(R.id.updComment);			
			updBtn.setOnClickListener(new OnClickListener(){
				public void onClick(View v){					
					if(isLogin()){	
						Intent goCIntent = new Intent();
						goCIntent.setClass(act, AddCommentsActivity.class);
						goCIntent.putExtra("movie_id", movieId);
						goCIntent.putExtra("cinema_name", movie.getName());	
						act.startActivity(goCIntent);						
					}else{
						Intent intent = new Intent();  
						intent.setClass(act, SettingsActivity.class);     
						act.startActivity(intent);  
					}
				}				
				// A non-null, non-empty cookie list counts as logged in; the list is also stored
				// in loginCookies.
				private boolean isLogin() {
					Boolean islogin = false;
					loginCookies = MtimeUtils.getCookies();
						if(loginCookies!=null && loginCookies.size()!=0){
							islogin = true;
						}
					return islogin;
				}});			
		}
		// Checks the network first, then goes to the comment editor when logged in, or to settings
		// when not.
		addComBtn.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				ConnectivityManager cm = (ConnectivityManager)act.getSystemService(act.CONNECTIVITY_SERVICE);
	            NetworkInfo netinfo=cm.getActiveNetworkInfo();
	            if(netinfo==null){
	            	AlertDialog dialog = new AlertDialog.Builder(act).create();  
					dialog.setTitle(act.getString(R.string.alert));  
					dialog.setMessage(act.getResources().getText(R.string.no_connections));
					Window w = dialog.getWindow(); 
					WindowManager.LayoutParams wl = w.getAttributes();  
					wl.y=120;
					w.setAttributes(wl); 
					dialog.show();	
	            }else{ 
					if(isLogin() ){
						Intent goCIntent = new Intent();
						goCIntent.setClass(act, AddCommentsActivity.class);
						goCIntent.putExtra("movie_id", movieId);
						goCIntent.putExtra("cinema_name", movie.getName());
						act.startActivity(goCIntent);						
					}else{
						Intent intent = new Intent();  
						intent.setClass(act, SettingsActivity.class);     
						act.startActivity(intent);  
					}
                }
	    	}		
			private boolean isLogin() {
				Boolean islogin = false;
				loginCookies = MtimeUtils.getCookies();
					if(loginCookies!=null && loginCookies.size()!=0){
						islogin = true;
					}
				return islogin;
			}});
		// With no trailer source the button is disabled, so its listener does not fire.
		if (movie.getTrailerSrc() == null || movie.getTrailerSrc().length() == 0) {
			btn.setEnabled(false);
		}		
		// movie.getComments() must not be null. Each comment gets its own inflated row, added in
		// list order.
		List<Comment> comments = movie.getComments();
		LinearLayout commentLayout = (LinearLayout) movieDetailView.findViewById(R.id.comment);
		LinearLayout commentView;
		for (int i = 0; i < comments.size(); i++) {
			Comment c = comments.get(i);
			commentView = (LinearLayout) act.getLayoutInflater().inflate(R.layout.item_movie_comment, null);
			TextView ratingScore = (TextView) commentView.findViewById(R.id.tv_ratingScore);
			// The score line is set only for positive scores; the two formatted parts are joined
			// directly.
			if (c.getRatingScore() > 0) {
				String[] r = MtimeUtils.formatRatingScore(c.getRatingScore());
				ratingScore.setText("评分: " + r[0] + r[1]);
			}
			final TextView comment = (TextView) commentView.findViewById(R.id.tv_comment);
			final Spanned commentText = Html.fromHtml(c.getContent());
			// Text under 60 characters is shown whole. Longer text shows its first 50 characters
			// plus a tap marker and toggles on each tap. A 75-character comment therefore shows 50
			// characters until tapped. The cut form is a plain String, so it loses any HTML
			// styling.
			if(commentText.length()<60){
				comment.setText(commentText);
			}else{
				comment.setText(commentText.subSequence(0, 50)+"...[点击查看全部]");
				comment.setOnClickListener(new OnClickListener(){
					public void onClick(View arg0) {
						// Only the full text has the same characters as commentText, so this check
						// tells which form is showing.
						if(comment.getText().toString().equals(commentText.toString())){
							comment.setText(commentText.subSequence(0, 50)+"...[点击查看全部]");
						}else{
							comment.setText(commentText);
						}						
					}});				
			}
			TextView author = (TextView) commentView.findViewById(R.id.tv_commentAuthor);
			// The author line reads nickname(location) followed by a space.
			author.setText(c.getAuthorNickname()+"("+c.getLocation()+") ");
			ImageView icon = (ImageView)commentView.findViewById(R.id.icon);
			Drawable di;
			String imaUrl = c.getAuthorImgSrc();
			// Avatars use the same cache-then-loader order as the poster, with a default user
			// image as the fallback.
			if (MovieRecentListActivity.map.get(imaUrl)!=null) {
				di = MovieRecentListActivity.map.get(imaUrl);
			} else {
				di = AsyncImageLoader.loadDrawable(imaUrl,new AsyncImageLoader.DefaultImageCallback(icon),act);
			}
			if(di == null) {
				di= act.getResources().getDrawable(R.drawable.default_user_post);
			}
			icon.setImageDrawable(di);		
			commentLayout.addView(commentView);
		}
	
		commentLink = (TextView) movieDetailView.findViewById(R.id.commentLink);
		commentLink.setLinksClickable(true);
		commentLink.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				ConnectivityManager cm = (ConnectivityManager)act.getSystemService(act.CONNECTIVITY_SERVICE);
	            NetworkInfo netinfo=cm.getActiveNetworkInfo();
	            if(netinfo==null){
	            	AlertDialog dialog = new AlertDialog.Builder(act).create();  
					dialog.setTitle(act.getString(R.string.alert));  
					dialog.setMessage(act.getResources().getText(R.string.no_connections));
					Window w = dialog.getWindow(); 
					WindowManager.LayoutParams wl = w.getAttributes();  
					wl.y=120;
					w.setAttributes(wl); 
					dialog.show();	
	            }else{ 
		            // Disabling and greying the link first stops repeated taps from starting
		            // parallel fetches until the reset runnable runs.
		            commentLink.setClickable(false);
		            commentLink.setText("正在加载.......");
					commentLink.setTextColor(Color.GRAY);
					// The increment comes before the check, so the eleventh click gives pageId 11,
					// which skips the fetch and shows the end notice.
					pageId++;
					if(pageId>10){
						((AbstractMtimeActivity) act).movieCommentAbout.post(movieCommentOutRunnable);	
					}else{
						// The remote call blocks, so it runs on its own thread and reports back
						// through the handler.
						new Thread(new getCommentDetail()).start();
					}
	            }
			}
		});
		// The page is appended to the flipper; which child shows is left to the caller.
		vflipper.addView(movieDetailView);
		vflipper.invalidate();	
		commentLink = (TextView) movieDetailView.findViewById(R.id.commentLink);
	}
	
	//数值保留
	public static float round(float aNum, int aScale) {
		// Going through the string makes BigDecimal use the float's printed digits rather than its
		// binary value. Half-even rounding turns 7.25 into 7.2, 7.35 into 7.4 and 7.15 into 7.2.
		String s = String.valueOf(aNum);
		BigDecimal bd = new BigDecimal(s);
		return bd.setScale(aScale,BigDecimal.ROUND_HALF_EVEN).floatValue();
	}
	//更新评分显示
	public static void refreshRating(final Activity act, final  Movie movie, final double scroe){
				// Switches the current page to its rated state and needs showMovieDetailView to
				// have run first. Here the score is written and set on the bar as given, without
				// rounding or snapping to halves.
				LinearLayout myratingLayout = (LinearLayout) movieDetailView.findViewById (R.id.ratinglayout);
				myratingLayout.setVisibility(View.VISIBLE);
				Button addComBtn = (Button) movieDetailView.findViewById(R.id.addComment);
				addComBtn.setVisibility(View.GONE);
				TextView txtView = (TextView) myratingLayout.findViewById (R.id.tv_yourscoreTxt);
				String textForShow = "您的评分：";
				txtView.setText(textForShow);
				TextView txtView2 = (TextView) myratingLayout.findViewById (R.id.tv_yourscoreTxt2);
				txtView2.setText(String.valueOf(scroe));				
				final RatingBar rb = (RatingBar) myratingLayout.findViewById (R.id.rt_RatingBarShow);								
				rb.setOnRatingBarChangeListener(	//评分只读，改动后复原
						new RatingBar.OnRatingBarChangeListener() {	
							public void onRatingChanged(RatingBar ratingBar, float rating,
									boolean fromUser) {
											// Keeps the bar read-only by restoring the new score
											// on any change.
											ratingBar.setRating((float) scroe);
							}
				});
				rb.setRating((float) scroe);
				Button updBtn =(Button)myratingLayout.findViewById(R.id.updComment);			
				// Same login branch as the update button in showMovieDetailView, bound to the
				// movie passed here.
				updBtn.setOnClickListener(new OnClickListener(){
					public void onClick(View v){					
							if(isLogin()){	
								Intent goCIntent = new Intent();
								goCIntent.setClass(act, AddCommentsActivity.class);
								goCIntent.putExtra("movie_id", movieId);
								goCIntent.putExtra("cinema_name", movie.getName());	
								act.startActivity(goCIntent);						
							}else{
								Intent intent = new Intent();  
								intent.setClass(act, SettingsActivity.class);     
								act.startActivity(intent);  
							}
					}
						private boolean isLogin() {
						Boolean islogin = false;
						loginCookies = MtimeUtils.getCookies();
							if(loginCookies!=null && loginCookies.size()!=0){
								islogin = true;
							}
						return islogin;
					}});
	}	
	//插入更新影评内容
	public static void refreshComments(final Activity act, List<Comment> comments) {		
		// Appends rows after the existing ones instead of replacing them, and must run on the UI
		// thread. Rows are built as in showMovieDetailView, except that avatars always go through
		// the loader and skip the shared map.
		LinearLayout commentLayout = (LinearLayout) movieDetailView.findViewById(R.id.comment);
		LinearLayout commentView;
		for (int i = 0; i < comments.size(); i++) {
			Comment c = comments.get(i);
			commentView = (LinearLayout) act.getLayoutInflater().inflate(R.layout.item_movie_comment, null);
			TextView ratingScore = (TextView) commentView.findViewById(R.id.tv_ratingScore);
			if (c.getRatingScore() > 0) {
				String[] r = MtimeUtils.formatRatingScore(c.getRatingScore());
				ratingScore.setText("评分: " + r[0] + r[1]);
			}
			final TextView comment = (TextView) commentView.findViewById(R.id.tv_comment);
			final Spanned commentText = Html.fromHtml(c.getContent());
			// Same rule as the first rows: under 60 characters shown whole, otherwise 50
			// characters with a toggle.
			if(commentText.length()<60){
				comment.setText(commentText);
			}else{
				comment.setText(commentText.subSequence(0, 50)+"...[点击查看全部]");
				comment.setOnClickListener(new OnClickListener(){
					public void onClick(View arg0) {
						if(comment.getText().toString().equals(commentText.toString())){
							comment.setText(commentText.subSequence(0, 50)+"...[点击查看全部]");
						}else{
							comment.setText(commentText);
						}						
					}});				
			}
			TextView author = (TextView) commentView.findViewById(R.id.tv_commentAuthor);
			author.setText(c.getAuthorNickname()+"("+c.getLocation()+") ");
			ImageView icon = (ImageView)commentView.findViewById(R.id.icon);
			Drawable di;
			String imaUrl = c.getAuthorImgSrc();
			di = AsyncImageLoader.loadDrawable(imaUrl,new AsyncImageLoader.DefaultImageCallback(icon),act);
			if(di == null) {
				di= act.getResources().getDrawable(R.drawable.default_user_post);
			}
			icon.setImageDrawable(di);		
			commentLayout.addView(commentView);
		}		
	}
	//更多评论
	static class getCommentDetail implements Runnable {
		/**
		 * Runs on the worker thread and requests the next page as the string of pageId+1, using
		 * the static movieId and rs.
		 */
		public void run() {	
			if(listComment!=null){listComment.clear();}
			// Blocking network call; the result decides which of the three branches below runs.
			listComment = rs.getMovieComments(String.valueOf(movieId), String.valueOf(pageId+1));
			
			// Message 127 is sent only when at least one comment came back. An empty result ends
			// the list, and a null result lets the same page be asked for again.
			if(listComment!=null&&listComment.size()>0){
				// what=127 tells the handler that listComment holds a non-empty page.
				Message msg = new Message();
				msg.what =127;
				((AbstractMtimeActivity) thisAct).movieCommentAbout.sendMessage(msg);
			}else if(listComment!=null){
				((AbstractMtimeActivity) thisAct).movieCommentAbout.post(movieCommentOutRunnable);
			}else{
				// Stepping pageId back means the next click requests the same page again.
				pageId--;
			}
			// Queued after the page, so the link is usable again once the page is handled.
			((AbstractMtimeActivity) thisAct).movieCommentAbout.post(commentLinkResetRunnable);
		}
	}
}
