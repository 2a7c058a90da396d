/*
 * Stands in for the system LayoutInflater once enabled, sending every factory registration into
 * one shared static TopFactory. setEnabled(true) must be called before wrapper() for the wrapper
 * to be returned. The first enabled wrapper() call with a LayoutInflater caches one root instance.
 * Bare tag names are resolved against three framework packages before the superclass lookup.
 */
package com.dravenix.base.framework;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class LayoutInflaterWrapper extends LayoutInflater {

    public static void addFactory(Factory factory) {
        if (factory == null) throw new NullPointerException("Given factory can not be null");
        // Removing before inserting at index 0 moves a re-added factory to the front without a
        // duplicate, so [A, B] plus B becomes [B, A].
        sFactory.mFirstFactories.remove(factory);
        sFactory.mFirstFactories.add(0, factory);
    }

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    public static Object wrapper(Context context, Object service) {
        if (!(service instanceof LayoutInflater)) return service;
        LayoutInflater base = (LayoutInflater) service;
        if (!sEnabled) return base;
        // Built once from the first base and context; later calls get this same instance whatever
        // context they pass.
        if (sRoot == null) sRoot = new LayoutInflaterWrapper(base, context);
        return sRoot;
    }

    private static LayoutInflater sRoot;
    private static TopFactory sFactory = new TopFactory();
    private static boolean sEnabled = false;

    private LayoutInflaterWrapper(LayoutInflater base, Context context) {
        super(base, context);
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        // Clones wrap this instance and reach the same static sFactory, so every clone shares one
        // factory chain.
        return new LayoutInflaterWrapper(this, newContext);
    }

    private static final String[] sClassPrefixList = {
            "android.widget.",
            "android.webkit.",
            "android.app."
    };

    @Override
    protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        View view;
        // A ClassNotFoundException just moves on to the next prefix; if all three fail, the
        // superclass lookup decides.
        for (String prefix : sClassPrefixList) {
            try {
                view = createView(name, prefix, attrs);
                if (view != null)
                    return view;
            } catch (ClassNotFoundException e) {
                // not in this package, try the next prefix
            }
        }
        return super.onCreateView(name, attrs);
    }

    @Override
    public void setFactory(Factory factory) {
        // The shared TopFactory is what gets installed; the caller's factory is only queued inside
        // it, newest first.
        super.setFactory(sFactory);
        if (factory == null) throw new NullPointerException("Given factory can not be null");
        sFactory.mFactories.remove(factory);
        sFactory.mFactories.add(0, factory);
    }

    @Override
    public void setFactory2(Factory2 factory) {
        super.setFactory2(sFactory);
        if (factory == null) throw new NullPointerException("Given factory can not be null");
        sFactory.mFactory2s.remove(factory);
        sFactory.mFactory2s.add(0, factory);
    }

    private static class TopFactory implements LayoutInflater.Factory2 {
        private List<Factory> mFirstFactories = new ArrayList<Factory>();
        private List<Factory> mFactories = new ArrayList<Factory>();
        private List<Factory2> mFactory2s = new ArrayList<Factory2>();

        /**
         * For each first factory, the Factory2 form is tried before the plain Factory form, and
         * the first non-null view wins.
         */
        private View createView(View parent, String name, Context context, AttributeSet attrs) {
            View v = null;
            for (Factory factory : mFirstFactories) {
                if (factory instanceof Factory2)
                    v = ((Factory2) factory).onCreateView(parent, name, context, attrs);
                if (v == null) v = factory.onCreateView(name, context, attrs);
                if (v != null) return v;
            }
            return null;
        }

        @Override
        public View onCreateView(View parent, String name,
                                 Context context, AttributeSet attrs) {
            // Precedence is addFactory entries, then setFactory2 entries, then setFactory entries,
            // each list newest first.
            View v = createView(parent, name, context, attrs);
            if (v != null) return v;
            for (Factory2 factory : mFactory2s) {
                v = factory.onCreateView(parent, name, context, attrs);
                if (v != null) return v;
            }
            for (Factory factory : mFactories) {
                v = factory.onCreateView(name, context, attrs);
                if (v != null) return v;
            }
            return null;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            // A null parent routes this two-argument path through the same chain.
            return onCreateView(null, name, context, attrs);
        }
    }
}
