package com.rational.test.ft.object.interfaces;

/*
	Stand-in of the host test tool's API: only the members this project calls.
*/

// marks an object that is drawn on the screen
public interface IGraphical
{
}
