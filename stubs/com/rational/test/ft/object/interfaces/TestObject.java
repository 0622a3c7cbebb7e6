package com.rational.test.ft.object.interfaces;

import java.util.HashMap;
import java.util.Map;

/*
	Stand-in of the host test tool's API: only the members this project calls.
*/

// One object of the application under test. The host part sets its properties, the results of
// its methods and its mappable children; wrappers made with TestObject(TestObject) share them.
public class TestObject
{
	private final TestObject target;
	private final Map<String, Object> properties = new HashMap<String, Object>();
	private final Map<String, Object> methods = new HashMap<String, Object>();
	private TestObject[] mappableChildren;
	private boolean registered = true;

	public TestObject()
	{
		target = this;
	}

	public TestObject(TestObject obj)
	{
		target = obj.target;
	}

	public Object getProperty(String name)
	{
		return target.properties.get(name);
	}

	public Object getPropertyFromMap(String name)
	{
		return getProperty(name);
	}

	public void setProperty(String name, Object value)
	{
		target.properties.put(name, value);
	}

	// returns what the named method gives; throws when the object has no such method
	public Object invoke(String method)
	{
		if (!target.methods.containsKey(method))
			throw new IllegalArgumentException("No method " + method + " on " + this);
		return target.methods.get(method);
	}

	public void setMethodResult(String method, Object result)
	{
		target.methods.put(method, result);
	}

	public TestObject[] getMappableChildren()
	{
		return target.mappableChildren;
	}

	public void setMappableChildren(TestObject[] children)
	{
		target.mappableChildren = children;
	}

	public void unregister()
	{
		target.registered = false;
	}

	public boolean isRegistered()
	{
		return target.registered;
	}
}
