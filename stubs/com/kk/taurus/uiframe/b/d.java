// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.b;

/** Marker for holders that are parts of a page. */
public interface d {
}
