/*
 * Stand-in for the outside library blib.turtle (blib.jar), which can't be had.
 * Only the members blib.launchapplet.BTurtleLaunchApplet calls: a started turtle is shown in a window.
 */
package blib.turtle;

import java.applet.Applet;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * 窓に表示されるタートル。継承クラスは paint を上書きして自分の絵を描く。
 */
public class BTurtle extends Canvas {
	/** 起動元のアプレット(窓をその横に出す) */
	public static Applet applet;

	/** 表示中の窓 */
	private static Frame frame;

	/** タートルを新しい窓に表示する。 */
	public static synchronized void startTurtle(BTurtle t) {
		stopTurtle();
		frame = new Frame(t.getClass().getName());
		frame.add(t);
		frame.setSize(300, 300);
		if (applet != null && applet.isShowing()) {
			Point p = applet.getLocationOnScreen();
			frame.setLocation(p.x + applet.getWidth(), p.y);
		}
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				stopTurtle();
			}
		});
		frame.setVisible(true);
	}

	/** 表示中のタートルの窓を閉じる。 */
	public static synchronized void stopTurtle() {
		if (frame != null) {
			frame.dispose();
			frame = null;
		}
	}

	/** 既定の絵: 上を向いた亀 */
	public void paint(Graphics g) {
		int x = getWidth() / 2, y = getHeight() / 2;
		g.setColor(new Color(0, 140, 0));
		g.fillOval(x - 22, y - 38, 12, 12);
		g.fillOval(x + 10, y - 38, 12, 12);
		g.fillOval(x - 22, y + 14, 12, 12);
		g.fillOval(x + 10, y + 14, 12, 12);
		g.fillOval(x - 7, y - 48, 14, 16);
		g.setColor(new Color(0, 100, 0));
		g.fillOval(x - 18, y - 34, 36, 52);
	}
}
