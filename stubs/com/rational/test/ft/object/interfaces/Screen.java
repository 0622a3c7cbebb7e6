package com.rational.test.ft.object.interfaces;

import java.util.ArrayList;
import java.util.List;

/*
	Stand-in of the host test tool's API: only the members this project calls.
*/

// The desktop: its top-level windows, the active one, and what reached the windows.
public class Screen
{
	private final List<IWindow> topWindows = new ArrayList<IWindow>();
	private final List<String> events = new ArrayList<String>();
	private volatile IWindow activeWindow;

	public IWindow getActiveWindow()
	{
		return activeWindow;
	}

	public void setActiveWindow(IWindow window)
	{
		activeWindow = window;
	}

	public List<IWindow> getTopWindows()
	{
		return topWindows;
	}

	// each click and each key string, in order, with the window that received it
	public List<String> getEvents()
	{
		return events;
	}
}
