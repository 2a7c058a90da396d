/*
 * An empty Fragment subclass that adds no fields or methods.
 */
package com.dravenix.mtmovie;

import androidx.fragment.app.Fragment;

public class FragmentHome extends Fragment {

}
