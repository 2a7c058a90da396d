package com.frame.activity.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A view field filled with the view of this id once the screen has its layout
 * (see {@link ViewInjector}). Kept at runtime so it can be read from fields by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewInject {
	/** The id of the view in the screen's layout. */
	int id();
}
