package com.rational.test.ft;

/*
	Stand-in of the host test tool's API: only the members this project calls.
*/

public class BadArgumentException extends RuntimeException
{
	public BadArgumentException(String message)
	{
		super(message);
	}
}
