/*
 * Navigation bar contract: build a view for a BaseActivity, return it later, destroy it.
 */
package com.frame.activity;

import android.view.View;

public interface NavigationBarInterface
{
	public View onCreateView( final BaseActivity context );
	public void onDestroy( );
	public View getView( );
}
