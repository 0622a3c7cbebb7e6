/*
 * Checks NativeWindowScript's actions on the active window and its searches of top and child
 * windows by exact text or pattern, each with a case flag. setUp installs a fresh Screen before
 * building any window, because the Window constructor puts a window without a parent on whatever
 * screen is current. "Main - Editor" stays a top window in every test, so the list left after a
 * close can be compared exactly.
 */
package superscript;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.rational.test.ft.object.interfaces.IWindow;
import com.rational.test.ft.object.interfaces.Screen;
import com.rational.test.ft.object.interfaces.Window;
import com.rational.test.ft.script.RationalTestScript;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class NativeWindowScriptTest
{
	private final NativeWindowScript script = new NativeWindowScript();
	private final Screen screen = new Screen();
	private Window main;

	@Before
	public void setUp()
	{
		// Must come before the Window below, or main would land on the previous test's screen.
		RationalTestScript.setScreen(screen);
		main = new Window(null, "Main - Editor", "SWT_Window0", 0);
	}

	/**
	 * Accept sends {ENTER} to the active dialog, and close takes it off the desktop. The event
	 * text "Save#0" comes from Window.toString, which is text and id.
	 */
	@Test
	public void acceptAndCloseTheActiveWindow()
	{
		Window dlg = new Window(null, "Save", WindowScript.DIALOG_CLASSNAME, 0);
		screen.setActiveWindow(dlg);
		script.acceptActiveWindow();
		script.closeActiveWindow();
		assertEquals(Arrays.asList("Save#0: keys {ENTER}"), screen.getEvents());
		assertArrayEquals(new IWindow[] {main}, RationalTestScript.getTopWindows());
	}

	/**
	 * A new Screen has no active window, so both calls must do nothing: no events, and main stays.
	 */
	@Test
	public void withoutAnActiveWindowNothingHappens()
	{
		script.acceptActiveWindow();
		script.closeActiveWindow();
		assertTrue(screen.getEvents().isEmpty());
		assertArrayEquals(new IWindow[] {main}, RationalTestScript.getTopWindows());
	}

	/**
	 * A true flag ignores case: "save as" finds "Save As" only with true, and the exact text finds
	 * it with false. No match gives null.
	 */
	@Test
	public void getTopWindowWithCaptionHonoursTheCaseFlag()
	{
		Window save = new Window(null, "Save As", WindowScript.DIALOG_CLASSNAME, 0);
		assertSame(save, script.getTopWindowWithCaption("save as", true));
		assertSame(save, script.getTopWindowWithCaption("Save As", false));
		assertNull(script.getTopWindowWithCaption("save as", false));
	}

	/**
	 * Matches come in top-window order. With false, only "save all" fits "^save". No match gives
	 * null, not an empty array.
	 */
	@Test
	public void getTopWindowsWithCaptionPatternHonoursTheCaseFlag()
	{
		Window saveAs = new Window(null, "Save As", WindowScript.DIALOG_CLASSNAME, 0);
		Window saveAll = new Window(null, "save all", WindowScript.DIALOG_CLASSNAME, 0);
		assertArrayEquals(new IWindow[] {saveAs, saveAll}, script.getTopWindowsWithCaptionPattern("^save", true));
		assertArrayEquals(new IWindow[] {saveAll}, script.getTopWindowsWithCaptionPattern("^save", false));
		assertNull(script.getTopWindowsWithCaptionPattern("Open", true));
	}

	/**
	 * The last flag limits the search to immediate children. "Match case" sits under "Options", so
	 * true gives null and false finds it.
	 */
	@Test
	public void getChildWindowWithTextSearchesImmediateChildrenOrTheWholeSubtree()
	{
		Window group = new Window(main, "Options", "Button", 1);
		Window matchCase = new Window(group, "Match case", "Button", 2);
		assertNull(script.getChildWindowWithText(main, "match case", true, true));
		assertSame(matchCase, script.getChildWindowWithText(main, "match case", true, false));
		assertNull(script.getChildWindowWithTextPattern(main, "^Match", false, true));
		assertSame(matchCase, script.getChildWindowWithTextPattern(main, "^Match", false, false));
	}

	/**
	 * Null text or a null parent gives null rather than throwing.
	 */
	@Test
	public void getChildWindowWithTextGivesNullForNullTextOrParent()
	{
		new Window(main, "Options", "Button", 1);
		assertNull(script.getChildWindowWithText(main, null, false, false));
		assertNull(script.getChildWindowWithText(null, "Options", false, false));
	}
}
