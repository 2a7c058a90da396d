// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.cover.b;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.cover.a.a;
import com.kk.taurus.playerbase.receiver.ReceiverCore;

import java.util.ArrayList;
import java.util.List;

/**
 * A cover container with level layers: the subclass makes its layers (initLevelContainers, each added with
 * addLevelContainerView) and places each cover's view on a layer when told (onAvailableCoverAdd) and takes it off
 * (onAvailableCoverRemove, onCoversRemoveAll). Views of covers of the other cover API go on top of the layers.
 */
public abstract class c implements com.kk.taurus.playerbase.inter.d {
    private final FrameLayout root;
    private final List<ReceiverCore> covers = new ArrayList<>();

    public c(Context context) {
        root = new FrameLayout(context);
        initLevelContainers(context);
    }

    protected abstract void initLevelContainers(Context context);

    protected void addLevelContainerView(View view, ViewGroup.LayoutParams params) {
        root.addView(view, params != null ? params : new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void onAvailableCoverAdd(a newCover) {
    }

    protected void onAvailableCoverRemove(a removedCover) {
    }

    protected void onCoversRemoveAll() {
    }

    @Override
    public void addCover(ReceiverCore cover) {
        if (cover == null || covers.contains(cover) || cover.getHostedView() == null) {
            return;
        }
        covers.add(cover);
        if (cover instanceof a) {
            onAvailableCoverAdd((a) cover);
        } else {
            View v = cover.getHostedView();
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            root.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void removeCover(ReceiverCore cover) {
        if (cover == null || !covers.remove(cover)) {
            return;
        }
        if (cover instanceof a) {
            onAvailableCoverRemove((a) cover);
        } else {
            root.removeView(cover.getHostedView());
        }
    }

    @Override
    public void removeAllCovers() {
        for (ReceiverCore cover : new ArrayList<>(covers)) {
            if (!(cover instanceof a)) {
                root.removeView(cover.getHostedView());
            }
        }
        covers.clear();
        onCoversRemoveAll();
    }

    @Override
    public View getContainerView() {
        return root;
    }
}
