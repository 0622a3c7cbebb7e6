/*
 * Wraps an existing test object and exposes page data by calling methods on it through invoke or
 * reading properties through getProperty. Results are cast straight to TestObject or TestObject
 * arrays, with no null checks or further wrapping.
 */
package testobject.eclipse;

import com.rational.test.ft.object.interfaces.TestObject;

/*
	WorkbenchPageTestObject TestObject wrapper for Workbench Page
*/

public class WorkbenchPageTestObject extends TestObject 
{
	public WorkbenchPageTestObject(TestObject obj)
	{
		super(obj);
	}

    // ----- methods

    public TestObject[] getActionBars() 
    {
       	return (TestObject[]) this.invoke("getActionBars");
    }

    public TestObject[] getActionSets() 
    {
       	return (TestObject[]) this.invoke("getActionSets");
    }

    public TestObject getActiveEditor() 
    {
       	// Reads a property rather than invoking a method, as getActivePart and getPerspective also
       	// do.
       	return (TestObject) this.getProperty("activeEditor");
    }

    public TestObject getActivePart() 
    {
       	return (TestObject) this.getProperty("activePart");
    }

    public TestObject[] getEditors() 
    {
       	return (TestObject[]) this.invoke("getEditors");
    }

    public TestObject getPerspective() 
    {
       	return (TestObject) this.getProperty("perspective");
    }

    public TestObject[] getViews() 
    {
       	return (TestObject[]) this.invoke("getViews");
    }
}
