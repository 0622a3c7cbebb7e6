package com.rational.test.ft.object.interfaces;

/*
	Stand-in of the host test tool's API: only the members this project calls.
*/

public class DomainTestObject
{
	private final String name;
	private final TestObject[] topObjects;

	public DomainTestObject(String name, TestObject[] topObjects)
	{
		this.name = name;
		this.topObjects = topObjects;
	}

	public String getName()
	{
		return name;
	}

	public TestObject[] getTopObjects()
	{
		return topObjects;
	}
}
