package com.dravenix.b2clocaoplayer;

import android.widget.EditText;

import com.dravenix.b2clocaoplayer.bean.DefinitionItem;
import com.dravenix.b2clocaoplayer.bean.SectionItem;

/**
 * What {@link LocalVideoView} tells its page: playback events, the control bar's clicks and the barrage input.
 */
public interface VideoEventListener {
    void onDurationReady();

    void onSyncBarrageText();

    void onPlayStarted();

    void onShowNavigation();

    void onBufferingStart();

    void onBufferingEnd();

    void onSeekComplete();

    void onShareClick();

    void onPauseRequested();

    void onResumeRequested();

    void onSectionPlayStart(SectionItem curSectionItem);

    void onPlayStateChanged(int state, int totalDuration);

    void onNextClick();

    void onSectionSwitched(SectionItem prevSectionItem, SectionItem curSectionItem, long timeLength);

    void onStatusReport(int ocurStatus, String remark);

    void onBufferingUpdate(int state);

    /** currentPosition in milliseconds. */
    void onProgress(int currentPosition);

    void onLockChanged(boolean locked);

    void onBarrageHiddenChanged(boolean hideBarrage);

    /** The user dragged the seek bar to position (milliseconds). */
    void onSeek(int position);

    void onError(int what, int extra);

    void onDefinitionSelected(DefinitionItem definitionItem);

    void onCompletion();

    /** The error view's button was tapped in the given error state. */
    void onPlayerStateChanged(int playerState);

    void onSectionSelected(SectionItem sectionItem, int position);

    void onFullScreenChanged(boolean isFullScreen);

    void onSendBarrage(EditText barrageInput);

    void onSectionChanged(SectionItem sectionItem);
}
