/*
 * Tests the base Turtle: movement and turning from a warped position, drawing a trail only when
 * the pen is down, compounding size changes, and hit tests against the bounding box.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import junit.framework.TestCase;

public class TurtleTest extends TestCase {

	public void testMovesFromTheWarpedPositionWithHeadingUpAndRightTurnsClockwise() {
		Turtle t = new Turtle();
		t.warp(100, 100);
		// Heading starts up, so fd(50) from (100,100) lowers y to 50. rt(90) turns to the right
		// and fd(10) gives x 110. After lt(45) the heading points up and right, and bk(10) moves
		// about 7.07 down and left, which gives (103,57).
		t.fd(50);
		assertEquals(100, t.getX());
		assertEquals(50, t.getY());
		t.rt(90);
		t.fd(10);
		t.lt(45);
		assertEquals(110, t.getX());
		assertEquals(50, t.getY());
		t.bk(10);
		assertEquals(103, t.getX());
		assertEquals(57, t.getY());
	}

	/** Paints the turtle's 40-pixel upward move and reads the pixel half way. */
	private static int midPixel(Turtle t) {
		BufferedImage img = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 60, 60);
		// Draws a line from (30,50) up to (30,10), which passes through the probed pixel (30,30).
		// The turtle is then moved off the image so only its trail can reach that pixel.
		t.warp(30, 50);
		t.fd(40);
		t.warp(-100, -100);
		t.paint(g);
		g.dispose();
		return img.getRGB(30, 30) & 0xffffff;
	}

	public void testDrawsALineOnlyWithThePenDown() {
		Turtle up = new Turtle();
		assertEquals(0xffffff, midPixel(up));
		Turtle down = new DefaultTurtle();
		assertEquals(0x000000, midPixel(down));
	}

	public void testScaleCompoundsAndHitsUseTheBoundingBox() {
		Turtle a = new Turtle();
		// 20×10 scaled by 2 and then by 1.5 gives 60×30. small(20) and wide(4) then change it to
		// 44×10.
		a.size(20, 10);
		a.scale(2);
		a.scale(1.5);
		assertEquals(60, a.getWidth());
		assertEquals(30, a.getHeight());
		a.small(20);
		a.wide(4);
		assertEquals(44, a.getWidth());
		assertEquals(10, a.getHeight());

		// The 44×10 box centred at (100,100) covers x 78..122 and y 95..105 with both edges
		// included, so 122 and 105 hit while 123 and 106 miss.
		a.warp(100, 100);
		assertTrue(a.contains(122, 105));
		assertFalse(a.contains(123, 100));
		assertFalse(a.contains(100, 106));

		// b spans x 122..132 at x=127 and so shares a's edge at 122. At x=128 it starts at 123 and
		// no longer meets a. The check holds in both directions.
		Turtle b = new Turtle();
		b.size(10, 10);
		b.warp(127, 100);
		assertTrue(a.intersects(b));
		assertTrue(b.intersects(a));
		b.warp(128, 100);
		assertFalse(a.intersects(b));
	}
}
