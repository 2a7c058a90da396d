/*
 * Variant of ControllerCover that hides the back icon and danmu toggle from the start, keeps the
 * edit-danmu area hidden, and shows the back icon only in full screen. Leaving full screen hides
 * the controller, and each show sets the top bar from isFullScreen.
 */
package com.dravenix.player.receivers;

import android.content.Context;
import android.view.View;

public class FloatingControllerCover extends ControllerCover {
    public static final String KEY = "floating_controller_cover";
    public FloatingControllerCover(Context context) {
        super(context);
    }

    @Override
    protected void findView() {
        super.findView();
        mBackIcon.setVisibility(View.GONE);
        mDanmuToggleButton.setVisibility(View.GONE);
    }

    @Override
    protected void configChangeToggleButtonState() {
        mShareIcon.setVisibility(isLandScape ? View.VISIBLE : View.GONE);
        mPlayState.setVisibility(isLandScape ? View.VISIBLE : View.GONE);
        mNext.setVisibility(View.GONE);
        mRecommendVideos.setVisibility(View.GONE);
        mVideoRate.setVisibility(isLandScape ? View.VISIBLE : View.GONE);
        mFullScreenSwitch.setVisibility(isLandScape ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void setEditDanmViewState(boolean show){
        // The argument is ignored, so every inherited call, including the full-screen ones in
        // judgeButtonState, leaves the edit area hidden.
        mEditDanmuView.setVisibility(View.GONE);
    }

    @Override
    protected void onScreenStateChange(boolean isFullScreen) {
        super.onScreenStateChange(isFullScreen);
        if (isFullScreen){
            mBackIcon.setVisibility(View.VISIBLE);
        }else {
            mBackIcon.setVisibility(View.GONE);
            setControllerState(false);
        }
    }

    @Override
    public void setControllerState(boolean state) {
        // Only the show path touches the top bar, which then appears in full screen and hides
        // otherwise; hiding leaves it as it was.
        super.setControllerState(state);
        if (state){
            setTopLayoutState(isFullScreen);
        }

    }
}
