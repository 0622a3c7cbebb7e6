package com.rational.test.util.regex;

import java.util.regex.Pattern;

/*
	Stand-in of the host test tool's API: only the members this project calls.
*/

public class Regex
{
	// flag 1 makes the match case-insensitive
	private static final int IGNORE_CASE = 1;

	private final Pattern pattern;

	public Regex(String pattern)
	{
		this(pattern, 0);
	}

	public Regex(String pattern, int flags)
	{
		this.pattern = Pattern.compile(pattern, ((flags & IGNORE_CASE) != 0) ? Pattern.CASE_INSENSITIVE : 0);
	}

	// true where the pattern matches within text
	public boolean matches(String text)
	{
		return pattern.matcher(text).find();
	}
}
