/*
 * Runtime-retained field annotation carrying two ids, one for the selected state and an optional
 * one for the unselected state, so reflection can read them.
 */
package com.frame.activity.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention( RetentionPolicy.RUNTIME )
@Target( ElementType.FIELD )
public @interface Select
{
	/**
	 * 选中时的id
	 */
	String selected( );

	/**
	 * 未选中时的id
	 */
	String noSelected( ) default "";
}
