/*
 * Empty fragment used as the last main tab; it adds no view.
 */
package com.dravenix.mtmovie;

import androidx.fragment.app.Fragment;

public class FragmentUserself extends Fragment
{
}
