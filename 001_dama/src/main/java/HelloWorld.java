/**
 * Prints a greeting through Console.print, which writes to standard output when the window has no
 * console.
 */
public class HelloWorld {

	public static void main(String[] args) {
		Console.print("Hello World!");
	}

}
