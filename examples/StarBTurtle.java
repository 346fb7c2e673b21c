/*
 * Draws a filled orange five-pointed star of radius 100, centred in the component.
 */
import blib.turtle.BTurtle;

import java.awt.Color;
import java.awt.Graphics;

/**
 * BTurtleLaunchApplet から起動する BTurtle の例(星を描く)。
 * javac -cp target/classes -d target/examples examples/StarBTurtle.java
 */
public class StarBTurtle extends BTurtle {
	public void paint(Graphics g) {
		int[] xs = new int[5], ys = new int[5];
		for (int i = 0; i < 5; i++) {
			// Starting at -90° (the top) and stepping 144° takes every second point of a regular
			// pentagon, so the polygon's edges cross into a star; for example, i=1 gives 54°.
			double a = Math.toRadians(-90 + i * 144);
			xs[i] = getWidth() / 2 + (int) (100 * Math.cos(a));
			ys[i] = getHeight() / 2 + (int) (100 * Math.sin(a));
		}
		g.setColor(Color.ORANGE);
		g.fillPolygon(xs, ys, 5);
	}
}
