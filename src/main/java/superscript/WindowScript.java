/*
 * Waits for a dialog and its child controls, and clears edit controls by keystrokes. Both lookups
 * hand waitForObject a finder whose findObject returns the window once present and null otherwise.
 */
package superscript;

import com.rational.test.ft.object.interfaces.IWindow;
import com.rational.test.ft.script.RationalTestScript;

public abstract class WindowScript extends ExtensionScript
{
	public final static String DIALOG_CLASSNAME = "#32770";

	protected IWindow findActiveDialog()
	{
		// wait until the active window is a dialog
		return (IWindow)waitForObject(
			new IFindObject()
			{
				public Object findObject()
				{
					IWindow dlg = RationalTestScript.getScreen().getActiveWindow();
					// A missing active window and a window whose class name differs from
					// DIALOG_CLASSNAME both count as not found.
					if ((dlg == null) || !dlg.getWindowClassName().equals(DIALOG_CLASSNAME))
						return null;
					return dlg;
				}
			}
		);
	}
	
	// wait for the child window with the given control id
	protected IWindow childWindowFromId(IWindow parent, int id)
	{
		return (IWindow)waitForObject(new FindChildWindowFromId(parent, id));
	}
	
	private class FindChildWindowFromId implements IFindObject
	{
		IWindow parent;
		int id;
		
		FindChildWindowFromId(IWindow parent, int id)
		{
			this.parent = parent;
			this.id = id;
		}
		
		public Object findObject()
		{
			// Only immediate children are checked, and the first whose id equals the stored id is
			// returned.
			IWindow[] children = parent.getChildren();
			
			if (children != null)
			{
				int n = children.length;
				
				for (int i=0; i<n; i++)
				{
					if (children[i].getId() == this.id)
						return children[i];
				}
				
				return null;
			}
			else
				return null;
		}
	}
	
	protected void clearEdit(IWindow edit)
	{
		// The click comes first so the edit has focus before the keys are typed at its top-level
		// window.
		edit.click();
		edit.getTopParent().inputKeys("^{home}^+{end}{del}");
	}

	public static class WindowScriptException extends RuntimeException
	{
		WindowScriptException(String message)
		{
			super(message);
		}
	}		
}
