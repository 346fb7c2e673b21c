/*
 * Supplies the English text for menu and debugger labels as a resource bundle that maps each
 * lookup key to the string shown, with debug entries keyed by a "D-" prefix.
 */
package dalnetix.views;

import java.util.ListResourceBundle;

public class REFrameSetting extends ListResourceBundle{
	@Override
	protected Object[][] getContents() {
		// Each row is a {key, text} pair, and ListResourceBundle builds its lookup from these
		// rows, so a key missing here throws MissingResourceException unless a parent bundle
		// supplies it.
		return new Object[][]{
			{"File","File"},
			{"New_Project","New Project"},
			{"New_File","New File(Class)"},
			{"ReName","ReName"},
			{"File_Copy","File Copy"},
			{"Delete","Delete"},
			{"Save","Save..."},
			{"Reflesh","Reflesh"},
			{"Exit","Exit"},
			{"Edit","Edit"},
			{"Undo","Undo"},
			{"Redo","Redo"},
			{"Cut","Cut"},
			{"Copy","Copy"},
			{"Paste","Paste"},
			{"Java","Java"},
			{"Compile","Compile"},
			{"Run","Run"},
			{"Kill","Kill"},
			{"Lesson_ByteCode","Lesson ByteCode"},
			{"Format","Format"},
			{"Debug","Debug"},
			{"Help","Help"},
			{"About","About"},
			{"LogSave","Make Log"},
			{"Update","Update"},
			{"AllTest","AllTest"},
			{"D-File","File"},
			{"D-Start","Debug Start"},
			{"D-Resume","Debug Resume"},
			{"D-Stop","Debug Stop"},
			{"D-StepOver","StepOver"},
			{"D-StepIn","StepIn"},
		};
	}	
}
