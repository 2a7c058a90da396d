/*
 * Fills VideoPlayerHolder's @BindView fields by resource id and routes clicks on the send icon to
 * its onClick through a debounced listener. unbind nulls those fields and detaches the listener.
 * It throws IllegalStateException if called a second time.
 */
package com.dravenix.bussiness.video.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.frame.activity.stateLayout.StateRelativeLayout;
import com.dravenix.player.MVideoView;

public class VideoPlayerHolder_ViewBinding implements Unbinder {
    private VideoPlayerHolder target;

    /**
     * Holds the send icon view so unbind can remove its click listener.
     */
    private View sendIconView;


    @UiThread
    public VideoPlayerHolder_ViewBinding(final VideoPlayerHolder target, View source) {
        this.target = target;

        target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentContainer'", StateRelativeLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", IRecyclerView.class);
        target.mInputDanmu = Utils.findRequiredViewAsType(source, R.id.act_video_barrage_edit, "field 'mInputDanmu'", EditText.class);
        target.mDanmuInputTips = Utils.findRequiredViewAsType(source, R.id.act_video_input_char_num, "field 'mDanmuInputTips'", TextView.class);
        View view;
        // The send icon is looked up once and used both as the field and as the click target.
        view = Utils.findRequiredView(source, R.id.act_video_icon, "field 'mSendIcon' and method 'onClick'");
        target.mSendIcon = Utils.castView(view, R.id.act_video_icon, "field 'mSendIcon'", ImageView.class);
        sendIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'mBottomContainer'", RelativeLayout.class);
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.act_video_player_videoView, "field 'mVideoView'", MVideoView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VideoPlayerHolder target = this.target;
        // target is set to null on the first unbind, so this guard throws on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mContentContainer = null;
        target.mRecycler = null;
        target.mInputDanmu = null;
        target.mDanmuInputTips = null;
        target.mSendIcon = null;
        target.mBottomContainer = null;
        target.mVideoView = null;
        sendIconView.setOnClickListener(null);
        sendIconView = null;
    }
}
