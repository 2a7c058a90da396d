// Stand-in for NewbieGuide (com.app.hubert.guide, not served): the guide controller type (minified name b_2) that the
// app's overlay callbacks receive; the app calls nothing on it.
package com.app.hubert.guide.core;

public class b_2 {
}
