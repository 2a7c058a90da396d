/*
 * Section list popup for PlayItem entries: it supplies the section layout and list ids, needs no
 * extra window setup, and draws each row. Each row shows a duration from the item, a poster loaded
 * through ImageHelper, a 1-based numbered title, and one of two backgrounds depending on whether
 * its id equals the selected item's id.
 */
package com.valravia.player.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valravia.player.R;
import com.valravia.player.sdk.model.PlayItem;
import com.valravia.player.widget.util.TimeUtil;
import com.common.lib.utils.b;
import com.dravenix.base.imageload.ImageHelper;

public class PlayerSectionWindow extends PlayerOptionWindow<PlayItem>{

    public PlayerSectionWindow(Context context, View clickView, BaseAdapter adapter) {
        super(context, clickView, adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_player_section_layout;
    }

    @Override
    protected int getListViewId() {
        return R.id.player_sdk_section_list_view;
    }

    @Override
    protected void initWindowView(View view) {
    }

    
    /**
     * The view is inflated once and then reused as convertView. Values are looked up by id on each
     * call because no holder is kept.
     */
    @TargetApi(17)
    @Override
    protected View fullItemView(PlayItem selectedItem, PlayItem item, View convertView, int position) {

        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_player_section_item,null);
        }

        // mContext must be an Activity for this cast. While it is finishing, the row is returned
        // without filling in any data.
        if(((Activity)mContext).isFinishing()) return convertView;

        ImageView img = (ImageView) convertView.findViewById(R.id.player_sdk_section_item_img);
        TextView time = (TextView) convertView.findViewById(R.id.player_sdk_section_item_time);
        TextView text = (TextView) convertView.findViewById(R.id.player_sdk_section_item_text);
        View itemView = convertView.findViewById(R.id.player_sdk_section_item_layout);
        // The duration must be a decimal integer string, because Integer.valueOf throws on any
        // other text. An empty or null duration shows blank text.
        if(!TextUtils.isEmpty(item.duration)) {
            time.setText(TimeUtil.formatPlayDurition(Integer.valueOf(item.duration)));
        } else {
            time.setText("");
        }
        // The placeholder drawable is also used when loading fails. The override size is computed
        // by b.a from 150 and 84.
        ImageHelper.with(img.getContext())
                .view(img)
                .load(item.poster)
                .override(b.a(img.getContext(), 150.0F), b.a(img.getContext(), 84.0F))
                .placeholder(R.drawable.bg_live_img_default)
                .error(R.drawable.bg_live_img_default)
                .showload()
        ;
        // Positions are 0-based, so position 0 with the title "Intro" reads "1.Intro".
        text.setText(String.valueOf(position + 1) + "." + item.title);

        // A selection with an empty or null id never matches, so every row then gets the default
        // background.
        if(selectedItem != null && !TextUtils.isEmpty(selectedItem.id) && selectedItem.id.equals(item.id))
        {
            itemView.setBackgroundResource(R.drawable.bg_live_video_item);
        }
        else
        {
            itemView.setBackgroundResource(R.drawable.bg_live_video_item_default);
        }
        return convertView;
    }
}
