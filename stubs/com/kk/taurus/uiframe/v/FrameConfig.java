// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.v;

/** How a page is framed: with or without its title bar. */
public class FrameConfig {
    public boolean titleBarVisible = true;
}
