package com.rational.test.ft.vp;

/*
	Stand-in of the host test tool's API: only the members this project calls.
*/

// one node of a tree of test data
public interface ITestDataTreeNode
{
	public void setChildren(ITestDataTreeNode[] children);
}
