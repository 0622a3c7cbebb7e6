package superscript;

import com.rational.test.ft.BadArgumentException;
import com.rational.test.ft.object.interfaces.IWindow;
import com.rational.test.ft.object.interfaces.TestObject;
import com.rational.test.ft.script.RationalTestScript;
import com.rational.test.ft.vp.ITestDataTreeNode;
import com.rational.test.ft.vp.VpUtil;

/*  The following provide base support for Swt functionality.
 */

abstract public class SwtScript extends WindowScript
{
	private static final int ID_BUTTON_DEFINE_CUSTOM_COLORS = 719;
	private static final int ID_BUTTON_OK = 1;
	
	private static final int ID_EDIT_RED = 706;
	private static final int ID_EDIT_GREEN = 707;
	private static final int ID_EDIT_BLUE = 708;

	/**
	 * Types each colour component into its edit field in the active dialog, then presses OK. Each
	 * control lookup waits for that child to appear.
	 */
	protected void chooseColor(int r, int g, int b)
	{
		// get the active dialog
		IWindow dlg = findActiveDialog();
		
		// The red, green and blue fields are reached only after this button is clicked.
		IWindow defineCustomColorsButton = childWindowFromId(dlg, ID_BUTTON_DEFINE_CUSTOM_COLORS);
		
		// click the Define Custom Colors button to see the custom colors that can be specified
		defineCustomColorsButton.click();
		
		// click the Red edit and set it
		childWindowFromId(dlg, ID_EDIT_RED).click();
		// {end}+{home} selects the existing text so the typed value replaces it; r = 128 sends
		// "{end}+{home}128".
		dlg.inputKeys("{end}+{home}" + r);

		// click the Green edit and set it
		childWindowFromId(dlg, ID_EDIT_GREEN).click();
		dlg.inputKeys("{end}+{home}" + g);

		// click the Blue edit and set it
		childWindowFromId(dlg, ID_EDIT_BLUE).click();
		dlg.inputKeys("{end}+{home}" + b);

		// click ok
		childWindowFromId(dlg, ID_BUTTON_OK).click();
	}

	// perform a VP on the contents of a menu
	protected void menuVP(String vpName, TestObject menu)
	{
		// get TestData from the menu
		ITestDataTreeNode nodes[] = getMenuNodes(menu);
		
		// create and perform a DataTree VP
		vpManual(vpName, VpUtil.getTestData(nodes)).performTest();		
	}

	/**
	 * Builds one tree node per menu item, recursing into submenus. Returns null for an empty menu,
	 * so a submenu without items gets null children.
	 */
	private ITestDataTreeNode[] getMenuNodes(TestObject menu)
	{
		TestObject[] items = null;
		
		try
		{
			items = (TestObject[])menu.invoke("getItems");
		}
		catch (Exception ex)
		{
			// Any failure calling getItems is reported as a BadArgumentException.
			throw new BadArgumentException("Error getting menu items - probably not a menu: " + menu);
		}
		
		int n = (items == null) ? 0 : items.length;
		
		if (n == 0)
			return null;		
			
		ITestDataTreeNode[] nodes = new ITestDataTreeNode[n];
		
		for (int i=0; i<n; i++)
		{
			TestObject item = items[i];
			
			String menuText = (String)item.getProperty("text");
			nodes[i] = VpUtil.getTestDataTreeNode(menuText);
			
			TestObject subMenu = (TestObject)item.invoke("getMenu");
			if (subMenu != null)
			{
				ITestDataTreeNode[] subNodes = getMenuNodes(subMenu);

				nodes[i].setChildren(subNodes);
				
				// Each submenu is unregistered once its nodes are built. The items themselves are
				// unregistered only after the whole loop.
				subMenu.unregister();
			}
		}
		
		RationalTestScript.unregister(items);
		
		return nodes;
	}
	
	/**
	 * Types the path followed by ~, which submits it as Enter does.
	 */
	protected void chooseDirectory(String directory)
	{
		// get the active dialog
		IWindow dlg = findActiveDialog();
		
		// select the folder
		dlg.inputKeys(directory + "~");	
	}

	protected void chooseFile(String file)
	{
		// get the active dialog
		IWindow dlg = findActiveDialog();
		
		// select the file
		dlg.inputKeys(file + "~");	
	}

	public static class SwtScriptException extends RuntimeException
	{
		SwtScriptException(String message)
		{
			super(message);
		}
	}
}
