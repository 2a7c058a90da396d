/*
 * Lists an actor's related people, each row showing a cover image, a name and the kind of
 * relation. It reuses the filmography row layout and its ViewHolder pattern: the view ids header,
 * name and year receive the cover, the name and the relation text. The constructor copies the
 * beans into its own list and fetches the shared image options once.
 */
package com.dravenix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.dravenix.R;
import com.dravenix.beans.ActorRelationShips;
import com.dravenix.util.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class ActorDetailRelationsAdapter extends BaseAdapter {

	/**
	 * Owned by the adapter, filled once in the constructor; nothing here adds to it later.
	 */
	private List<ActorRelationShips> relations = new ArrayList<ActorRelationShips>();;
	private BaseActivity context;
	private DisplayImageOptions options ;

	public ActorDetailRelationsAdapter(BaseActivity context,
			List<ActorRelationShips> relations) {
		this.context = context;
		if (relations != null)
			this.relations.addAll(relations);
		options = ImageOptions.getList();
	}

	@Override
	public int getCount() {

		return relations.size();
	}

	@Override
	public Object getItem(int arg0) {
		return arg0;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled row keeps its holder in the tag, so the view lookups run only when a row is
		// first inflated.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = context.getLayoutInflater().inflate(
					R.layout.actor_detail_movies_item, null);
			holder.header = (ImageView) convertView.findViewById(R.id.header);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.year = (TextView) convertView.findViewById(R.id.year);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String url = relations.get(position).getrCover();
		// The cover path is turned into a STANDARD-size request URL before the image loader
		// fetches it.
		url = ImageManager.getInstance().getRequestURL(url,
				ImageManager.ImageStyle.STANDARD);
		context.imageLoader.displayImage(url, holder.header, options, null);
		holder.name.setText(relations.get(position).getrNameCn());
		// The year view of the shared layout holds the relation text here rather than a year.
		holder.year.setText(relations.get(position).getRelation());
		return convertView;
	}

	private class ViewHolder {
		ImageView header;
		TextView name;
		TextView year;

	}

	public List<ActorRelationShips> getRelations() {
		return relations;
	}
}
