package superscript;

/*
	The base of scripts that work on native windows.
*/

abstract public class FileSupportScript extends ExtensionScript
{
}
