package com.rational.test.ft.object.interfaces;

/*
	Stand-in of the host test tool's API: only the members this project calls.
*/

public interface IWindow
{
	public void click();

	public void close();

	public void inputKeys(String keys);

	public String getText();

	public IWindow[] getChildren();

	public String getWindowClassName();

	public int getId();

	public IWindow getTopParent();
}
