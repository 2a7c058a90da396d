package com.jssdk.listener;

import com.jssdk.beans.ShowVideoPlayerBean;

/** Stand-in for the web pages' JS bridge (com.jssdk, absent from the tree): a page asks to play a video over it. */
public interface JSShowVideoPlayerListener {
    void showVideoPlayer(ShowVideoPlayerBean bean);
}
