package com.jssdk.listener;

import com.jssdk.beans.OpenImageBrowser;

/** Stand-in for the web pages' JS bridge (com.jssdk, absent from the tree): a page asks to show its images. */
public interface JSOpenImageBrowserListener {
    void openImageBrowser(OpenImageBrowser bean);
}
