/*
 * Binds related items (Relation beans) to rows of the about_movie_item layout. Rows are recycled
 * through a Holder kept in the view's tag. Each call fills the name, a second line, an optional
 * score and the image, which goes through the host activity's image loader with the list display
 * options. getItem and getItemId both return the position rather than the bean.
 */
package com.dravenix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.imageloader.core.DisplayImageOptions;
import com.dravenix.R;
import com.dravenix.beans.Relation;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;
import com.dravenix.widgets.ScoreLabel;

import java.util.List;

public class NewsAboutMovieAdapter extends BaseAdapter{
	private final List<Relation> relations;
	private final BaseActivity context;
	private DisplayImageOptions options;
	
	public NewsAboutMovieAdapter(List<Relation> relations,BaseActivity context) {
		super();
		this.relations = relations;
		this.context = context;
		options = ImageOptions.getList();
	}

	@Override
	public int getCount() {
		return relations.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = context.getLayoutInflater().inflate(R.layout.about_movie_item, null);
			holder.textName = (TextView) convertView.findViewById(R.id.news_name);
			holder.textInfo = (TextView) convertView.findViewById(R.id.news_info);
			holder.scoreLabel = (ScoreLabel) convertView.findViewById(R.id.news_score);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// The image view is looked up from the row on every call rather than read from the holder.
		ImageView imageTitle = (ImageView) convertView.findViewById(R.id.news_img);
		holder.textName.setText(relations.get(position).getName());
		// Type 1 shows the release date on the second line, and every other type shows the English
		// name.
		if(relations.get(position).getType() == 1){
			holder.textInfo.setText(relations.get(position).getReleaseDate());
		}else{
			holder.textInfo.setText(relations.get(position).getNameEn());
		}
		// The score shows only when the rating is above zero: 7.8 renders as "7.8", while 0 or a
		// negative rating hides the label. Visibility is set both ways because rows are reused.
		if(relations.get(position).getRating()>0){
			holder.scoreLabel.setVisibility(View.VISIBLE);
			holder.scoreLabel.setText(relations.get(position).getRating()+"");
		}else{
			holder.scoreLabel.setVisibility(View.GONE);
		}
		context.imageLoader.displayImage(relations.get(position).getImage(), imageTitle, options,new AnimateFirstDisplayListener());
		
		return convertView;
	}
	
	class Holder {
		ImageView imageTitle;
		TextView textName;
		TextView textInfo;
		ScoreLabel scoreLabel;
	}


}
