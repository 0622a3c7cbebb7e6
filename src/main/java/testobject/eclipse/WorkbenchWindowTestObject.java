package testobject.eclipse;

import com.rational.test.ft.object.interfaces.TestObject;

/*
	WorkbenchWindowTestObject TestObject wrapper for Workbench Window
	
	note that most methods return TestObjects; some return wrapping
	TestObjects for better function
*/

public class WorkbenchWindowTestObject extends TestObject 
{
	public WorkbenchWindowTestObject(TestObject obj)
	{
		super(obj);
	}

	/**
	 * Wraps each page. Returns null both when the call yields null and when it yields no pages,
	 * never an empty array.
	 */
	public WorkbenchPageTestObject[] getPages()
	{
       	TestObject[] array = (TestObject[])this.invoke("getPages");

       	if (array == null)
      		return null;

       	int n = array.length;

       	if (n == 0)
       		return null;
        
       	WorkbenchPageTestObject[] warray = new WorkbenchPageTestObject[n];
        
       	for (int i=0; i<n; i++)
       		warray[i] = new WorkbenchPageTestObject(array[i]);
        
       	return warray;
	}
}
