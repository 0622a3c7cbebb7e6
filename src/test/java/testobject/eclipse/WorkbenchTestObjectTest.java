/*
 * Checks that WorkbenchTestObject and WorkbenchWindowTestObject return the workbench's windows and
 * pages as wrapper types whose properties read through to the wrapped objects. The tests cover the
 * order of windows, the active window, the command-line arguments and the null results.
 */
package testobject.eclipse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.rational.test.ft.object.interfaces.TestObject;

import org.junit.Test;

public class WorkbenchTestObjectTest
{
	/**
	 * Gives a window a "name" to identify it by and a getPages result.
	 */
	private static TestObject window(String name, TestObject[] pages)
	{
		TestObject window = new TestObject();
		window.setProperty("name", name);
		window.setMethodResult("getPages", pages);
		return window;
	}

	@Test
	public void walksTheWorkbenchWindowsAndPages()
	{
		TestObject page = new TestObject();
		page.setProperty("label", "Resource");
		TestObject active = window("active", new TestObject[] {page});
		TestObject workbench = new TestObject();
		// The first window has null pages yet still counts; the windows keep their order.
		workbench.setMethodResult("getWorkbenchWindows", new TestObject[] {window("other", null), active});
		workbench.setMethodResult("getActiveWorkbenchWindow", active);
		workbench.setMethodResult("getCommandLineArgs", new String[] {"-data", "/tmp/workspace"});
		
		WorkbenchTestObject wrapped = new WorkbenchTestObject(workbench);
		WorkbenchWindowTestObject[] windows = wrapped.getWorkbenchWindows();
		assertEquals(2, windows.length);
		// The wrapper's getProperty reads the "name" of the window it wraps.
		assertEquals("other", windows[0].getProperty("name"));
		assertEquals("active", wrapped.getActiveWorkbenchWindow().getProperty("name"));
		// The arguments come back as given, in order.
		assertArrayEquals(new String[] {"-data", "/tmp/workspace"}, wrapped.getCommandLineArgs());
		
		WorkbenchPageTestObject[] pages = windows[1].getPages();
		assertEquals(1, pages.length);
		assertEquals("Resource", pages[0].getProperty("label"));
	}

	@Test
	public void noActiveWindowOrNoPagesGivesNull()
	{
		TestObject workbench = new TestObject();
		workbench.setMethodResult("getActiveWorkbenchWindow", null);
		assertNull(new WorkbenchTestObject(workbench).getActiveWorkbenchWindow());
		// Both no active window and an empty pages array give null rather than a wrapper or an
		// empty array.
		assertNull(new WorkbenchWindowTestObject(window("empty", new TestObject[0])).getPages());
	}
}
