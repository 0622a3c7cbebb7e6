package com.rational.test.ft.script;

import com.rational.test.ft.object.interfaces.TestObject;

/*
	Stand-in of the host test tool's API: only the members this project calls.
*/

// the host hands this to a script when a test object was not found
public interface ITestObjectMethodState
{
	public TestObject getTestObject();

	// asks the host to look for the object again
	public void findObjectAgain();
}
