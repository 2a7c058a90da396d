/*
 * Plain holder of start settings: strings for an id, a class name, a data view, a menu and a
 * navigation bar, plus a crash flag. Each getter and setter only reads or writes its own field,
 * with no checks.
 */
package com.frame.activity;

public class StartData
{
	private String id;
	private String dataView;
	private String className;
	private String menu;
	private String navBar;
	private boolean crash;

	public String getClassName( )
	{
		return className;
	}

	public String getDataView( )
	{
		return dataView;
	}

	public String getId( )
	{
		return id;
	}

	public String getMenu( )
	{
		return menu;
	}

	public String getNavBar( )
	{
		return navBar;
	}

	public boolean isCrash( )
	{
		return crash;
	}

	public void setClassName( String className )
	{
		this.className = className;
	}

	public void setCrash( boolean crash )
	{
		this.crash = crash;
	}

	public void setDataView( String dataView )
	{
		this.dataView = dataView;
	}

	public void setId( String id )
	{
		this.id = id;
	}

	public void setMenu( String menu )
	{
		this.menu = menu;
	}

	public void setNavBar( String navBar )
	{
		this.navBar = navBar;
	}
}
