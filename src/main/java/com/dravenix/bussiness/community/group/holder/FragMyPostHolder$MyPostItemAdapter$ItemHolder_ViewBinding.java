/*
 * Connects the four text views of one post row to the fields of a FragMyPostHolder list item
 * holder, and clears them again in unbind.
 */
package com.dravenix.bussiness.community.group.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;

public class FragMyPostHolder$MyPostItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FragMyPostHolder.MyPostItemAdapter.ItemHolder target;

  @UiThread
  public FragMyPostHolder$MyPostItemAdapter$ItemHolder_ViewBinding(
      FragMyPostHolder.MyPostItemAdapter.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the row layout lacks the ID or holds a view of another
    // type, so after construction all four fields are non-null.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.my_post_title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.my_post_content_tv, "field 'contentTv'", TextView.class);
    target.thumbUpTv = Utils.findRequiredViewAsType(source, R.id.thumb_up_tv, "field 'thumbUpTv'", TextView.class);
    target.replyTv = Utils.findRequiredViewAsType(source, R.id.reply_tv, "field 'replyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragMyPostHolder.MyPostItemAdapter.ItemHolder target = this.target;
    // unbind may run once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call hits the check above rather than
    // touching the holder again.
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.thumbUpTv = null;
    target.replyTv = null;
  }
}
