package com.dravenix.mtmovie;

import android.support.v4.app.Fragment;

/**
 * Empty fragment, registered as the fifth tab in NewMainActivity.
 */
public class FragmentUserself extends Fragment
{
}
