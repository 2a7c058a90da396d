/*
 * Links LiveAnswerFragment's mVideoView field to the view with id frag_live_answer_vv in the given
 * root, failing if that view is missing or of another type. unbind sets the field back to null and
 * works once: a second call finds target null and throws IllegalStateException.
 */
package com.dravenix.liveanswer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

public class LiveAnswerFragment_ViewBinding implements Unbinder {
    private LiveAnswerFragment target;

    @UiThread
    public LiveAnswerFragment_ViewBinding(LiveAnswerFragment target, View source) {
        this.target = target;

        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.frag_live_answer_vv, "field 'mVideoView'", PLVideoTextureView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LiveAnswerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoView = null;
    }
}
