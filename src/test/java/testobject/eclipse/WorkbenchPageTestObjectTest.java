/*
 * Checks that WorkbenchPageTestObject hands back what the wrapped page gives, unchanged.
 * assertSame requires the very arrays and objects set on the page, not copies.
 */
package testobject.eclipse;

import static org.junit.Assert.assertSame;

import com.rational.test.ft.object.interfaces.TestObject;

import org.junit.Test;

public class WorkbenchPageTestObjectTest
{
	@Test
	public void readsThePage()
	{
		TestObject[] actionBars = {new TestObject()};
		TestObject[] actionSets = {new TestObject()};
		TestObject[] editors = {new TestObject()};
		TestObject[] views = {new TestObject()};
		TestObject editor = new TestObject();
		TestObject part = new TestObject();
		TestObject perspective = new TestObject();
		TestObject page = new TestObject();
		// Four values come from method results and three from properties, so each getter has to
		// read from the right one of the page's two maps.
		page.setMethodResult("getActionBars", actionBars);
		page.setMethodResult("getActionSets", actionSets);
		page.setMethodResult("getEditors", editors);
		page.setMethodResult("getViews", views);
		page.setProperty("activeEditor", editor);
		page.setProperty("activePart", part);
		page.setProperty("perspective", perspective);
		
		WorkbenchPageTestObject wrapped = new WorkbenchPageTestObject(page);
		assertSame(actionBars, wrapped.getActionBars());
		assertSame(actionSets, wrapped.getActionSets());
		assertSame(editors, wrapped.getEditors());
		assertSame(views, wrapped.getViews());
		assertSame(editor, wrapped.getActiveEditor());
		assertSame(part, wrapped.getActivePart());
		assertSame(perspective, wrapped.getPerspective());
	}
}
