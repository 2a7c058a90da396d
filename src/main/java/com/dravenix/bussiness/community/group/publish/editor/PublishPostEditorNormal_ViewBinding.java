/*
 * Looks up the normal editor's text field, image grid and delete-icon overlay after the parent
 * binding has bound the shared header views, and clears them on unbind. Each lookup is required,
 * so a view that is absent or of another type makes construction fail.
 */
package com.dravenix.bussiness.community.group.publish.editor;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.dravenix.R;

public class PublishPostEditorNormal_ViewBinding extends PublishPostEditor_ViewBinding {
    private PublishPostEditorNormal target;

    @UiThread
    public PublishPostEditorNormal_ViewBinding(PublishPostEditorNormal target, View source) {
        super(target, source);

        this.target = target;

        target.mContentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'mContentEt'", EditText.class);
        target.mImgsRv = Utils.findRequiredViewAsType(source, R.id.added_img_rv, "field 'mImgsRv'", RecyclerView.class);
        target.mImageDeleteAl = Utils.findRequiredViewAsType(source, R.id.image_delete_iv_al, "field 'mImageDeleteAl'", AbsoluteLayout.class);
    }

    @Override
    public void unbind() {
        PublishPostEditorNormal target = this.target;
        // A second unbind on the same binding throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mContentEt = null;
        target.mImgsRv = null;
        target.mImageDeleteAl = null;

        // The parent's fields are cleared last, after this class's own fields.
        super.unbind();
    }
}
