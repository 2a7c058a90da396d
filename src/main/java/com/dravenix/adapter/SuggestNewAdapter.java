/*
 * Shows the mixed search-suggestion list. The base ArrayAdapter is given the bean's suggestion
 * list, which supplies the row count. getView reads rows from the same bean and reuses convertView
 * through a ViewHolder kept in its tag. The suggestion type chooses a bracketed label and what the
 * three text lines hold: 1 is a film, 2 a cinema and 3 a person. Each row's cover is loaded
 * through the activity's image loader with a default placeholder.
 */
package com.dravenix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.dravenix.R;
import com.dravenix.beans.SearchSuggestionNewBean;
import com.dravenix.beans.Suggestion;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;

import java.util.List;

public class SuggestNewAdapter extends ArrayAdapter<Suggestion> {

	private BaseActivity context;// 上下文
	private SearchSuggestionNewBean bean;
	private DisplayImageOptions options;

	/**
	 * 搜索建议的适配器
	 *
	 * @param context
	 *            上下文
	 * @param resource
	 *            对应的xml的id
	 * @param bean
	 *            搜索建议数据
	 */
	public SuggestNewAdapter(BaseActivity context,
			int resource, SearchSuggestionNewBean bean) {
		// The bean must not be null, since its suggestion list is read before any field is set.
		super(context, resource, bean.getSuggestions());
		this.context = context;
		this.bean = bean;
		// Display options that use img_default as the placeholder drawable.
		options = ImageOptions.getList(R.drawable.img_default);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// The holder is created once per inflated row and stored as the tag, so recycled rows skip
		// the findViewById lookups.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.suggest_new_adapter,
					null);
			holder.suggest_tv0 = (TextView) convertView
					.findViewById(R.id.suggest_tv0);
			holder.suggest_tv1 = (TextView) convertView
					.findViewById(R.id.suggest_tv1);
			holder.suggest_tv2 = (TextView) convertView
					.findViewById(R.id.suggest_tv2);
			holder.suggest_type_tv = (TextView) convertView
					.findViewById(R.id.suggest_type_tv);
			holder.suggest_iv = (ImageView) convertView
					.findViewById(R.id.suggest_iv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		List<Suggestion> suggestions = bean.getSuggestions();
		// Indexes the bean's list directly, so position must be within the count the base adapter
		// reports.
		Suggestion itemBean = suggestions.get(position);

		if (itemBean.getType() == 1) {// 电影
			holder.suggest_type_tv.setText("[影片]");
			// A non-blank year is appended in parentheses, for example "title(1999)".
			if (itemBean.getYear() != null && !"".equals(itemBean.getYear().trim())) {
				holder.suggest_tv0.setText(new StringBuilder().append(itemBean.getTitlecn()).append("(").append(itemBean.getYear()).append(")").toString());
			}else {
				holder.suggest_tv0.setText(itemBean.getTitlecn());
			}
			holder.suggest_tv1.setText(itemBean.getTitleen());
			// The third line is filled only when a director is present, but it shows content type,
			// movie type and region separated by spaces, not the director.
			if (itemBean.getDirector() != null
					&& !"".equals(itemBean.getDirector())) {
				holder.suggest_tv2.setText(itemBean.getContentType() + " "
						+ itemBean.getMovieType() + " " + itemBean.getRLocation());
			} else {
				holder.suggest_tv2.setText("");
			}
		} else if (itemBean.getType() == 2) {// 影院
			holder.suggest_type_tv.setText("[影院]");
			holder.suggest_tv0.setText(itemBean.getName());
			holder.suggest_tv1.setText(itemBean.getBusiness());
			holder.suggest_tv2.setText(itemBean.getAddress());
		} else if (itemBean.getType() == 3) {// 影人
			holder.suggest_type_tv.setText("[影人]");
			holder.suggest_tv0.setText(itemBean.getTitlecn());
			holder.suggest_tv1.setText(itemBean.getTitleen());
			// Birth place and profession are joined with no space, while the other parts are
			// separated by one space.
			holder.suggest_tv2.setText(itemBean.getSex() + " " + itemBean.getBirth()
					+ " " + itemBean.getBirthLocation() + itemBean.getProfession());
		}

		String url = itemBean.getCover();
		// Every type loads a cover, with the path rewritten for the standard image style first.
		url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
		context.imageLoader.displayImage(url, holder.suggest_iv, options,
				new AnimateFirstDisplayListener());

		return convertView;
	}

	/**
	 * 内部类，用来存放布局文件中的控件
	 */
	public static final class ViewHolder {
		public TextView suggest_tv0;
		public TextView suggest_tv1;
		public TextView suggest_tv2;
		public TextView suggest_type_tv;
		public ImageView suggest_iv;
	}
}
