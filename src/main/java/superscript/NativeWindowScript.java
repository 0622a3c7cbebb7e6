/*
 * Finds and acts on native windows through the screen's active window and the list of top-level
 * windows. Caption lookups compare each window's text exactly, case-insensitively or against a
 * regular expression. Child lookups walk a parent's children and can descend through every level.
 * Each lookup returns the first match in the order the windows are listed, or null when nothing
 * matches.
 */
package superscript;

import com.rational.test.ft.object.interfaces.IWindow;
import com.rational.test.ft.script.RationalTestScript;
import com.rational.test.util.regex.Regex;

import java.util.Vector;

public class NativeWindowScript extends FileSupportScript
{

	protected void closeActiveWindow()
	{
		IWindow window = RationalTestScript.getScreen().getActiveWindow();
		// Both this method and acceptActiveWindow do nothing when no window is active.
		if (window != null)
			window.close();
	}

	protected void acceptActiveWindow()
	{
		IWindow window = RationalTestScript.getScreen().getActiveWindow();
		if (window != null)
			window.inputKeys("{ENTER}");
	}

	protected IWindow getTopWindowWithCaption(String caption, boolean ignoreCase)
	{
		// A null caption is treated as empty, so it matches only a window whose text is an empty
		// string.
		if (caption == null)
			caption = "";

		IWindow[] windows = RationalTestScript.getTopWindows();
		int length = (windows != null) ? windows.length : 0;
		for (int i=0; i<length; i++)
		{
			String text = windows[i].getText();
			if ((!ignoreCase && caption.equals(text)) ||
				(ignoreCase && caption.equalsIgnoreCase(text)))
				return windows[i];
		}
		
		return null;
	}

	protected IWindow[] getTopWindowsWithCaptionPattern(String pattern, boolean ignoreCase)
	{
		Regex regex;
		// flag 1 makes the match case-insensitive
		if (ignoreCase)
			regex = new Regex(pattern, 1);
		else
			regex = new Regex(pattern);
			
		// Matches are gathered here first because the result array can only be sized once the
		// count is known.
		Vector windows = new Vector(10);
		
		IWindow[] topWindows = RationalTestScript.getTopWindows();
		int length = (topWindows != null) ? topWindows.length : 0;
		for (int i=0; i<length; i++)
		{
			String text = topWindows[i].getText();
			if (regex.matches(text))
				windows.add(topWindows[i]);
		}

		IWindow[] result = null;
		int resultLength = windows.size();
		// When no caption matches, the method returns null rather than an empty array.
		if (resultLength != 0)
			result = new IWindow[resultLength];

		for (int i=0; i<resultLength; i++)
			result[i] = (IWindow)windows.elementAt(i);

		return result;
	}

	protected IWindow getChildWindowWithText(IWindow parent, String text, boolean ignoreCase, boolean onlyImmediateChildren)
	{
		if (text == null)
			return null;

		IWindow[] windows = (parent != null) ? parent.getChildren() : null;
		int length = (windows != null) ? windows.length : 0;
		for (int i=0; i<length; i++)
		{
			IWindow window = windows[i];
			String childWindowText = window.getText();
			if ((!ignoreCase && text.equals(childWindowText)) ||
				(ignoreCase && text.equalsIgnoreCase(childWindowText)))
				return window;
				
			// The search is depth-first: a child's descendants are searched before its next
			// sibling, so a deep match under an earlier child wins over a later immediate child.
			if (!onlyImmediateChildren)
			{
				IWindow matchingWindow = getChildWindowWithText(window, text, ignoreCase, onlyImmediateChildren);
				if (matchingWindow != null)
					return matchingWindow;
			}
		}
		
		return null;
	}

	protected IWindow getChildWindowWithTextPattern(IWindow parent, String pattern, boolean ignoreCase, boolean onlyImmediateChildren)
	{
		Regex regex;
		// flag 1 makes the match case-insensitive
		if (ignoreCase)
			regex = new Regex(pattern, 1);
		else
			regex = new Regex(pattern);
		
		IWindow[] windows = (parent != null) ? parent.getChildren() : null;
		int length = (windows != null) ? windows.length : 0;
		for (int i=0; i<length; i++)
		{
			IWindow window = windows[i];
			
			String childWindowText = window.getText();
			if (regex.matches(childWindowText))
				return window;
				
			if (!onlyImmediateChildren)
			{
				// False is passed on here because this branch is reached only when
				// onlyImmediateChildren is false, so the whole subtree is searched.
				IWindow matchingWindow = getChildWindowWithTextPattern(window, pattern, ignoreCase, false);
				if (matchingWindow != null)
					return matchingWindow;
			}
		}
		
		return null;
	}
	
}
