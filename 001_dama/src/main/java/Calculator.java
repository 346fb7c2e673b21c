/**
 * Returns a random int from 0 to max-1, so random(4) gives 0, 1, 2 or 3.
 */
public class Calculator {
	public static int random(int max) {
		return (int)(Math.random() * max);
	}
}
