/*
 * Checks SwtScript's dialog helpers, which click children of the active dialog and type through
 * the dialog itself, and menuVP, which turns a menu tree into a baseline. setUp makes an empty
 * "Dialog" the active window on a fresh Screen, and each test adds the children it needs.
 */
package superscript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.rational.test.ft.BadArgumentException;
import com.rational.test.ft.object.interfaces.Screen;
import com.rational.test.ft.object.interfaces.TestObject;
import com.rational.test.ft.object.interfaces.Window;
import com.rational.test.ft.script.RationalTestScript;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SwtScriptTest
{
	@Rule
	public TemporaryFolder baselines = new TemporaryFolder();

	private final SwtScript script = new SwtScript() {};
	private final Screen screen = new Screen();
	private Window dlg;

	@Before
	public void setUp()
	{
		RationalTestScript.setScreen(screen);
		dlg = new Window(null, "Dialog", WindowScript.DIALOG_CLASSNAME, 0);
		screen.setActiveWindow(dlg);
	}

	@Test
	public void chooseColorFillsRedGreenBlueAndPressesOk()
	{
		// The ids chooseColor clicks, in order: 719, then 706, 707 and 708 for red, green and
		// blue, then 1. All the buttons have the text "c", so the events tell them apart only by
		// id.
		int[] ids = {719, 706, 707, 708, 1};
		for (int i=0; i<ids.length; i++)
			new Window(dlg, "c", "Button", ids[i]);
		script.chooseColor(128, 64, 255);
		// For 128, 64 and 255, each edit is clicked and "{end}+{home}" plus the number is then
		// typed through the dialog, not the edit.
		assertEquals(Arrays.asList("c#719: click", "c#706: click", "Dialog#0: keys {end}+{home}128",
			"c#707: click", "Dialog#0: keys {end}+{home}64", "c#708: click", "Dialog#0: keys {end}+{home}255",
			"c#1: click"), screen.getEvents());
	}

	@Test
	public void chooseFileAndDirectoryTypeThePathIntoTheActiveDialog()
	{
		script.chooseFile("/tmp/a.txt");
		script.chooseDirectory("/tmp");
		// Each path is typed into the active dialog followed by "~".
		assertEquals(Arrays.asList("Dialog#0: keys /tmp/a.txt~", "Dialog#0: keys /tmp~"), screen.getEvents());
	}

	/**
	 * A menu answers getItems; an item whose getMenu gives null has no submenu.
	 */
	private static TestObject menu(TestObject[] items)
	{
		TestObject menu = new TestObject();
		menu.setMethodResult("getItems", items);
		return menu;
	}

	private static TestObject item(String text, TestObject subMenu)
	{
		TestObject item = new TestObject();
		item.setProperty("text", text);
		item.setMethodResult("getMenu", subMenu);
		return item;
	}

	@Test
	public void menuVPRecordsTheMenuTreeAsBaseline() throws Exception
	{
		// Points baselines at the temporary folder. No fileMenu.txt exists there yet, so the
		// verification point records one and passes.
		System.setProperty("vp.baselines", baselines.getRoot().getPath());
		TestObject newMenu = menu(new TestObject[] {item("Project", null), item("File", null)});
		// an empty submenu gives an item with no children
		TestObject recentMenu = menu(new TestObject[0]);
		TestObject exit = item("Exit", null);
		script.menuVP("fileMenu", menu(new TestObject[] {item("New", newMenu), item("Recent", recentMenu), exit}));
		
		byte[] baseline = Files.readAllBytes(new File(baselines.getRoot(), "fileMenu.txt").toPath());
		// Traced: New, then its two items one tab in, then Recent with no lines from its empty
		// submenu, then Exit.
		assertEquals("New\n\tProject\n\tFile\nRecent\nExit\n", new String(baseline, StandardCharsets.UTF_8));
		// The submenus and items read during the walk are unregistered afterwards.
		assertFalse(newMenu.isRegistered() || recentMenu.isRegistered() || exit.isRegistered());
	}

	@Test(expected = BadArgumentException.class)
	public void menuVPOnAnObjectThatIsNotAMenuThrows()
	{
		// A plain TestObject has no getItems result; menuVP is expected to report this as
		// BadArgumentException.
		script.menuVP("notAMenu", new TestObject());
	}
}
