/*
 * Shows a movie's cast as a horizontal strip: a director section inflated from layout XML, then a
 * divider and one card per actor that onRefreshViev builds and appends to the inner LinearLayout.
 * onFinishInflate runs init to look up the child views, so onRefreshViev relies on inflation
 * having finished. Tapping the director section or an actor card reaches onClick. onClick reads
 * the director bean or the card's tagged actor bean and asks the shared MovieInfoActivity instance
 * to launch ActorViewActivity with that person's id and name. Image loading and click tracking
 * also go through that activity instance.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.VolleyImageURLManager.ImageStyle;
import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.beans.MovieDetailBean;
import com.dravenix.beans.V2_ActorsBean;
import com.dravenix.beans.V2_DirectorBean;
import com.dravenix.mtmovie.ActorViewActivity;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

import java.util.List;

public class MovieContentWorkerView extends HorizontalScrollView implements
		View.OnClickListener {
	private Intent intent;
	/**
	 * Kept from the constructor so onRefreshViev can create and inflate the divider, spacer and
	 * actor card views.
	 */
	private Context context;
	private LinearLayout layout;
	private TextView directorCn, directorEn;
	private ImageView directorImg;
	/**
	 * Head image from the head_star drawable, set on each card's role image so a placeholder shows
	 * until a role image loads, or when there is none.
	 */
	private Bitmap defaultHeadBitmap;
	private RelativeLayout directorLayout;

	public MovieContentWorkerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	private void init() {
		// Called from onFinishInflate, after the XML children exist; before inflation these
		// lookups would return null.
		layout = (LinearLayout) findViewById(R.id.layout);
		directorCn = (TextView) findViewById(R.id.director_name_cn);
		directorEn = (TextView) findViewById(R.id.director_name_en);
		directorImg = (ImageView) findViewById(R.id.director_img);
		defaultHeadBitmap = ((BitmapDrawable) getResources().getDrawable(
				R.drawable.head_star)).getBitmap();
		directorLayout = (RelativeLayout) findViewById(R.id.movie_info_director_layout);
		// Director clicks reach onClick with this child's id, which selects the director branch
		// there.
		directorLayout.setOnClickListener(this);
	}

	protected void clearMemory() {

	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		// Both branches need the movie detail held by the activity, so clicks are ignored until it
		// is loaded.
		if (MovieInfoActivity.getInstance() != null
				&& MovieInfoActivity.getInstance().movieDetail != null) {
			StatService.onEvent(MovieInfoActivity.getInstance(), "10094",
					"演职员表（点击事件");
			if (v.getId() == R.id.movie_info_director_layout) {
				V2_DirectorBean directorBean = MovieInfoActivity.getInstance().movieDetail
						.getV2_DirectorBean();
				if (directorBean != null) {
					intent = new Intent();
					intent.putExtra("movie_person_id",
							String.valueOf(directorBean.getdirectorId()));
					intent.putExtra("movie_person_name",
							directorBean.getdirectorName());
					MovieInfoActivity.getInstance().launchActivity(
							ActorViewActivity.class, intent);
				}
			} else {
				// Actor cards carry their V2_ActorsBean as the tag, set in onRefreshViev; a card
				// built from a null bean has a null tag and does nothing here.
				if (v.getTag() != null && v.getTag() instanceof V2_ActorsBean) {
					V2_ActorsBean actorBean = (V2_ActorsBean) v.getTag();
					List<V2_ActorsBean> actorListBean = MovieInfoActivity.getInstance().movieDetail
							.getactors();
					intent = new Intent();
					intent.putExtra("movie_person_id",
							String.valueOf(actorBean.getactorId()));
					intent.putExtra("movie_person_name",
							actorBean.getactor());
					MovieInfoActivity.getInstance().launchActivity(
							ActorViewActivity.class, intent);
				}
			}
		}

	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		init();
	}

	public void onRefreshViev(MovieDetailBean data, String name) {
		// imgPx is the pixel size of offset_pxtodx_180; converting it with unit PX keeps that
		// number, and it becomes the requested width and height for each actor image.
		int imgPx = getResources().getDimensionPixelSize(
				R.dimen.offset_pxtodx_180);
		imgPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
				imgPx, getResources().getDisplayMetrics());
		V2_DirectorBean directorBean = data.getV2_DirectorBean();
		// The strip is shown only when a director exists and the person count is non-zero;
		// otherwise it is GONE, though the fields below are still filled.
		if (directorBean != null && data.getpersonCount() != 0) {
			setVisibility(View.VISIBLE);
		} else {
			setVisibility(View.GONE);
		}

		if (directorBean == null
				|| TextUtils.isEmpty(directorBean.getdirectorName())) {
			directorCn.setVisibility(View.INVISIBLE);
		} else {
			directorCn.setText(data.getDirectorName());
		}
		if (directorBean == null
				|| TextUtils.isEmpty(directorBean.getdirectorNameEn())) {
			directorEn.setVisibility(View.INVISIBLE);
		} else {
			directorEn.setText(directorBean.getdirectorNameEn());
		}
		if (directorBean != null
				&& !TextUtils.isEmpty(directorBean.getdirectorImg())) {
			MovieInfoActivity.getInstance().imageLoader.displayImage(directorBean.getdirectorImg(),
					directorImg, ImageStyle.STANDARD, null);
		}

		List<V2_ActorsBean> actorBeanList = data.getNewActors();
		// A thin vertical divider in color_d8d8d8, added to layout ahead of the actor cards.
		ImageView dirImg = new ImageView(context);
		dirImg.setImageResource(R.color.color_d8d8d8);
		// Divider width is offset_pxtodx_2 and its height matches the director section; before the
		// first layout pass the measured height is 0, so the same offset_pxtodx_2 dimension is
		// used instead.
		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
				(int) context.getResources().getDimension(
						R.dimen.offset_pxtodx_2),
				directorLayout.getMeasuredHeight() == 0 ? (int) context
						.getResources().getDimension(R.dimen.offset_pxtodx_2)
						: directorLayout.getMeasuredHeight());
		// Spacer params are offset_pxtodx_20 wide and 1 pixel high, shared by the blank View
		// placed before every card.
		LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(
				(int) context.getResources().getDimension(
						R.dimen.offset_pxtodx_20), 1);

		dirImg.setLayoutParams(p);

		layout.addView(dirImg);

		if (actorBeanList != null && actorBeanList.size() > 0) {
			for (int i = 0; i < actorBeanList.size(); i++) {
				V2_ActorsBean bean = actorBeanList.get(i);
				View line1 = new View(context);
				line1.setLayoutParams(p2);
				layout.addView(line1);
				View leadlayout = LayoutInflater.from(context).inflate(
						R.layout.movie_actor_item, null);
				leadlayout.setOnClickListener(this);
				// Only the first card shows the main-performer title, marking where the cast list
				// starts.
				if (i == 0) {
					TextView zhuyanTv = (TextView) leadlayout
							.findViewById(R.id.mainperformer_title);
					zhuyanTv.setVisibility(View.VISIBLE);
				}
				TextView actorNameCn = (TextView) leadlayout
						.findViewById(R.id.mainperformerNameCn);
				TextView actorNameEn = (TextView) leadlayout
						.findViewById(R.id.mainperformer_name_en);
				TextView actorRole = (TextView) leadlayout
						.findViewById(R.id.mainperformer_act);

				ImageView actorImgLeft = (ImageView) leadlayout
						.findViewById(R.id.mainperformer_img_large);

				ImageView actorImgRight = (ImageView) leadlayout
						.findViewById(R.id.mainperformer_img_small);
				// Placeholder first; the role image load further down replaces it when the bean
				// has a roleImg.
				if (defaultHeadBitmap != null) {
					actorImgRight.setImageBitmap(defaultHeadBitmap);
				}
				if (bean == null || TextUtils.isEmpty(bean.getactor())) {
					actorNameCn.setVisibility(View.INVISIBLE);
				} else {
					actorNameCn.setText(bean.getactor());
				}
				if (bean == null || TextUtils.isEmpty(bean.getactorEn())) {
					actorNameEn.setVisibility(View.INVISIBLE);
				} else {
					actorNameEn.setText(bean.getactorEn());
				}
				if (bean == null || TextUtils.isEmpty(bean.getroleName())) {
					actorRole.setVisibility(View.INVISIBLE);
				} else {
					actorRole.setText(String.format(getResources().getString(R.string.st_movie_info_rolename), bean.getroleName()));
				}
				if (bean != null && !TextUtils.isEmpty(bean.getactorImg())) {
					MovieInfoActivity.getInstance().imageLoader.displayImage(
							bean.getactorImg(), actorImgLeft,
							R.drawable.profile_default_head_h90,
							R.drawable.profile_default_head_h90, imgPx, imgPx,
							null);
				}
				if (bean != null && !TextUtils.isEmpty(bean.getroleImg())) {
					MovieInfoActivity.getInstance().imageLoader.displayImage(
							bean.getroleImg(), actorImgRight,
							R.drawable.head_star, R.drawable.head_star,
							ImageStyle.THUMB, null);
				}
				leadlayout.setTag(bean);
				layout.addView(leadlayout);
				// With 25 actors, cards for indices 0 to 19 are added and the method returns right
				// after the twentieth, leaving 5 unshown.
				if (i >= 19) {
					// 最多20
					return;
				}
			}
		}
	}
}
