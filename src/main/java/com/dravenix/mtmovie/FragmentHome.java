package com.dravenix.mtmovie;

import android.support.v4.app.Fragment;

/**
 * Empty subclass of Fragment, adding no views, state or behaviour.
 */
public class FragmentHome extends Fragment {

}
