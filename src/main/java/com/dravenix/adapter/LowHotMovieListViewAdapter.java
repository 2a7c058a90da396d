/*
 * Renders hot-movie list rows. Each row shows the name, critic score, release text with cinema and
 * showing counts, duration and genres, a special note, badges and a poster, plus buttons for
 * details and tickets. Rows reuse a tagged ViewHolder. Each click listener re-reads listMovie by
 * the captured position when clicked, so clicks act on whatever list setDate last installed. Both
 * buttons and the row itself open screens through the hosting BaseActivity's startActivity, with a
 * code string and the movie id as an extra.
 */
package com.dravenix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.imageloader.core.DisplayImageOptions;
import com.frame.utils.DateUtil;
import com.frame.utils.TextUtil;
import com.dravenix.R;
import com.dravenix.beans.MovieBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;
import com.dravenix.widgets.ScoreLabel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LowHotMovieListViewAdapter extends BaseAdapter {

	private final LayoutInflater layoutInflater;

	private List<MovieBean> listMovie;
	private final BaseActivity context;
	private DisplayImageOptions options;

	
	public static final class ViewHolder {
		
		public TextView movieName; //电影名称
		public ScoreLabel score; //影评人评分区域
		public TextView movieInfo;
		public TextView showDate;
		public Button btnGoMovie; //显示影片详情
		public Button btnGoTicket; //订票按钮
		public View descView;
		public ImageView imageView;
		public TextView descText;
		
		public ImageView tag3d;
		public ImageView tagImax;
		public ImageView tagNew;
	}

	/**
	 * The context must be a BaseActivity, because it is cast here and later used for image loading
	 * and for starting screens.
	 */
	public LowHotMovieListViewAdapter(List<MovieBean> data,Context context){
		this.context = (BaseActivity) context;
		this.layoutInflater = LayoutInflater.from(context);
		this.listMovie = data;
		options = ImageOptions.getList();
	}
	
	/**
	 * Swaps the list reference only. Nothing here calls notifyDataSetChanged, so drawn rows change
	 * only after the caller refreshes the list view.
	 */
	public void setDate(List<MovieBean> data){
		this.listMovie = data;
	}
	
	@Override
	public int getCount() {
		return listMovie.size();
	}

	@Override
	public Object getItem(int position) {
		return listMovie.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = this.layoutInflater.inflate(R.layout.low_footerview_listitem,null);
			holder.movieName = (TextView)convertView.findViewById(R.id.movie_name);
			holder.score = (ScoreLabel)convertView.findViewById(R.id.score_view);
			holder.btnGoMovie = (Button)convertView.findViewById(R.id.button1);
			holder.btnGoTicket = (Button)convertView.findViewById(R.id.button2);
			holder.descView = convertView.findViewById(R.id.desc_view);
			holder.movieInfo = (TextView)convertView.findViewById(R.id.movie_info);
			holder.showDate = (TextView)convertView.findViewById(R.id.showDate);
			holder.descText = (TextView)convertView.findViewById(R.id.desc);
			holder.imageView = (ImageView) convertView.findViewById(R.id.movie_list_item_iv_photo);
			
			holder.tagNew = (ImageView) convertView.findViewById(R.id.tag_new);
			holder.tag3d = (ImageView) convertView.findViewById(R.id.tag_3d);
			holder.tagImax = (ImageView) convertView.findViewById(R.id.tag_imax);
			
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		
		if(listMovie == null ){
			convertView = null;
		}else{
			MovieBean m = listMovie.get(position);
			// Ticketed movies switch the details button to the btn_half_green background and show
			// the ticket button; other movies use the selector background and hide the ticket
			// button.
			if(m.isTicket()){
				holder.btnGoMovie.setBackgroundResource(R.drawable.btn_half_green);
				holder.btnGoTicket.setVisibility(View.VISIBLE);
			}else{
				holder.btnGoMovie.setBackgroundResource(R.drawable.btn_green_selector);
				holder.btnGoTicket.setVisibility(View.GONE);
			}
			
			if(m.getName() != null)
				holder.movieName.setText(m.getName());
			
			// The score label appears only for positive ratings.
			if(m.getRatingScore() > 0){
				holder.score.setVisibility(View.VISIBLE);
				holder.score.setText(String.valueOf(m.getRatingScore()));
			}else{
				holder.score.setVisibility(View.GONE);
			}
			
			// showdate holds a yyyyMMdd number, parsed and reformatted as month and day followed
			// by 上映. Cinema and showtime counts are appended only when positive; for example, 12
			// cinemas and 30 showtimes add "-12家影院上映" then "30场". A non-positive value clears the
			// text, so recycled rows keep no old date.
			if(m.getShowdate() > 0){
				Date date = DateUtil.stringToDate(String.valueOf(m.getShowdate()),"yyyyMMdd");
				SimpleDateFormat sdf = new SimpleDateFormat("M月d日");
				String d = sdf.format(date);
				StringBuffer bufText = new StringBuffer();
				bufText.append(d+"上映");
				if(m.getNearestCinemaCount() > 0){
					bufText.append("-"+m.getNearestCinemaCount()+"家影院上映");
				}
				if(m.getNearestShowtimeCount() > 0){
					bufText.append(String.valueOf(m.getNearestShowtimeCount())+"场");
				}
				holder.showDate.setText(bufText.toString());
			}else{
				holder.showDate.setText("");
			}
			
			List<String> types = m.getType();
			StringBuffer buf = new StringBuffer();
			
			// Builds "duration-genre1/genre2" from at most the first two genres; duration "120"
			// with genres A, B, C gives "120-A/B".
			if (m.getDuration() != null && m.getDuration().length() > 0) {
				buf.append(m.getDuration());
				buf.append("-");
			}
			
			if ((types != null && types.size() > 0)) {
				if(types.size() < 2){
					buf.append(types.get(0));
				}else if (types.size() >= 2) {
					buf.append(types.get(0));
					buf.append("/");
					buf.append(types.get(1));
				}
				if (buf.length() > 0) {
					// This only strips a dash left at the very end after the genres are appended,
					// which happens when a genre itself ends with '-'.
					if (buf.charAt(buf.length() - 1) == '-' ) {
						buf.delete(buf.length() - 1, buf.length());
					}
				}
			}
			
		
			// Covers a duration with no genres: "120-" becomes "120".
			if (buf.length() > 0 && buf.charAt(buf.length() - 1) == '-') {
				buf.deleteCharAt(buf.length() - 1);
			}
			
			holder.movieInfo.setText(buf.toString());
			
			// The note is shown with line breaks removed, and its whole area is hidden when the
			// note is null or empty.
			if (m.getCommonSpecial() != null
					&& !m.getCommonSpecial().equals("")) {
				holder.descView.setVisibility(View.VISIBLE);
				holder.descText.setText(TextUtil.replace(m.getCommonSpecial(), "\n", ""));
			} else {
				holder.descView.setVisibility(View.GONE);
			}
			
			if(m.isNew()){
				holder.tagNew.setVisibility(View.VISIBLE);
			}else{
				holder.tagNew.setVisibility(View.GONE);
			}
			if(m.isIMAX()){
				holder.tagImax.setVisibility(View.VISIBLE);
			}else{
				holder.tagImax.setVisibility(View.GONE);
			}
			if(m.isIs3D()){
				holder.tag3d.setVisibility(View.VISIBLE);
			}else{
				holder.tag3d.setVisibility(View.GONE);
			}
			
			context.imageLoader.displayImage(m.getImageUrl(), holder.imageView,options,new AnimateFirstDisplayListener());
			
			// The details button sends only the movie id; the ticket button below sends the same
			// code string and id with movie_isticket set to true.
			holder.btnGoMovie.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					if (listMovie != null) {
						MovieBean m = listMovie.get(position);
						String movieId = String.valueOf(m.getId());
						Intent intent = new Intent();
						intent.putExtra("movie_id", movieId);
						context.startActivity("200013", intent);
					}
					
				}
			});
			
			holder.btnGoTicket.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					if(listMovie != null){
						MovieBean m = listMovie.get(position);
						String movieId = String.valueOf(m.getId());
						Intent intent = new Intent();
						intent.putExtra("movie_isticket",true);
						intent.putExtra("movie_id", movieId);
						context.startActivity("200013", intent);
					}
					
				}
			});
			
			
			// click of every list item 
			
			convertView.setClickable(true);
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The row click checks the position against the current list size, so after a
					// shorter list is swapped in, a stale row's tap does nothing.
					if(position < listMovie.size()){
						MovieBean m = listMovie.get(position);
						String  movieId= String.valueOf(m.getId());
						Intent intent = new Intent();
						intent.putExtra("movie_id", movieId);
						intent.putExtra("movie_type", "hot_movie");
						context.startActivity("200008", intent);
					}
					
				}
			});
		}
		return convertView;
	}

}
