/*
 * Shows a user's vouchers, one my_coupon_list_gray_item row per VoucherList entry, with title,
 * description, status text, validity date, an optional movie image and a use button. getView
 * recycles rows through a ViewHolder kept in the view's tag, then sets each view's visibility and
 * content from the voucher's expiry, order and movie fields. Pressing the button opens
 * MovieShowtimeActivity for the voucher's movie through the BaseActivity startActivity helper. The
 * adapter keeps the caller's list itself, and getDatas returns that same list.
 */
package com.dravenix.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.frame.imageloader.core.assist.FailReason;
import com.frame.imageloader.core.assist.ImageLoadingListener;
import com.frame.utils.DateUtil;
import com.dravenix.R;
import com.dravenix.bussiness.mine.bean.VoucherList;
import com.dravenix.bussiness.ticket.movie.activity.MovieShowtimeActivity;
import com.dravenix.util.ImageOptions;

import java.util.LinkedList;

public class VoucherAdapter extends BaseAdapter {
	private BaseActivity context;
	private LinkedList<VoucherList> data;
	private DisplayImageOptions options;

	public VoucherAdapter(BaseActivity context, LinkedList<VoucherList> data) {
		this.context = context;
		this.data = data;
		options = ImageOptions.getList();
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list asks for no rows; getItem and getItemId use the
		// same guard.
		return data != null ? data.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return data != null ? data.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Row ids come from the voucher's own id rather than from its position.
		return data != null ? data.get(position).getId() : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = View.inflate(context,
					R.layout.my_coupon_list_gray_item, null);
			viewHolder.dateTextView = (TextView) convertView
					.findViewById(R.id.date_text);
			viewHolder.useButton = (Button) convertView
					.findViewById(R.id.useBtn);
			viewHolder.usedTextView = (TextView) convertView
					.findViewById(R.id.used_text);
			viewHolder.titleTextView = (TextView) convertView
					.findViewById(R.id.title_text);
			viewHolder.describeTextView = (TextView) convertView
					.findViewById(R.id.describe_text);
			viewHolder.imgView = (ImageView) convertView
					.findViewById(R.id.img_coupon);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		final VoucherList voucher = data.get(position);

		// 优惠券是否已失效
		if (voucher.isOutDate()) { // 已失效
			// Expired vouchers hide the use button and show the status text in its place.
			viewHolder.useButton.setVisibility(View.GONE);
			viewHolder.usedTextView.setVisibility(View.VISIBLE);

			// An expired voucher with no order id shows its end date with the validity prefix;
			// otherwise the use time, held in seconds, is multiplied by 1000 into milliseconds
			// before formatting.
			if (voucher.getOrderId() == 0) {
				viewHolder.dateTextView.setText("有效期至:"
						+ DateUtil.getSimpleDate(voucher.getEndTimeMillins()));
			} else {
				viewHolder.dateTextView.setText(DateUtil.getSimpleDate(voucher
						.getUseTime() * 1000L));
			}

		} else {
			// A live voucher offers the button only when it is tied to a movie (id above 0);
			// otherwise both the button and the status text are hidden, leaving only the validity
			// date.
			if (voucher.getMovieId() > 0) {
				viewHolder.useButton.setVisibility(View.VISIBLE);
				viewHolder.usedTextView.setVisibility(View.GONE);
			} else {
				viewHolder.useButton.setVisibility(View.GONE);
				viewHolder.usedTextView.setVisibility(View.GONE);
			}
			viewHolder.dateTextView.setText("有效期至:"
					+ DateUtil.getSimpleDate(voucher.getEndTimeMillins()));
		}

		// The listener is replaced on every bind, so a recycled button acts on the voucher at this
		// position, which is captured as a final local.
		viewHolder.useButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String mId;
				try {
					// The movie id is checked again at click time, and a toast is shown instead of
					// opening the showtime screen when the id is not positive.
					if (voucher.getMovieId() <= 0) {
						Toast.makeText(context, "获取影片ID错误！",
								Toast.LENGTH_SHORT).show();
						return;
					}

					mId = String.valueOf(voucher.getMovieId());
				} catch (Exception e) {
					Toast.makeText(context, "获取影片ID错误！", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				Intent movieIntent = new Intent();
				// The movie id is passed as a long extra under "movie_id", as the showtime page reads it.
				movieIntent.putExtra("movie_id", Long.parseLong(mId));
				context.startActivity(MovieShowtimeActivity.class, movieIntent);
			}
		});

		// A null or empty image URL skips loading and clears the recycled image.
		if (voucher.getMovieImg() != null && !voucher.getMovieImg().equals("")) {
			String url = voucher.getMovieImg();
			// The raw image path is turned into a request URL for the LARGE style before loading.
			url = ImageManager.getInstance().getRequestURL(url,
					ImageManager.ImageStyle.LARGE);

			context.imageLoader.displayImage(url, viewHolder.imgView, options,
					new ImageLoadingListener() {

						@Override
						public void onLoadingStarted(String imageUri, View view) {

						}

						@Override
						public void onLoadingFailed(String imageUri, View view,
								FailReason failReason) {
							// A failed load hides the image view but keeps its space; a successful
							// load makes it visible again, undoing a failure left on a recycled
							// row.
							view.setVisibility(View.INVISIBLE);
						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
							view.setVisibility(View.VISIBLE);
						}

						@Override
						public void onLoadingCancelled(String imageUri,
								View view) {

						}
					});
		} else {
			viewHolder.imgView.setImageDrawable(null);
		}

		viewHolder.titleTextView.setText(voucher.getName());
		viewHolder.describeTextView.setText(voucher.getDescription());

		// The status text is filled for every row, whether or not its view is currently visible.
		viewHolder.usedTextView.setText(voucher.getStatus());

		return convertView;
	}

	public LinkedList<VoucherList> getDatas() {
		return data;
	}

	static class ViewHolder {
		TextView dateTextView;
		Button useButton;
		TextView usedTextView;
		TextView titleTextView;
		TextView describeTextView;
		ImageView imgView;
	}

}
