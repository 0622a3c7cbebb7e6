package com.rational.test.ft.object.interfaces;

import com.rational.test.ft.script.RationalTestScript;

import java.util.ArrayList;
import java.util.List;

/*
	Stand-in of the host test tool's API: only the members this project calls.
*/

// A native window set up by the host part. Clicks and keys are recorded on the screen, in order,
// with the window that received them.
public class Window implements IWindow
{
	private final Window parent;
	private final String text;
	private final String windowClassName;
	private final int id;
	private final List<IWindow> children = new ArrayList<IWindow>();

	// a window without a parent is put on the desktop as a top-level window
	public Window(Window parent, String text, String windowClassName, int id)
	{
		this.parent = parent;
		this.text = text;
		this.windowClassName = windowClassName;
		this.id = id;
		
		if (parent != null)
			parent.children.add(this);
		else
			RationalTestScript.getScreen().getTopWindows().add(this);
	}

	public void click()
	{
		RationalTestScript.getScreen().getEvents().add(this + ": click");
	}

	// takes the window off the desktop
	public void close()
	{
		Screen screen = RationalTestScript.getScreen();
		screen.getTopWindows().remove(this);
		if (screen.getActiveWindow() == this)
			screen.setActiveWindow(null);
	}

	public void inputKeys(String keys)
	{
		RationalTestScript.getScreen().getEvents().add(this + ": keys " + keys);
	}

	public String getText()
	{
		return text;
	}

	public IWindow[] getChildren()
	{
		return children.toArray(new IWindow[children.size()]);
	}

	public String getWindowClassName()
	{
		return windowClassName;
	}

	public int getId()
	{
		return id;
	}

	public IWindow getTopParent()
	{
		return (parent == null) ? this : parent.getTopParent();
	}

	public String toString()
	{
		return text + "#" + id;
	}
}
