package com.dravenix.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dravenix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A dialog made from a layout: shown, its layout is bound; however it closes, the dismiss
 * listener hears it.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseDialogFragmentTest {

    public static class IntroDialog extends BaseDialogFragment {
        View bound;

        @Override
        public int getLayoutRes() {
            return R.layout.dialog_group_detail_intro;
        }

        @Override
        public void bindView(View view) {
            bound = view;
        }
    }

    @Test
    public void showBindsTheLayoutAndDismissIsHeard() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IntroDialog dialog = new IntroDialog();
        final boolean[] dismissed = {false};
        dialog.setOnDismissListener(new BaseDialogFragment.DismissListener() {
            @Override
            public void onDismiss() {
                dismissed[0] = true;
            }
        });
        dialog.show(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        assertNotNull(dialog.bound);
        assertNotNull(dialog.bound.findViewById(R.id.dialog_group_detail_intro_content_tv));
        assertEquals(dialog, activity.getSupportFragmentManager().findFragmentByTag("IntroDialog"));
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(dismissed[0]);
    }
}
