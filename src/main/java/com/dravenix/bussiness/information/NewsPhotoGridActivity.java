/*
 * Shows the photos held in App.getInstance().photoList as a grid under a title taken from the
 * launch intent, and returns the tapped position to the caller. launch starts the screen for a
 * result when the caller is a BaseActivity, and with a plain start otherwise. A tap sets result
 * code 1 with the position under "photo_list_position_clicked" and finishes. PhotoAdapter keeps a
 * reference to that shared list rather than its own list.
 */
package com.dravenix.bussiness.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.dravenix.R;
import com.dravenix.beans.Photo;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.ImageURLManager;
import com.dravenix.widgets.BaseTitleView;
import com.android.volley.toolbox.NetworkImageView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.List;

public class NewsPhotoGridActivity extends BaseActivity {
    private String title;

    public static final String PHOTO_LIST_TITLE_EXTRA = "photo_list_title";
    private PhotoAdapter photoAdapter;

    /**
     * Only BaseActivity callers receive a result. For any other context, requestCode is ignored.
     */
    public static void launch(Context context, String title, int requestCode) {
        Intent intent = new Intent(context, NewsPhotoGridActivity.class);
        intent.putExtra(PHOTO_LIST_TITLE_EXTRA, title);
        if (context instanceof BaseActivity){
            ((BaseActivity) context).startActivityForResult(intent, requestCode);
        }else {
            context.startActivity(intent);
        }
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra(PHOTO_LIST_TITLE_EXTRA);
        // initView attaches this adapter to the grid, so it has to exist by then.
        photoAdapter = new PhotoAdapter(NewsPhotoGridActivity.this, App.getInstance().photoList);
        setPageLabel("newsImgsList");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_rec_pic_list);

        View view = findViewById(R.id.list_title);
        new TitleOfNormalView(this, view, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, title, null);
        GridView photoGrid = (GridView) findViewById(R.id.photo_list_grid);

        photoGrid.setAdapter(photoAdapter);
        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("photo_list_position_clicked", position);
                // The result code is 1, not RESULT_OK (-1), so the caller has to test for 1. The
                // position is the grid index, which matches the index in photoList.
                NewsPhotoGridActivity.this.setResult(1, intent);
                NewsPhotoGridActivity.this.finish();
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initCallbacks() {

    }

    private class PhotoAdapter extends BaseAdapter {
        private final Context context;
        List<Photo> photos = null;

        public PhotoAdapter(Context context, List<Photo> photos) {
            this.context = context;
            this.photos = photos;
        }

        @Override
        public int getCount() {
            // A null or empty list gives a count of 0.
            if (photos != null && photos.size() > 0) return photos.size();
            return 0;
        }

        @Override
        public Object getItem(int position) {
            // A position past the end returns null instead of throwing.
            return (photos != null && photos.size() > position) ? photos.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.photo_list_item, null);
                holder = new ViewHolder();
                holder.imageView = (NetworkImageView) convertView.findViewById(R.id.photo_list_item_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The photo at this position supplies the URL, which is loaded in STANDARD style. The
            // same default drawable serves as both image fallbacks.
            imageLoader.loadImage(imageLoader, photos.get(position).getImage(), holder.imageView, R.drawable.img_common_def, R.drawable.img_common_def, ImageURLManager.ImageStyle.STANDARD, null);
            return convertView;
        }

        class ViewHolder {
            public NetworkImageView imageView;
        }
    }
}
