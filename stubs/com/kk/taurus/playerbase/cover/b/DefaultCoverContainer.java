// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.cover.b;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.cover.a.a;

/** The cover container a player uses when it is given none: one layer, covers stacked by level (higher on top). */
public class DefaultCoverContainer extends c implements com.kk.taurus.playerbase.inter.e {
    private FrameLayout layer;
    private final java.util.Map<View, Integer> levels = new java.util.HashMap<>();

    public DefaultCoverContainer(Context context) {
        super(context);
    }

    @Override
    protected void initLevelContainers(Context context) {
        layer = new FrameLayout(context);
        addLevelContainerView(layer, null);
    }

    @Override
    protected void onAvailableCoverAdd(a newCover) {
        super.onAvailableCoverAdd(newCover);
        View v = newCover.getView();
        int level = newCover.getCoverLevel();
        int index = 0;
        while (index < layer.getChildCount()) {
            Integer other = levels.get(layer.getChildAt(index));
            if (other != null && other > level) {
                break;
            }
            index++;
        }
        levels.put(v, level);
        layer.addView(v, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAvailableCoverRemove(a removedCover) {
        super.onAvailableCoverRemove(removedCover);
        levels.remove(removedCover.getView());
        layer.removeView(removedCover.getView());
    }

    @Override
    protected void onCoversRemoveAll() {
        super.onCoversRemoveAll();
        levels.clear();
        layer.removeAllViews();
    }
}
