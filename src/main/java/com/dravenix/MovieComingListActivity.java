/*
 * Shows the list of upcoming movies. onCreate either leaves for the error screen when the shared
 * haveNetError flag is set, or records the default display. doOperation starts a Task whose
 * after() reads the list that before() stored and either opens the error screen on null or fills
 * the ListView. An empty list shows emptyAlert. Otherwise the list is bound to MovieComingAdapter,
 * and tapping a row opens MoviePreviewActivity for that movie's id.
 */
package com.dravenix;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dravenix.data.Movie;
import com.dravenix.util.AsyncImageLoader;
import com.dravenix.util.MtimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 显示即将上映电影列表
 */
public class MovieComingListActivity extends AbstractMovieListActivity {

	/**
	 * Set only in onCreate when no network error is flagged; showMovieComingListView reads its
	 * width, so it relies on that branch having run.
	 */
	private Display mDisplay;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.act_movie_coming_list);
        currentView = Constants.ViewClass.MovieComingList;
        // 有网络异常消息，跳转到错误页
     	if(AbstractMtimeActivity.haveNetError) {
     		// Closes this screen before the error activity starts, so returning from the error
     		// screen does not land back on a list that cannot load.
     		finish();
     		MtimeUtils.gotoErrorActivity(this);
     	} else {
     		mDisplay = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();//窗口管理器
     	}
    }
    
    @Override
    protected void onStart() {
    	super.onStart();
    	
    	navTitleView.setText(R.string.movie_coming);
    }
    
    /**
	 * Loads the coming movies in the background and shows them.
	 */
	@Override
	void doOperation() {
		this.showMovieComingListView();
	}

	private void showMovieComingListView() {
		new Task() {
			List<Movie> list;
			public void before() throws Exception {
				this.list = rs.getComingMovies();
			}
			public void after() {
				// A null list means the fetch failed and goes to the error screen, while an empty
				// list is handled later as a normal "no coming movies" notice.
				if (this.list == null) {
					MtimeUtils.gotoErrorActivity(MovieComingListActivity.this);
					return;
				}
				showMovieComingListView(this.list);
			}
		}.start();
	}

	private void showMovieComingListView(final List<Movie> list) {
		if (list.size() == 0) {
			emptyAlert.setText(R.string.no_coming_movie);
			emptyAlert.setVisibility(View.VISIBLE);
		} else {
			// 隐藏友情提示
			emptyAlert.setVisibility(View.GONE);
			
			// 显示数据并重绘界面 
			ListView lv = (ListView) MovieComingListActivity.this.findViewById(R.id.lv_ComingMovieList);
			//强制ListView的宽度等于我们屏幕的宽度
			LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) lv.getLayoutParams();
			// The layout params are cast to LinearLayout.LayoutParams, so the ListView's parent in
			// the layout must be a LinearLayout or this cast throws.
			mLayoutParams.width = mDisplay.getWidth();
			lv.setLayoutParams(mLayoutParams);
			
			lv.setLongClickable(false);
			lv.setSelected(false);
			lv.setItemsCanFocus(false);
			lv.setFocusable(false);
			lv.setFocusableInTouchMode(false);
			lv.setClickable(false);
			
			lv.setAdapter(new MovieComingAdapter(list));
    		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
					// The click position indexes the same list that was handed to the adapter, so
					// a row maps straight to its Movie.
					Movie m = list.get(position);
					Intent i = new Intent();
					i.setClass(MovieComingListActivity.this,MoviePreviewActivity.class);
					i.putExtra("movie_id", m.getId());
					MovieComingListActivity.this.startActivity(i);
				}
			});
    		lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					// Returning true consumes every long press, so nothing further is done for it.
					return true;
				}
			});
			
			lv.clearAnimation();
			lv.invalidate();
		}
	}

	@Override
	void changeLocationCinema() {
	}
	
	@Override
	public void onResume() {
		super.onResume();
		onResumeMobclick(this);
		// 有网络异常消息，跳转到错误页
		if(AbstractMtimeActivity.haveNetError) {
			finish();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		onPauseMobclick(this);
	}
	
	public class MovieComingAdapter extends BaseAdapter {
		private final List<Movie> movieList;
		public List<View> galleryViewList;
		
		public MovieComingAdapter(final List<Movie> list){
			this.movieList = list;
			// The list is filled with nulls so that getView can call set(position, ...). The
			// constructor's capacity alone leaves the size at 0, and set would throw.
			this.galleryViewList = new ArrayList<View>(list.size());
			for (int i = 0; i < this.movieList.size(); i++) {
				this.galleryViewList.add(null);
	        }
		}
		
		private View buildView(Movie m) {
			View movieView = MovieComingListActivity.this.getLayoutInflater().inflate(R.layout.item_movie_coming, null); 
			// 电影的名字
			((TextView) movieView.findViewById(R.id.tv_MovieName)).setText(m.getName());
			// 电影的描述部分
			final StringBuffer desc = new StringBuffer();
	        // A showdate of 0 means no release date, so the description then has two lines
	        // (director, actors) instead of three.
	        if (m.getShowdate() != 0){
	          desc.append(getString(R.string.coming) + " " + MtimeUtils.getDayDescYear(MtimeUtils.getTime2(m.getShowdate())) + "\n");
	        }
	        desc.append(getString(R.string.director) + " " + m.getDirectorName() + "\n");
	        desc.append(getString(R.string.main_actor) + " " + m.getActorName1() + " " + m.getActorName2());
			((TextView) movieView.findViewById(R.id.tv_MovieDesc)).setText(desc.toString());
			
			ImageView v = (ImageView)movieView.findViewById(R.id.icon);//获取ImgaeView对象
    		//先去查找本地有没有对应的图片
    		String imageUrl = m.getImageSrc();
    		Drawable d = null;
    		// Posters are first looked up in the static map held by MovieRecentListActivity, so
    		// both lists share one cache. On a miss, the loader gets a callback bound to this
    		// ImageView.
    		if(MovieRecentListActivity.map.get(imageUrl) != null) {
    			d = MovieRecentListActivity.map.get(imageUrl);
    		} else {
    			d = AsyncImageLoader.loadDrawable(
	                	imageUrl, new AsyncImageLoader.DefaultImageCallback(v), MovieComingListActivity.this);
    		}
			// When neither the cache nor the loader returns a drawable right away, the default
			// poster is shown.
			if (d == null) {
				d = getResources().getDrawable(R.drawable.default_movie_post);
			} 
			v.setImageDrawable(d);
			return movieView;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = this.galleryViewList.get(position);
	        // A fresh row is inflated on every call and convertView is not reused; the new view
	        // replaces the stored entry for that position.
	        View v = buildView(this.movieList.get(position));
	        this.galleryViewList.set(position, v);
	        v.setSelected(false);
	        v.setLongClickable(false);
	        v.setFocusable(false);
	        v.setClickable(false);
	        v.setFocusableInTouchMode(false);
	        return v;
		}

		@Override
		public int getCount() {
			return this.movieList.size();
		}

		@Override
		public Object getItem(int position) {
			return this.movieList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row id is simply its position, which matches how the click listener looks movies
			// up.
			return position;
		}
	}
	
}
