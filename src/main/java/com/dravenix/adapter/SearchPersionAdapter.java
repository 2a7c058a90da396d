/*
 * Shows person search results as list rows and opens a person screen when a row is tapped.
 * getCount and getItem accept a null list, returning 0 and null, and getItem also returns null for
 * a position past the end. getView builds each row from the search_list_item layout and writes a
 * field only if the layout has that view. The fields are the name, a formatted score, the English
 * name, a line joining sex, birthday and birth location, the constellation and the photo. The
 * click listener reads the bean by position again at tap time, so the list must not shrink while
 * its rows are shown.
 */
package com.dravenix.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.imageloader.core.DisplayImageOptions;
import com.dravenix.R;
import com.dravenix.beans.PersionResultBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;
import com.dravenix.widgets.ScoreLabel;

import java.util.List;

public class SearchPersionAdapter extends BaseAdapter{
	private final BaseActivity context;
	private final List<PersionResultBean> personList;
	private DisplayImageOptions options; 
	public SearchPersionAdapter(BaseActivity c,List<PersionResultBean> person){
		this.context=c;
		this.personList=person;
		 options = ImageOptions.getList();
	}
	@Override
	public int getCount() {
		return personList !=null ? personList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		if(personList != null && personList.size()>position ){
			 return personList.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Each call inflates a new row and builds a new holder, so convertView is not reused and
		// no holder is stored as a tag.
		convertView = View.inflate(context, R.layout.search_list_item, null);
		 PersionViewHolder holder = new PersionViewHolder();
		holder.image =  (ImageView) convertView.findViewById(R.id.image);  
		holder.movieTitle =  (TextView) convertView.findViewById(R.id.movieTitle);  
		holder.movieScore = (ScoreLabel) convertView.findViewById(R.id.movieScore);  //评分  
		holder.director = (TextView) convertView.findViewById(R.id.director);  
		holder.actors = (TextView) convertView.findViewById(R.id.actors);  
		holder.showDate = (TextView) convertView.findViewById(R.id.showDate);  
        PersionResultBean persion = personList.get(position);  
        if(holder.movieTitle!=null){
        	holder.movieTitle.setText(persion.getName());
        }
        if(holder.movieScore!=null){
        	String rating = persion.getRating();
            // A rating that is null, "-1" or "0" after trimming hides the score. A whole number
            // gains ".0", so "8" shows as "8.0", while "7.5" is shown as it is.
            if(rating == null || rating.trim().equals("-1") || rating.trim().equals("0") ){
            	 holder.movieScore.setVisibility(View.GONE);  
            }else{
            	if(rating.indexOf(".") == -1){
            		  holder.movieScore.setText(persion.getRating()+".0");
            	}else{
            		  holder.movieScore.setText(persion.getRating());
            	}
              
            }
        }
        if(holder.showDate!=null){
         	// A null or blank English name hides this line; otherwise the name is shown and the
         	// line made visible.
         	if(persion.getNameEn() == null || "".equals(persion.getNameEn().trim())){
         		holder.showDate.setVisibility(View.GONE);
         	}else{
         		holder.showDate.setText(persion.getNameEn());
             	holder.showDate.setVisibility(View.VISIBLE);
         	}
        }

        if(holder.director!=null){
        	StringBuffer buf = new StringBuffer();
        	buf.append(persion.getSex());
        	buf.append(" ");
        	buf.append(persion.getBirthday());
        	buf.append(" ");
        	buf.append(persion.getBirthLocation());
        	holder.director.setText(buf.toString());
        }
        if(holder.actors!=null){
        	// A null or blank constellation hides the line, so the placeholder text set first is
        	// not seen.
        	if(persion.getConstellation() == null || "".equals(persion.getConstellation().trim())){
        		holder.actors.setText("星座："+"--");
        		holder.actors.setVisibility(View.GONE);
        	}else{
        		holder.actors.setText("星座："+persion.getConstellation());
            	holder.actors.setVisibility(View.VISIBLE);
        	}
        }

	     if(holder.image!=null) {
	    	 context.imageLoader.displayImage(persion.getImg(), holder.image, options,new AnimateFirstDisplayListener());
	     }
		 // The listener captures the position and reads the bean again when clicked. It passes the
		 // person's id, as a string, and the name as extras, and opens the screen registered under
		 // the given key through the activity's startActivity.
		 View.OnClickListener click = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PersionResultBean persionBean =  personList.get(position);
					if (persionBean != null) {
						Intent intent = new Intent();
						intent.putExtra("movie_person_id",
								String.valueOf(persionBean.getId()));
						intent.putExtra("movie_person_name",
								persionBean.getName());
						context.startActivity(
								"200011",
								intent);
					} 
				}
			};
			convertView.setOnClickListener(click);

		return convertView;
	}
	
	static class PersionViewHolder{
		ImageView image;
		TextView movieTitle;
		ScoreLabel movieScore;
		TextView director;
		TextView actors;
		TextView showDate;
	}

}
