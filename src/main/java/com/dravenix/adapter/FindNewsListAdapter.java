/*
 * Binds a list of news items to list-view rows, showing each item either as a three-image gallery
 * row (type 1) or as a single-thumbnail row (other types). The constructor fixes one reference
 * time in seconds and marks items already recorded as seen. getView then inflates a row or reuses
 * a recycled one through its Holder, fills in the text, and loads images through the activity's
 * image loader after ImageManager rewrites each URL. The list, the reference time and the two
 * image option sets are shared by every row.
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
import com.frame.net.BaseRequest;
import com.frame.utils.DateUtil;
import com.dravenix.R;
import com.dravenix.beans.FindNewsPicBean;
import com.dravenix.beans.NewsListBean;
import com.dravenix.beans.SaveSeenRecommendBean;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.util.ImageOptions;
import com.dravenix.util.SaveSeenRecommendId;

import java.util.List;

public class FindNewsListAdapter extends BaseAdapter {

    private List<NewsListBean> newsList;
    /**
     * Options for the single thumbnail in non-gallery rows; picOptions is used for the three
     * gallery slots.
     */
    private DisplayImageOptions options;
    private DisplayImageOptions picOptions;

    private final BaseActivity context;

    /**
     * Reference time in seconds, set once in the constructor and passed to DateUtil with each
     * item's publish time, so every row is formatted against the same moment.
     */
    private long currentTime;

    public FindNewsListAdapter(List<NewsListBean> newsList, BaseActivity context) {
        this.newsList = newsList;
        this.context = context;
        options = ImageOptions.getList(R.drawable.img_default_90x90);
        picOptions = ImageOptions.getGallery(R.drawable.img_default_300x200);
        // Division by 1000 turns the milliseconds value into seconds; a zero result falls back to
        // the device clock.
        currentTime = BaseRequest.getTimestamp() / 1000;
        if (currentTime == 0l) {
            currentTime = System.currentTimeMillis() / 1000;
        }
        // 8 hours in seconds
        currentTime += 28800;

        // Seen flags are applied only here in the constructor.
        changeColorBg();
    }

    /**
     * Replacing the list does not rerun changeColorBg, so the new items carry whatever seen flags
     * they already have until it is called.
     */
    public void setNewsList(List<NewsListBean> newsList) {
        this.newsList = newsList;
    }

    /**
     * Sets the seen flag on each item whose id, as a string, equals the id of a saved entry of
     * type "seen_type_movie". For example, a saved id "42" marks the item with getId() 42. Flags
     * are only ever set to true, never cleared, and a null saved list leaves the items untouched.
     */
    public void changeColorBg() {
        List<SaveSeenRecommendBean> sBean = SaveSeenRecommendId.getInstance().getAll();
        if (sBean == null)
            return;
        for (int i = 0; i < sBean.size(); i++) {
            for (int j = 0; j < newsList.size(); j++) {
                if (sBean.get(i).getType().equals("seen_type_movie")) {
                    if (sBean.get(i).getId().equals(String.valueOf(newsList.get(j).getId()))) {
                        newsList.get(j).setSeen(true);
                    }
                }
            }
        }
    }

    public int getCount() {
        return newsList.size();
    }

    public Object getItem(int arg0) {
        return arg0;
    }

    public long getItemId(int arg0) {
        return arg0;
    }

    /**
     * Reuses the recycled row's Holder when one is given, so findViewById runs only once per
     * inflated row.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = context.getLayoutInflater().inflate(R.layout.recommand_movie_news_item, null);
            holder.movienewsImg = (ImageView) convertView.findViewById(R.id.movienews_img);
            holder.movieNewsTitle = (TextView) convertView.findViewById(R.id.movienews_title);
            holder.movieNewsShor = (TextView) convertView.findViewById(R.id.movienews_short);
            holder.icon = (ImageView) convertView.findViewById(R.id.news_icon);
            holder.movienews_pushtime = (TextView) convertView.findViewById(R.id.movienews_pushtime);
            holder.movienews_commentCount = (TextView) convertView.findViewById(R.id.movienews_commentCount);
            holder.movienews_tag = (TextView) convertView.findViewById(R.id.movienews_tag);
            holder.movienews_margin = convertView.findViewById(R.id.movienews_margin);
            holder.movienews_play = (ImageView) convertView.findViewById(R.id.movienews_play);

            holder.layout_movienews_normal_and_movie = convertView.findViewById(R.id.layout_movienews_normal_and_movie);
            holder.layout_movienews_pic = convertView.findViewById(R.id.layout_movienews_pic);
            holder.movienews_pic_title = (TextView) convertView.findViewById(R.id.movienews_pic_title);
            holder.movienews_pic_img0 = (ImageView) convertView.findViewById(R.id.movienews_pic_img0);
            holder.movienews_pic_img1 = (ImageView) convertView.findViewById(R.id.movienews_pic_img1);
            holder.movienews_pic_img2 = (ImageView) convertView.findViewById(R.id.movienews_pic_img2);
            holder.movienews_pic_pushtime = (TextView) convertView.findViewById(R.id.movienews_pic_pushtime);
            holder.movienews_pic_commentCount = (TextView) convertView.findViewById(R.id.movienews_pic_commentCount);

            // The holder is stored as the view's tag so that later calls receiving this view as
            // convertView can get it back.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        NewsListBean bean = newsList.get(position);

        // Type 1 shows the gallery layout and hides the normal one. The else branch does the
        // opposite, so a recycled row never keeps the layout of its previous item.
        if (bean.getType() == 1) {
            holder.movienews_play.setVisibility(View.GONE);
            holder.layout_movienews_pic.setVisibility(View.VISIBLE);
            holder.layout_movienews_normal_and_movie.setVisibility(View.GONE);

            holder.movienews_pic_title.setText(bean.getTitle());

            // At most the first three images are loaded, one per slot. All slots are cleared
            // first, and a null list skips loading entirely.
            List<FindNewsPicBean> imagesBean = bean.getImages();
            context.imageLoader.displayImage(null, holder.movienews_pic_img0, picOptions);
            context.imageLoader.displayImage(null, holder.movienews_pic_img1, picOptions);
            context.imageLoader.displayImage(null, holder.movienews_pic_img2, picOptions);
            if (imagesBean != null) {
                if (imagesBean.size() > 0) {
                    String url = imagesBean.get(0).getUrl1();
                    url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD_HOR);
                    context.imageLoader.displayImage(url, holder.movienews_pic_img0,
                            picOptions, new AnimateFirstDisplayListener());
                }
                if (imagesBean.size() > 1) {
                    String url = imagesBean.get(1).getUrl1();
                    url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD_HOR);
                    context.imageLoader.displayImage(url, holder.movienews_pic_img1,
                            picOptions, new AnimateFirstDisplayListener());
                }
                if (imagesBean.size() > 2) {
                    String url = imagesBean.get(2).getUrl1();
                    url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD_HOR);
                    context.imageLoader.displayImage(url, holder.movienews_pic_img2,
                            picOptions, new AnimateFirstDisplayListener());
                }
            }

            holder.movienews_pic_pushtime.setText(DateUtil.getShowSdf12(currentTime, bean.getPublishTime()));
            holder.movienews_pic_commentCount.setText("评论 " + bean.getCommentCount());
        } else {
            // Type 2 shows the play overlay and type 0 hides it. Other types do not change the
            // overlay's visibility.
            if (bean.getType() == 0) {
                holder.movienews_play.setVisibility(View.GONE);
            } else if (bean.getType() == 2) {
                holder.movienews_play.setVisibility(View.VISIBLE);
            }

            holder.layout_movienews_pic.setVisibility(View.GONE);
            holder.layout_movienews_normal_and_movie.setVisibility(View.VISIBLE);

            holder.movieNewsTitle.setText(bean.getTitle());
            holder.movieNewsShor.setText(bean.getTitle2());

            holder.movienews_pushtime.setText(DateUtil.getShowSdf12(currentTime, bean.getPublishTime()));
            holder.movienews_commentCount.setText("评论 " + bean.getCommentCount());

            // The seen flag set by changeColorBg only dims the title in this non-gallery layout.
            if (newsList.get(position).isSeen()) {
                holder.movieNewsTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
            } else {
                holder.movieNewsTitle.setTextColor(context.getResources().getColor(R.color.black_color));
            }

            // The single image is rewritten to the THUMB style, while gallery slots use
            // STANDARD_HOR.
            String url = newsList.get(position).getImage();
            url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.THUMB);
            context.imageLoader.displayImage(url, holder.movienewsImg,
                    options, new AnimateFirstDisplayListener());
        }

        // The tag is shown only when it is non-null, non-empty and its trimmed text differs from
        // the fixed placeholder. Because the empty check runs on the untrimmed value, a
        // whitespace-only tag trims to "", passes, and is shown. The tag and the margin view are
        // always set to opposite visibilities.
        if (bean.getTag() != null && !"".equals(bean.getTag()) && !"无".equals(bean.getTag().trim())) {
            holder.movienews_tag.setVisibility(View.VISIBLE);
            holder.movienews_tag.setText(bean.getTag());
            holder.movienews_margin.setVisibility(View.GONE);
        } else {
            holder.movienews_tag.setVisibility(View.GONE);
            holder.movienews_margin.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Caches the child views of one inflated row for both layouts, so either layout can be filled
     * when the row is recycled to a different item type.
     */
    class Holder {
        ImageView movienewsImg;
        TextView movieNewsTitle;
        TextView movieNewsShor;
        TextView movienews_tag;
        TextView movienews_pushtime;
        TextView movienews_commentCount;
        ImageView icon;
        View movienews_margin;
        ImageView movienews_play;


        View layout_movienews_normal_and_movie;
        View layout_movienews_pic;

        TextView movienews_pic_title;
        ImageView movienews_pic_img0;
        ImageView movienews_pic_img1;
        ImageView movienews_pic_img2;
        TextView movienews_pic_pushtime;
        TextView movienews_pic_commentCount;
    }

}
