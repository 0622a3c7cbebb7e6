package com.rational.test.ft.object.interfaces;

/*
	Stand-in of the host test tool's API: only the members this project calls.
*/

public class ProcessTestObject
{
	private final Process process;

	public ProcessTestObject(Process process)
	{
		this.process = process;
	}

	public boolean isAlive()
	{
		return process.isAlive();
	}
}
