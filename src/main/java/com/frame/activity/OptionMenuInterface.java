/*
 * Callbacks an activity's options menu receives when it is created, closed or has an item
 * selected, plus a context setter and a teardown hook.
 */
package com.frame.activity;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

public interface OptionMenuInterface
{
	public boolean onCreateOptionsMenu( Menu menu );

	public void onOptionsMenuClosed( Menu menu );

	public boolean onOptionsItemSelected( MenuItem item );
	
	public void setContext( Context context );
	
	public void onDestory( );
}
