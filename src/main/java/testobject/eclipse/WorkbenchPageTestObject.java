package testobject.eclipse;

import com.rational.test.ft.object.interfaces.TestObject;

/*
	WorkbenchPageTestObject TestObject wrapper for Workbench Page
*/

public class WorkbenchPageTestObject extends TestObject 
{
	/**
	 * Wraps an existing TestObject. Each method delegates to invoke or getProperty on it.
	 */
	public WorkbenchPageTestObject(TestObject obj)
	{
		super(obj);
	}

    // ----- methods

    public TestObject[] getActionBars() 
    {
       	// The array is returned as the call gives it, possibly null, and its elements are not
       	// wrapped.
       	TestObject[] obj_array = (TestObject[]) this.invoke("getActionBars");
        
        return obj_array;
    }

    public TestObject[] getActionSets() 
    {
       	TestObject[] obj_array = (TestObject[]) this.invoke("getActionSets");
        
        return obj_array;
    }

    public TestObject getActiveEditor() 
    {
       	// Read as a property rather than invoked, and returned unwrapped.
       	TestObject obj = (TestObject) this.getProperty("activeEditor");
        
        return obj;
    }

    public TestObject getActivePart() 
    {
       	TestObject obj = (TestObject) this.getProperty("activePart");
        
        return obj;
    }

    public TestObject[] getEditors() 
    {
       	TestObject[] obj_array = (TestObject[]) this.invoke("getEditors");
        
        return obj_array;
    }

    public TestObject getPerspective() 
    {
       	TestObject obj = (TestObject) this.getProperty("perspective");
        
        return obj;
    }

    public TestObject[] getViews() 
    {
       	TestObject[] obj_array = (TestObject[]) this.invoke("getViews");
        
        return obj_array;
    }
}
