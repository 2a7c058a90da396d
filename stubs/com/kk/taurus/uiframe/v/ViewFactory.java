// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.v;

/** The frame of a page, as some of the code names it. */
public interface ViewFactory extends d {
}
