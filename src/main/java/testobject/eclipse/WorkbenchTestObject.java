/*
 * Wraps an existing test object and exposes workbench data by invoking methods on it, wrapping
 * window results in WorkbenchWindowTestObject so callers can reach its page lookups.
 */
package testobject.eclipse;

import com.rational.test.ft.object.interfaces.TestObject;

/*
	WorkbenchTestObject TestObject wrapper for Workbench
	
	note that most methods return TestObjects; some return wrapping
	TestObjects for better function
*/

public class WorkbenchTestObject extends TestObject 
{
	public WorkbenchTestObject(TestObject obj)
	{
		super(obj);
	}

	public WorkbenchWindowTestObject[] getWorkbenchWindows()
	{
       	TestObject[] array = (TestObject[])this.invoke("getWorkbenchWindows");
        
       	int n = array.length;
        
       	WorkbenchWindowTestObject[] warray = new WorkbenchWindowTestObject[n];
        
       	// Each element is wrapped in order, so the result has the same length and ordering as the
       	// invoked array.
       	for (int i=0; i<n; i++)
       		warray[i] = new WorkbenchWindowTestObject(array[i]);
        
       	return warray;
	}
	
	public WorkbenchWindowTestObject getActiveWorkbenchWindow()
	{
       	TestObject o = (TestObject)this.invoke("getActiveWorkbenchWindow");
        
       	// A null result is returned as null instead of being wrapped.
       	if (o == null)
        	return null;
        	
       	return new WorkbenchWindowTestObject(o);
	}
        
    public String[] getCommandLineArgs() 
    {
       	return (String[])this.invoke("getCommandLineArgs");
    }
}
