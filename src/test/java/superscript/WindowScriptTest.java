/*
 * Checks how WindowScript waits for a dialog to become active, finds a child by id and clears an
 * edit. setUp makes "Main", which is not of the dialog class, the active window, so any dialog
 * found must come later.
 */
package superscript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.rational.test.ft.ObjectNotFoundException;
import com.rational.test.ft.object.interfaces.Screen;
import com.rational.test.ft.object.interfaces.Window;
import com.rational.test.ft.script.RationalTestScript;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class WindowScriptTest
{
	private final WindowScript script = new WindowScript() {};
	private final Screen screen = new Screen();

	@Before
	public void setUp()
	{
		RationalTestScript.setScreen(screen);
		screen.setActiveWindow(new Window(null, "Main", "SWT_Window0", 0));
	}

	@Test
	public void findActiveDialogWaitsForTheActiveWindowToBeADialog()
	{
		final Window dlg = new Window(null, "Open", WindowScript.DIALOG_CLASSNAME, 0);
		// the dialog becomes active while findActiveDialog waits
		new Thread()
		{
			public void run()
			{
				RationalTestScript.sleep(0.5);
				screen.setActiveWindow(dlg);
			}
		}.start();
		assertSame(dlg, script.findActiveDialog());
	}

	/**
	 * "Main" stays active, so the wait ends in ObjectNotFoundException.
	 */
	@Test(expected = ObjectNotFoundException.class)
	public void findActiveDialogThrowsWhenNoDialogComes()
	{
		script.findActiveDialog();
	}

	@Test
	public void childWindowFromIdSearchesOnlyImmediateChildren()
	{
		Window dlg = new Window(null, "Color", WindowScript.DIALOG_CLASSNAME, 0);
		Window group = new Window(dlg, "Custom", "Button", 1000);
		// A grandchild with the same id 706 is added before "Red". Getting "Red" back shows that
		// only immediate children are searched.
		new Window(group, "Nested", "Edit", 706);
		Window red = new Window(dlg, "Red", "Edit", 706);
		assertSame(red, script.childWindowFromId(dlg, 706));
	}

	@Test
	public void clearEditSendsTheKeysThroughTheTopLevelWindow()
	{
		Window dlg = new Window(null, "Find", WindowScript.DIALOG_CLASSNAME, 0);
		// The edit sits two levels below "Find". The click goes to the edit, but the keys go to
		// its top parent.
		Window edit = new Window(new Window(dlg, "Options", "Button", 1000), "Text", "Edit", 1001);
		script.clearEdit(edit);
		assertEquals(Arrays.asList("Text#1001: click", "Find#0: keys ^{home}^+{end}{del}"), screen.getEvents());
	}
}
