package com.rational.test.ft.script;

import com.rational.test.ft.object.interfaces.DomainTestObject;
import com.rational.test.ft.object.interfaces.IWindow;
import com.rational.test.ft.object.interfaces.Screen;
import com.rational.test.ft.object.interfaces.TestObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/*
	Stand-in of the host test tool's API: only the members this project calls.
*/

// The base of every script. The host part sets up the screen and the domains.
abstract public class RationalTestScript
{
	private static Screen screen = new Screen();
	private static DomainTestObject[] domains = new DomainTestObject[0];

	public static Screen getScreen()
	{
		return screen;
	}

	public static void setScreen(Screen newScreen)
	{
		screen = newScreen;
	}

	public static DomainTestObject[] getDomains()
	{
		return domains;
	}

	public static void setDomains(DomainTestObject[] newDomains)
	{
		domains = newDomains;
	}

	public static IWindow[] getTopWindows()
	{
		List<IWindow> windows = screen.getTopWindows();
		return windows.toArray(new IWindow[windows.size()]);
	}

	public static void logWarning(String message)
	{
		System.out.println("Warning: " + message);
	}

	public static void unregister(TestObject[] objects)
	{
		for (int i=0; i<objects.length; i++)
			objects[i].unregister();
	}

	public static void sleep(double seconds)
	{
		try
		{
			Thread.sleep((long)(seconds * 1000));
		}
		catch (InterruptedException ex)
		{
			Thread.currentThread().interrupt();
		}
	}

	public VerificationPoint vpManual(String name, Object data)
	{
		return new VerificationPoint(name, data);
	}

	/**
	 * Compares its data, in text form, with the baseline kept for its name: a text file in the
	 * folder that the system property vp.baselines names (baselines by default). The first run
	 * records the baseline and passes.
	 */
	public static class VerificationPoint
	{
		private final String name;
		private final Object data;

		VerificationPoint(String name, Object data)
		{
			this.name = name;
			this.data = data;
		}

		public boolean performTest()
		{
			File baseline = new File(System.getProperty("vp.baselines", "baselines"), name + ".txt");
			String actual = String.valueOf(data);
			boolean passed = true;
			try
			{
				if (baseline.exists())
					passed = new String(Files.readAllBytes(baseline.toPath()), StandardCharsets.UTF_8).equals(actual);
				else
				{
					baseline.getAbsoluteFile().getParentFile().mkdirs();
					Files.write(baseline.toPath(), actual.getBytes(StandardCharsets.UTF_8));
				}
			}
			catch (IOException ex)
			{
				throw new UncheckedIOException(ex);
			}
			System.out.println("Verification point " + name + (passed ? ": pass" : ": fail"));
			return passed;
		}
	}
}
