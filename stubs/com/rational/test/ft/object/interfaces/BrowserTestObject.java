package com.rational.test.ft.object.interfaces;

/*
	Stand-in of the host test tool's API: only the members this project calls.
*/

// A browser whose process is a real process of this machine.
public class BrowserTestObject extends TestObject
{
	private final Process process;

	public BrowserTestObject(Process process)
	{
		this.process = process;
	}

	// asks the browser's process to end, without waiting for it
	public void close()
	{
		process.destroy();
	}

	public ProcessTestObject getProcess()
	{
		return new ProcessTestObject(process);
	}
}
