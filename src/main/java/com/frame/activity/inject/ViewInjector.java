/*
 * Walks the screen's class chain and sets each ViewInject field to the view found under its id, so
 * it must run after the layout is set or every lookup misses.
 */
package com.frame.activity.inject;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Fills the {@link ViewInject} fields of a screen with the views of its layout.
 */
public class ViewInjector {

	public static void inject(Activity activity) {
		// Stops before Activity, so fields declared in the screen's own class and in its
		// intermediate base screens are all filled.
		for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				ViewInject inject = field.getAnnotation(ViewInject.class);
				if (inject == null) {
					continue;
				}
				View view = activity.findViewById(inject.id());
				// An id absent from the layout leaves the field as it was instead of failing.
				if (view == null) {
					continue;
				}
				try {
					field.setAccessible(true);
					field.set(activity, view);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
