/*
 * Checks how HtmlScript reacts when the host fails to find an object, how it closes browsers and
 * how it finds a child by its text. Each test builds host objects by hand, sets the static domains
 * and calls one method of the shared script. The state callback counts how often the script asks
 * the host to retry, and the assertions then read that count, the keys each top object received
 * and whether each object is still registered.
 */
package superscript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.rational.test.ft.ObjectNotFoundException;
import com.rational.test.ft.object.interfaces.BrowserTestObject;
import com.rational.test.ft.object.interfaces.DomainTestObject;
import com.rational.test.ft.object.interfaces.TestObject;
import com.rational.test.ft.object.interfaces.TopLevelTestObject;
import com.rational.test.ft.script.ITestObjectMethodState;
import com.rational.test.ft.script.RationalTestScript;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

public class HtmlScriptTest
{
	/**
	 * An anonymous subclass with an empty body, so the tests call the inherited methods as a
	 * script would.
	 */
	private final HtmlScript script = new HtmlScript() {};
	/**
	 * Counts findObjectAgain calls. JUnit makes a new instance of this class for each test, so it
	 * starts at 0 every time.
	 */
	private int retries;

	// the host's state for a failed lookup of an object of the given domain
	private ITestObjectMethodState state(String domain)
	{
		final TestObject link = new TestObject();
		link.setProperty("#domain", domain);
		// The failed object carries only its "#domain" property, so the domain is the one thing
		// onObjectNotFound can compare against the domains.
		return new ITestObjectMethodState()
		{
			public TestObject getTestObject()
			{
				return link;
			}

			public void findObjectAgain()
			{
				retries++;
			}
		};
	}

	/**
	 * The ".class" value is what separates a page ("Html.HtmlBrowser") from a dialog
	 * ("Html.Dialog") in the tests below.
	 */
	private static TopLevelTestObject topObject(String className)
	{
		TopLevelTestObject object = new TopLevelTestObject();
		object.setProperty(".class", className);
		return object;
	}

	/**
	 * Replaces the static domains entirely, so no top objects from an earlier test remain.
	 */
	private static void setDomain(String name, TestObject[] topObjects)
	{
		RationalTestScript.setDomains(new DomainTestObject[] {new DomainTestObject(name, topObjects)});
	}

	/**
	 * Only the dialog gets {enter}, the page gets nothing, the host is asked to retry once, and
	 * both top objects end up unregistered.
	 */
	@Test
	public void onObjectNotFoundDismissesHtmlDialogsAndRetries()
	{
		TopLevelTestObject page = topObject("Html.HtmlBrowser");
		TopLevelTestObject dialog = topObject("Html.Dialog");
		setDomain("Html", new TestObject[] {page, dialog});
		script.onObjectNotFound(state("Html"));
		assertEquals(Arrays.asList("{enter}"), dialog.getInputKeys());
		assertTrue(page.getInputKeys().isEmpty());
		assertEquals(1, retries);
		assertFalse(page.isRegistered() || dialog.isRegistered());
	}

	/**
	 * The failed object is in "Java" while the only domain is "Html", so nothing is sent,
	 * unregistered or retried.
	 */
	@Test
	public void onObjectNotFoundLeavesObjectsOfOtherDomainsAlone()
	{
		TopLevelTestObject dialog = topObject("Html.Dialog");
		setDomain("Html", new TestObject[] {dialog});
		script.onObjectNotFound(state("Java"));
		assertTrue(dialog.getInputKeys().isEmpty());
		assertTrue(dialog.isRegistered());
		assertEquals(0, retries);
	}

	@Test
	public void onObjectNotFoundWithoutADialogWarnsAndDoesNotRetry()
	{
		TopLevelTestObject page = topObject("Html.HtmlBrowser");
		setDomain("Html", new TestObject[] {page});
		// System.out is restored in finally, so a throw does not leave later output going into the
		// buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try
		{
			script.onObjectNotFound(state("Html"));
		}
		finally
		{
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("found no Html Dialog to dismiss"));
		assertEquals(0, retries);
		assertFalse(page.isRegistered());
	}

	/**
	 * BrowserTestObject.close only asks the process to end, so isAlive being false straight after
	 * proves that closeBrowser waited. The timeout bounds the test at 10 s against the 30 s sleep.
	 */
	@Test(timeout = 10000)
	public void closeBrowserWaitsForItsProcessToEnd() throws Exception
	{
		Process process = new ProcessBuilder("sleep", "30").start();
		BrowserTestObject browser = new BrowserTestObject(process);
		browser.setProperty(".browserName", "Mozilla Firefox");
		script.closeBrowser(browser);
		assertFalse(process.isAlive());
	}

	@Test(timeout = 10000)
	public void closeBrowserDoesNotWaitForInternetExplorer() throws Exception
	{
		// this process ignores the request to end, so closeBrowser returns only if it does not wait
		Process process = new ProcessBuilder("sh", "-c", "trap '' TERM; echo ready; sleep 30").start();
		// Waits for "ready", so the TERM trap is in place before closeBrowser sends its request;
		// otherwise the request could end the process first.
		new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
		BrowserTestObject browser = new BrowserTestObject(process);
		browser.setProperty(".browserName", "MS Internet Explorer");
		script.closeBrowser(browser);
		assertTrue(process.isAlive());
		// Forcibly ended because the process ignores TERM and would otherwise outlive the test.
		process.destroyForcibly();
	}

	/**
	 * The document's own text matches but it is a plain TestObject; the first child has no text;
	 * "SUBMIT" must match "submit".
	 */
	@Test
	public void findHtmlChildWithTextIgnoresCaseAndObjectsThatAreNotGraphical()
	{
		TestObject document = new TestObject();
		document.setProperty(".text", "Submit");
		TopLevelTestObject button = new TopLevelTestObject();
		button.setProperty(".text", "SUBMIT");
		document.setMappableChildren(new TestObject[] {new TopLevelTestObject(), button});
		assertSame(button, script.findHtmlChildWithText(document, "submit"));
	}

	/**
	 * The object has no mappable children (null), and an ObjectNotFoundException is expected
	 * rather than any other failure.
	 */
	@Test(expected = ObjectNotFoundException.class)
	public void findHtmlChildWithTextThrowsWhenNoneMatches()
	{
		script.findHtmlChildWithText(new TopLevelTestObject(), "Submit");
	}
}
