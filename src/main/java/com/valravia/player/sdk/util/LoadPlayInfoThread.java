/*
 * A worker thread that asks its listener to load a PlayInfo and passes the result to onComplete
 * unless stopWork() was called in the meantime. The listener must be set before start(); without
 * one, run() does nothing and the flag stays false.
 */
package com.valravia.player.sdk.util;

import com.valravia.player.sdk.listener.LoadPlayInfoListener;
import com.valravia.player.sdk.model.PlayInfo;
import com.valravia.player.sdk.model.PlayItem;

public class LoadPlayInfoThread extends Thread{

    /**
     * Volatile so that a stopWork() call from another thread is seen by run() once the blocking
     * load returns.
     */
    volatile boolean stop;
    LoadPlayInfoListener mLoadPlayInfoListener;
    
    public LoadPlayInfoThread(PlayItem playItem){
       
    }
    
    
    public void run() {
        if(mLoadPlayInfoListener!=null){
            PlayInfo playInfo = mLoadPlayInfoListener.onStartLoading();
            if(!stop){
                mLoadPlayInfoListener.onComplete(playInfo);
            }
            // Marks the work finished, so isStop() is true after both a completed run and a
            // cancelled one.
            stop = true;
        }
        
    }
    public void stopWork(){
        stop = true ;
    }
    
    public boolean isStop(){
        return stop;
    }
    public void setLoadPlayInfoListener(LoadPlayInfoListener loadPlayInfoListener){
        this.mLoadPlayInfoListener = loadPlayInfoListener;
    }
}
