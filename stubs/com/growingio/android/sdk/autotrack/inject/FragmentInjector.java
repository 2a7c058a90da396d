// Stand-in for the GrowingIO autotracker SDK (com.growingio.android.sdk, not served beyond the tree's partial copy): tracking is accepted and dropped.
package com.growingio.android.sdk.autotrack.inject;

import androidx.fragment.app.Fragment;

public class FragmentInjector {
    public static void androidxFragmentOnResume(Fragment fragment) {
    }

    public static void androidxFragmentOnDestroyView(Fragment fragment) {
    }

    public static void androidxFragmentOnHiddenChanged(Fragment fragment, boolean hidden) {
    }

    public static void androidxFragmentSetUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
    }
}
