/*
 * Holds five transparent frames, one per cover level, and puts each added cover's view into the
 * frame that matches the level it reports. initLevelContainers creates the frames in order ONE
 * through FIVE and registers each through addLevelContainerView. Each add, remove or clear hook
 * calls the base version first and then updates the frames. Removal does not look up the level; it
 * asks every frame to drop the view.
 */
package com.dravenix.player;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.cover.a.a;
import com.kk.taurus.playerbase.cover.b.c;

public class MtimeCoverLevelContainer extends c {
    private FrameLayout mLevelCoverContainerONE;
    private FrameLayout mLevelCoverContainerTWO;
    private FrameLayout mLevelCoverContainerTHREE;
    private FrameLayout mLevelCoverContainerFOUR;
    private FrameLayout mLevelCoverContainerFIVE;

    public MtimeCoverLevelContainer(Context context) {
        super(context);
    }

    @Override
    protected void initLevelContainers(Context context) {
        mLevelCoverContainerONE = new FrameLayout(context);
        // A transparent background lets views beneath the frame show through its empty areas.
        mLevelCoverContainerONE.setBackgroundColor(Color.TRANSPARENT);
        addLevelContainerView(mLevelCoverContainerONE, null);

        mLevelCoverContainerTWO = new FrameLayout(context);
        mLevelCoverContainerTWO.setBackgroundColor(Color.TRANSPARENT);
        addLevelContainerView(mLevelCoverContainerTWO, null);

        mLevelCoverContainerTHREE = new FrameLayout(context);
        mLevelCoverContainerTHREE.setBackgroundColor(Color.TRANSPARENT);
        addLevelContainerView(mLevelCoverContainerTHREE, null);

        mLevelCoverContainerFOUR = new FrameLayout(context);
        mLevelCoverContainerFOUR.setBackgroundColor(Color.TRANSPARENT);
        addLevelContainerView(mLevelCoverContainerFOUR, null);

        mLevelCoverContainerFIVE = new FrameLayout(context);
        mLevelCoverContainerFIVE.setBackgroundColor(Color.TRANSPARENT);
        addLevelContainerView(mLevelCoverContainerFIVE, null);
    }

    @Override
    protected void onAvailableCoverAdd(a newCover) {
        super.onAvailableCoverAdd(newCover);
        // A level outside 0 to 4 matches no case, so the cover's view is attached nowhere even
        // though the base hook has already been given the cover.
        switch (newCover.getCoverLevel()) {
            case MtimeCoverLevel.COVER_LEVEL_ONE:
                // Match-parent params make the cover fill its level's frame, and every add gets a
                // fresh params object.
                mLevelCoverContainerONE.addView(newCover.getView(), getNewMatchLayoutParams());
                break;
            case MtimeCoverLevel.COVER_LEVEL_TWO:
                mLevelCoverContainerTWO.addView(newCover.getView(), getNewMatchLayoutParams());
                break;
            case MtimeCoverLevel.COVER_LEVEL_THREE:
                mLevelCoverContainerTHREE.addView(newCover.getView(), getNewMatchLayoutParams());
                break;
            case MtimeCoverLevel.COVER_LEVEL_FOUR:
                mLevelCoverContainerFOUR.addView(newCover.getView(), getNewMatchLayoutParams());
                break;
            case MtimeCoverLevel.COVER_LEVEL_FIVE:
                mLevelCoverContainerFIVE.addView(newCover.getView(), getNewMatchLayoutParams());
                break;
        }
    }

    @Override
    protected void onAvailableCoverRemove(a removedCover) {
        super.onAvailableCoverRemove(removedCover);
        // removeView on a frame that does not hold the view leaves it unchanged, so calling it on
        // all five frames needs no level lookup.
        mLevelCoverContainerONE.removeView(removedCover.getView());
        mLevelCoverContainerTWO.removeView(removedCover.getView());
        mLevelCoverContainerTHREE.removeView(removedCover.getView());
        mLevelCoverContainerFOUR.removeView(removedCover.getView());
        mLevelCoverContainerFIVE.removeView(removedCover.getView());
    }

    @Override
    protected void onCoversRemoveAll() {
        super.onCoversRemoveAll();
        // Only the frames' contents are cleared; the five frames are kept for later covers.
        mLevelCoverContainerONE.removeAllViews();
        mLevelCoverContainerTWO.removeAllViews();
        mLevelCoverContainerTHREE.removeAllViews();
        mLevelCoverContainerFOUR.removeAllViews();
        mLevelCoverContainerFIVE.removeAllViews();
    }

    private ViewGroup.LayoutParams getNewMatchLayoutParams() {
        return new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

}
