package superscript;

import com.rational.test.ft.ObjectNotFoundException;
import com.rational.test.ft.object.interfaces.BrowserTestObject;
import com.rational.test.ft.object.interfaces.DomainTestObject;
import com.rational.test.ft.object.interfaces.IGraphical;
import com.rational.test.ft.object.interfaces.ProcessTestObject;
import com.rational.test.ft.object.interfaces.TestObject;
import com.rational.test.ft.object.interfaces.TopLevelTestObject;
import com.rational.test.ft.script.ITestObjectMethodState;
import com.rational.test.ft.script.RationalTestScript;

/*
	The following provide base support for Html functionality.
*/

abstract public class HtmlScript extends ExtensionScript
{
	// when a test object was not found, this will be called to handle
	// cleanup and retry if necessary
	//   currently dismissess all Html Dialog boxes and retries 
	public void onObjectNotFound(ITestObjectMethodState testObjectMethodState)
	{
		// if this is not an Html object, return
		if (!testObjectMethodState.getTestObject().getPropertyFromMap("#domain").equals("Html"))
			return;
			
		// get all domains
		DomainTestObject[] domains = RationalTestScript.getDomains();
		
		// did we dismiss anything?
		boolean dismissedAWindow = false;

		// iterate on all domains
		for (int i=0; i<domains.length; i++)
		{
			// for each Html domain
			if (domains[i].getName().equals("Html"))
			{
				// get the top level objects
				TestObject[] topObjects = domains[i].getTopObjects();
				
				// A null array of top objects is skipped, so a domain without top-level objects
				// adds nothing.
				if (topObjects != null)
				{
					// The finally unregisters the top objects even when a property lookup throws
					// partway through the loop.
					try
					{
						// for each of the top level objects
						for (int j=0; j<topObjects.length; j++)
						{
							// check if it is of class Html.Dialog
							if (topObjects[j].getProperty(".class").equals("Html.Dialog"))
							{
								// Each dialog is pressed with Enter and counted as dismissed even
								// if the key input then fails, so the lookup is retried.
								RationalTestScript.logWarning("HtmlScript.onObjectNotFound - dismissing Html Dialog");
								
								// if we fail to dismiss the window for whatever reason, catch it to avoid causing the script
								// to die
								try
								{
									// note that we are attempting to dimiss a window
									dismissedAWindow = true;
									
									// type the {enter} character on the top level window associated to this object
									((TopLevelTestObject)topObjects[j]).inputKeys("{enter}");
								}
								// if we get a RuntimeException, catch it (but otherwise ignore it)
								catch (RuntimeException rtex)
								{
								}
							}
						}
					}
					finally
					{
						// unregister all top objects 
						RationalTestScript.unregister(topObjects);
					}
				}
			}
		}
		
		// if we attempted to dismiss a window, retry the failing link
		if (dismissedAWindow)
			testObjectMethodState.findObjectAgain();
		else
			RationalTestScript.logWarning("HtmlScript.onObjectNotFound - found no Html Dialog to dismiss");
	}

	/**
	 * Closes the browser. For browsers other than MS Internet Explorer it then blocks until the
	 * browser's process has exited.
	 */
	public void closeBrowser(BrowserTestObject browser)
	{
		String browserName = (String)browser.getProperty(".browserName");
		
		// close the browser
		browser.close();

		// if iexplore, nothing more to do;
		// for all others, wait for their process to die
		if (!browserName.equals("MS Internet Explorer"))
		{
			ProcessTestObject proc = browser.getProcess();

			// Polls once a second with no upper bound, returning only when the process is no
			// longer alive.
			while (proc.isAlive())
				RationalTestScript.sleep(1.0);
		}
	}

	/**
	 * Depth-first search of parent and its mappable descendants for the first graphical object
	 * whose .text equals text, ignoring case. Throws ObjectNotFoundException rather than returning
	 * null.
	 */
	public IGraphical findHtmlChildWithText(TestObject parent, String text)
	{
		IGraphical result = findHtmlChildWithTextInner(parent, text);
		if (result == null)
			throw new ObjectNotFoundException("Unable to find child with text: " + text);
		return result;
	}
	
	private IGraphical findHtmlChildWithTextInner(TestObject parent, String text)
	{
		// Only IGraphical objects are compared, but the children of every object are still
		// searched.
		if (parent instanceof IGraphical)
		{
			Object prop = parent.getProperty(".text");
			// A null .text never matches. text must be non-null, since equalsIgnoreCase is called
			// on it.
			if ((prop != null) && text.equalsIgnoreCase(prop.toString()))
				return (IGraphical)parent;
		}
		
		TestObject[] children = parent.getMappableChildren();
		// A null child array is treated as having no children.
		int length = (children != null) ? children.length : 0;
		for (int i=0; i<length; i++)
		{
			IGraphical result = findHtmlChildWithTextInner(children[i], text);
			// each child is unregistered once searched, except the one that is returned;
			// the children left unsearched are unregistered too
			if (result != children[i])
				children[i].unregister();
			if (result != null)
			{
				for (int j=i+1; j<length; j++)
					children[j].unregister();
				return result;
			}
		}
		
		return null;
	}

}
