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
import com.dravenix.bussiness.ticket.movie.bean.FilmographyBean;
import com.dravenix.util.ImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an actor's filmography as list rows, each with a poster, a title and a bracketed year. The
 * constructor copies the given beans into its own list and fetches the shared image options once.
 * getView reuses rows through a ViewHolder kept in the view tag, and addMovies appends more beans
 * and refreshes the list.
 */
public class ActorDetailMoviesAdapter extends BaseAdapter {

	/**
	 * Owned by the adapter: the constructor copies the caller's beans here, so later edits to the
	 * caller's list do not show until addMovies is called.
	 */
	private List<FilmographyBean> movies = new ArrayList<FilmographyBean>();;
	private BaseActivity context;
	private DisplayImageOptions options ;

	public ActorDetailMoviesAdapter(BaseActivity context,
			List<FilmographyBean> movies) {
		this.context = context;
		if (movies != null)
			this.movies.addAll(movies);
		options = ImageOptions.getList();
	}

	@Override
	public int getCount() {

		return movies.size();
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
		// Rows are inflated only when the list has none to recycle; recycled rows carry their
		// holder in the tag, so findViewById runs once per row.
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
		String url = movies.get(position).getImage();
		// The stored image path is turned into a request URL at the STANDARD size before loading.
		url = ImageManager.getInstance().getRequestURL(url,
				ImageManager.ImageStyle.STANDARD);
		context.imageLoader.displayImage(url, holder.header, options, null);
		holder.name.setText(movies.get(position).getName());
		// A year of 2010 shows as "(2010)".
		holder.year.setText(String.format("(%s)", movies.get(position).getYear()));
		return convertView;
	}

	private class ViewHolder {
		ImageView header;
		TextView name;
		TextView year;

	}

	public void addMovies(List<FilmographyBean> movies) {
		// The argument must not be null, because addAll throws on a null collection; notifying
		// afterwards makes the list redraw with the new count.
		this.movies.addAll(movies);
		notifyDataSetChanged();
	}

	/**
	 * Returns the live list, so a caller that changes it must also call notifyDataSetChanged.
	 */
	public List<FilmographyBean> getMovies() {
		return movies;
	}
}
