/*
 * Tests the sprite classes built on Turtle: pictures, text, cards, the card holder, text input and
 * buttons. Each drawing check paints a sprite onto a white off-screen image through the pixel
 * helper and compares the colour at one point. The input and button checks feed synthetic key and
 * mouse events instead.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import javax.swing.JPanel;

import junit.framework.TestCase;

public class SpriteTest extends TestCase {

	/** Paints t on a 200x200 white image and returns the RGB at (x,y). */
	private static int pixel(Turtle t, int x, int y) {
		BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 200, 200);
		t.paint(g);
		g.dispose();
		// The mask drops the alpha byte, so results compare directly with plain RGB values such as
		// 0x0000ff.
		return img.getRGB(x, y) & 0xffffff;
	}

	public void testPictureFromTheClasspathHasItsPixelSizeAndLooksShowsTheOtherPicture() {
		ImageTurtle star = new ImageTurtle("image\\kougi09\\star.gif");
		assertEquals(100, star.getWidth());
		assertEquals(100, star.getHeight());
		// Scaling compounds: 100 × 0.5 = 50, then 50 × 0.5 = 25.
		star.scale(0.5);
		star.scale(0.5);
		assertEquals(25, star.getWidth());

		// 画像 (the library class) finds a picture named without a folder
		Dama_30011_20687 car = new Dama_30011_20687();
		car.ファイル名を_設定する("car.gif");
		assertEquals(48, car.横幅を取得する());
		// At (100,100) the car's own picture shows blue at that point and leaves (100,135) white.
		car.warp(100, 100);
		assertEquals(0x0000ff, pixel(car, 100, 100));
		assertEquals(0xffffff, pixel(car, 100, 135));
		ImageTurtle sign = new ImageTurtle("sign.gif");
		// With looks(sign) the car draws the other picture, so (100,135) turns green. looks(car)
		// then brings back its own picture.
		car.looks(sign);
		assertEquals(0x008000, pixel(car, 100, 135));
		car.looks(car);
		assertEquals(0x0000ff, pixel(car, 100, 100));
	}

	public void testTextAndCardSizeThemselvesToTheirTextAndFont() {
		TextTurtle t = new TextTurtle("ab");
		int w = t.getWidth();
		t.text("abab");
		assertTrue(t.getWidth() > w);
		int h = t.getHeight();
		t.fontsize(32);
		assertTrue(t.getHeight() > h);

		// Card 99 is 40 pixels wide at the default font, and font size 20 makes it 70 tall.
		CardTurtle card = new CardTurtle(99);
		assertEquals(40, card.getWidth());
		card.fontsize(20);
		assertEquals(70, card.getHeight());
	}

	public void testHolderLaysOutAndDrawsItsCards() {
		HolderTurtle holder = new HolderTurtle();
		CardTurtle one = new CardTurtle(1);
		CardTurtle two = new CardTurtle(2);
		holder.最後に追加する(one);
		holder.最後に追加する(two);
		// Two 40-pixel cards with a 4-pixel gap before, between and after them: 4+40+4+40+4 = 92.
		assertEquals(4 + 40 + 4 + 40 + 4, holder.getWidth());
		holder.warp(100, 100);
		// the holder between its cards, and card 2's face, drawn though the card is not registered
		assertEquals(0xe6e6c8, pixel(holder, 100, 80));
		assertEquals(0xffffff, pixel(holder, 122, 80));
		assertEquals(78, one.getX());
		assertEquals(122, two.getX());
		// Cards placed in a holder are drawn by it without being registered in TurtleWorld.
		assertFalse(TurtleWorld.contains(one));
	}

	public void testInputTakesTypedCharactersAndButtonSeesClicksOnItself() {
		JPanel src = new JPanel();
		InputTurtle in = new InputTurtle();
		in.captureText(new KeyEvent(src, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a'));
		in.captureText(new KeyEvent(src, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_B, 'b'));
		// The backspace event removes the last captured character, so "ab" becomes "a".
		in.captureText(new KeyEvent(src, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_BACK_SPACE, '\b'));
		assertEquals("a", in.text());

		ButtonTurtle b = new ButtonTurtle();
		b.text("OK");
		b.warp(50, 50);
		// A press at (52,50) lands on the button placed at (50,50). After resetMouse clears that
		// press, a press at (150,50) is off the button and does not count as a click.
		TurtleWorld.eventCapture.mousePressed(new MouseEvent(src, MouseEvent.MOUSE_PRESSED, 0, 0, 52, 50, 1, false, MouseEvent.BUTTON1));
		assertTrue(b.isClicked());
		TurtleWorld.eventCapture.resetMouse();
		TurtleWorld.eventCapture.mousePressed(new MouseEvent(src, MouseEvent.MOUSE_PRESSED, 0, 0, 150, 50, 1, false, MouseEvent.BUTTON1));
		assertFalse(b.isClicked());
	}
}
