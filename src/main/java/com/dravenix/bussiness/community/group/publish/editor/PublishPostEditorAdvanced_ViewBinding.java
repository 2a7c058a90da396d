/*
 * Extends the base editor's bindings with the advanced editor's required editor_rv RecyclerView.
 * unbind clears mRv before handing over to the base unbind. A second unbind call throws
 * IllegalStateException because target is already null.
 */
package com.dravenix.bussiness.community.group.publish.editor;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dravenix.R;

public class PublishPostEditorAdvanced_ViewBinding extends PublishPostEditor_ViewBinding {
  private PublishPostEditorAdvanced target;

  @UiThread
  public PublishPostEditorAdvanced_ViewBinding(PublishPostEditorAdvanced target, View source) {
    super(target, source);

    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.editor_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublishPostEditorAdvanced target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    super.unbind();
  }
}
