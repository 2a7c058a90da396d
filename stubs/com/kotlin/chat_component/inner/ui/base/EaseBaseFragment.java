// Stand-in for the Easemob chat UI kit's base fragment (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): keeps the host activity and calls initData() once the view is set up.
package com.kotlin.chat_component.inner.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class EaseBaseFragment extends Fragment {
    protected Activity hostActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        hostActivity = requireActivity();
    }

    /** Runs after onViewCreated, so subclasses find their views set up. */
    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    public void initData() {
    }
}
