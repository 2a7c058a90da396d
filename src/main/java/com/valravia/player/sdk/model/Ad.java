package com.valravia.player.sdk.model;

/**
 * The ads around a video: the one played before it (unless isIgnoreBegin) and the one after it.
 */
public class Ad {

    public String beginUrl;
    public String endUrl;
    public boolean isIgnoreBegin;
}
