/*
 * Binds the shared editor header views (group name and image, arrow, title field, divider and
 * movie list) onto the target. It also wires the group background view to call onPostToGroupClick.
 * The background view is kept in a field so that unbind can detach its listener after nulling the
 * target's fields. Each lookup is required, so a view that is absent or of the wrong type makes
 * construction fail. After unbind the binding cannot be reused: target is null, and a second
 * unbind throws.
 */
package com.dravenix.bussiness.community.group.publish.editor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class PublishPostEditor_ViewBinding implements Unbinder {
    private PublishPostEditor target;
    private View publishToGroupBgView;

    @UiThread
    public PublishPostEditor_ViewBinding(final PublishPostEditor target, View source) {
        this.target = target;

        target.mRightArrow = Utils.findRequiredView(source, R.id.publish_to_group_right_arrow, "field 'mRightArrow'");
        target.mGroupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'mGroupNameTv'", TextView.class);
        target.mGroupImgIv = Utils.findRequiredViewAsType(source, R.id.group_img_iv, "field 'mGroupImgIv'", ImageView.class);
        target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'mTitleEt'", EditText.class);
        target.mDivider2V = Utils.findRequiredView(source, R.id.divider_2, "field 'mDivider2V'");
        target.mMoviesRv = Utils.findRequiredViewAsType(source, R.id.add_movie_container_rv, "field 'mMoviesRv'", RecyclerView.class);
        // The "method 'onPostToGroupClick'" string only names the use in the failure message of
        // the required lookup.
        View bgVs = Utils.findRequiredView(source, R.id.publish_to_group_bg_s, "method 'onPostToGroupClick'");
        publishToGroupBgView = bgVs;
        // The debouncing listener suppresses rapid repeated taps before forwarding to
        // onPostToGroupClick.
        bgVs.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPostToGroupClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PublishPostEditor target = this.target;
        // A second unbind on the same binding throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRightArrow = null;
        target.mGroupNameTv = null;
        target.mGroupImgIv = null;
        target.mTitleEt = null;
        target.mDivider2V = null;
        target.mMoviesRv = null;

        // Detaching the listener drops the view's reference to the target through the click
        // callback.
        publishToGroupBgView.setOnClickListener(null);
        publishToGroupBgView = null;
    }
}
