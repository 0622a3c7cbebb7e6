package superscript;

import com.rational.test.ft.ObjectNotFoundException;
import com.rational.test.ft.script.RationalTestScript;

/*
	The following provide base support for waiting on objects
	that appear some time after the script asks for them.
*/

abstract public class ExtensionScript extends RationalTestScript
{
	// how long to keep asking for an object, in seconds
	private static final double WAIT_SECONDS = 5.0;
	
	// how long to sleep between tries, in seconds
	private static final double RETRY_SECONDS = 0.25;

	// finds an object; null means it is not there yet
	public interface IFindObject
	{
		public Object findObject();
	}

	/**
	 * Asks finder again, sleeping between tries, until it gives an object. Throws
	 * ObjectNotFoundException when the wait runs out, so the result is never null.
	 */
	protected Object waitForObject(IFindObject finder)
	{
		long end = System.currentTimeMillis() + (long)(WAIT_SECONDS * 1000);
		
		while (true)
		{
			Object found = finder.findObject();
			if (found != null)
				return found;
				
			if (System.currentTimeMillis() >= end)
				throw new ObjectNotFoundException("Object not found within " + WAIT_SECONDS + " seconds");
				
			RationalTestScript.sleep(RETRY_SECONDS);
		}
	}
}
