package com.rational.test.ft;

/*
	Stand-in of the host test tool's API: only the members this project calls.
*/

public class ObjectNotFoundException extends RuntimeException
{
	public ObjectNotFoundException(String message)
	{
		super(message);
	}
}
