package com.frame.activity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The Java screens' set-up order: whatever names a screen gives its hooks, variables come before
 * views, views before listeners, local data before remote data; release runs on destroy.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    static final List<String> calls = new ArrayList<>();

    /** A screen written with the hook names of one family of screens. */
    public static class OnNamedScreen extends BaseActivity {
        @Override protected void onInitVariable() { calls.add("variables"); }
        @Override protected void onInitView(Bundle savedInstanceState) { calls.add("views"); }
        @Override protected void onInitEvent() { calls.add("listeners"); }
        @Override protected void onLoadData() { calls.add("local"); }
        @Override protected void onRequestData() { calls.add("remote"); }
        @Override protected void onUnloadData() { calls.add("release"); }
    }

    /** The same screen with the names of another family. */
    public static class PlainNamedScreen extends com.dravenix.frame.BaseActivity {
        @Override protected void requestData() { calls.add("remote"); }
        @Override protected void initListeners() { calls.add("listeners"); }
        @Override protected void initData() { calls.add("variables"); }
        @Override protected void initView(Bundle savedInstanceState) { calls.add("views"); }
        @Override protected void loadData() { calls.add("local"); }
        @Override protected void releaseResources() { calls.add("release"); }
    }

    private static List<String> run(Class<? extends BaseActivity> screen) {
        calls.clear();
        ActivityController<? extends BaseActivity> c = Robolectric.buildActivity(screen).setup();
        assertEquals(c.get(), FrameApplication.getCurrentBaseActivity());
        c.destroy();
        return new ArrayList<>(calls);
    }

    @Test
    public void everyFamilyOfHookNamesRunsInTheSameOrder() {
        List<String> expected = java.util.Arrays.asList("variables", "views", "listeners", "local", "remote", "release");
        assertEquals(expected, run(OnNamedScreen.class));
        assertEquals(expected, run(PlainNamedScreen.class));
    }
}
