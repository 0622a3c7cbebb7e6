package com.rational.test.ft.vp;

/*
	Stand-in of the host test tool's API: only the members this project calls.
*/

public class VpUtil
{
	public static ITestDataTreeNode getTestDataTreeNode(String text)
	{
		return new TreeNode(text);
	}

	// the tree in text form: one node a line, each child indented one tab below its parent
	public static String getTestData(ITestDataTreeNode[] nodes)
	{
		StringBuilder text = new StringBuilder();
		TreeNode.append(text, nodes, "");
		return text.toString();
	}

	private static class TreeNode implements ITestDataTreeNode
	{
		private final String text;
		private ITestDataTreeNode[] children;

		TreeNode(String text)
		{
			this.text = text;
		}

		public void setChildren(ITestDataTreeNode[] children)
		{
			this.children = children;
		}

		// a null array of nodes adds nothing
		static void append(StringBuilder text, ITestDataTreeNode[] nodes, String indent)
		{
			int length = (nodes != null) ? nodes.length : 0;
			for (int i=0; i<length; i++)
			{
				TreeNode node = (TreeNode)nodes[i];
				text.append(indent).append(node.text).append('\n');
				append(text, node.children, indent + "\t");
			}
		}
	}
}
