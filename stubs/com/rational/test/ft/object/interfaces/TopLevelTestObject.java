package com.rational.test.ft.object.interfaces;

import java.util.ArrayList;
import java.util.List;

/*
	Stand-in of the host test tool's API: only the members this project calls.
*/

public class TopLevelTestObject extends TestObject implements IGraphical
{
	private final List<String> inputKeys = new ArrayList<String>();

	public void inputKeys(String keys)
	{
		inputKeys.add(keys);
	}

	// the keys received, in order
	public List<String> getInputKeys()
	{
		return inputKeys;
	}
}
