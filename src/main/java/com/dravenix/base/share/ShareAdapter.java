/*
 * Feeds a grid of share targets: each row inflates base_item_share once, caches its icon and title
 * views in a ShareHolder stored as the view's tag, and fills them from the SharePlatform at that
 * position. setData replaces the whole list and requests a redraw, so the grid shows the list most
 * recently passed in.
 */
package com.dravenix.base.share;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ShareAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The adapter keeps its own list: setData copies the elements in, so later changes to the
     * caller's list do not reach the grid.
     */
    private List<SharePlatform> mSharePlatformList = new ArrayList<>();

    public ShareAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mSharePlatformList.size();
    }

    @Override
    public Object getItem(int position) {
        return mSharePlatformList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever setData changes the order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShareHolder holder;
        // A recycled view already carries its holder in the tag, so only fresh views are inflated
        // and searched for their children.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.base_item_share, null);
            holder = new ShareHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ShareHolder) convertView.getTag();
        }
        // Icon and title are resource ids taken from the platform entry at this position.
        holder.iVShareIcon.setImageResource(mSharePlatformList.get(position).getIconId());
        holder.tvShareTitle.setText(mSharePlatformList.get(position).getNameId());
        return convertView;
    }

    public void setData(@NonNull List<SharePlatform> platforms) {
        this.mSharePlatformList.clear();
        this.mSharePlatformList.addAll(platforms);
        notifyDataSetChanged();
    }

    static class ShareHolder {
        public ImageView iVShareIcon;
        public TextView tvShareTitle;

        public ShareHolder(View itemView) {
            iVShareIcon = (ImageView) itemView.findViewById(R.id.iv_ic_share);
            tvShareTitle = (TextView) itemView.findViewById(R.id.tv_share_title);
        }
    }

}
