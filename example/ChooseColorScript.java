import com.rational.test.ft.object.interfaces.Screen;
import com.rational.test.ft.object.interfaces.Window;
import com.rational.test.ft.script.RationalTestScript;

import superscript.SwtScript;

/*
	Example script: fills the colour dialog with the red, green and blue given on the
	command line. Its main plays the host's part: it puts a colour dialog on the stand-in
	desktop, runs the script, then prints the clicks and keys that reached each window.
*/

public class ChooseColorScript extends SwtScript
{
	public static void main(String[] args)
	{
		// the colour dialog with its Define Custom Colors button, its edits and its OK button
		Window dlg = new Window(null, "Color", DIALOG_CLASSNAME, 0);
		new Window(dlg, "Define Custom Colors >>", "Button", 719);
		new Window(dlg, "Red", "Edit", 706);
		new Window(dlg, "Green", "Edit", 707);
		new Window(dlg, "Blue", "Edit", 708);
		new Window(dlg, "OK", "Button", 1);
		
		Screen screen = RationalTestScript.getScreen();
		screen.setActiveWindow(dlg);
		
		new ChooseColorScript().chooseColor(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
		
		for (int i=0; i<screen.getEvents().size(); i++)
			System.out.println(screen.getEvents().get(i));
	}
}
