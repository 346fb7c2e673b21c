/*
 * Puts one button on the applet, labelled with the class name from the "turtle" parameter. A click
 * stores the applet in BTurtle.applet, stops any turtle already running, and then loads and starts
 * a fresh instance of that class on a new thread. The applet's stop and destroy hooks also stop
 * the turtle, so none keeps running after the page is left.
 */
package blib.launchapplet;

import blib.turtle.BTurtle;

import java.applet.Applet;
import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * BTurtleを起動するAppletフレームワークである。
 * appletタグのサンプルを以下に示す。
 *
 * <p><blockquote><pre>
 * &lt;applet code="blib/launchapplet/BTurtleLaunchApplet"
 *         width="200" height="100" archive="blib.jar, myturtle.jar"&gt;
 *   &lt;param name="turtle" value="com.example.MyTurtle"&gt;
 * &lt;/applet&gt;
 * </pre></blockquote>
 *
 * <p>「archive」には、このクラスを含む「blib.jar」に加え、
 * ユーザ独自のBTurtle継承クラスのクラスパスを指定すること。
 * また、「param」の「value」に、起動するユーザ独自のBTurtleクラスの
 * フルクラス名を指定する。
 */
public class BTurtleLaunchApplet extends Applet
  implements ActionListener {
  
  /**
   * 起動するBTurtle継承クラス名を保持する。
   */
  private String launchClassName = null;
  
  /**
   * 初期化
   */
  public void init() {
    /* 起動するクラス名の取得 */
    launchClassName = getParameter("turtle");
    /* ボタンの作成 */
    Button button = new Button(launchClassName);
    /* ボタンの登録 */
    button.addActionListener(this);
    /* ボタンの配置 */
    add(button);
  }
  
  /**
   * 開始
   */
  public void start() {}

  /**
   * 停止
   */
  public void stop() {
    /* BTurtleの停止 */
    BTurtle.stopTurtle();
  }
  
  /**
   * 破棄
   */
  public void destroy() {
    /* BTurtleの停止 */
    BTurtle.stopTurtle();
  }

  /**
   * アクションイベント発生時に呼び出される。
   */
  public void actionPerformed(ActionEvent e) {
    /* BTurtleフレームワークにappletフレームを登録 */
    BTurtle.applet = this;
    /* 既に起動しているBTurtleを停止する。 */
    BTurtle.stopTurtle();
    /* BTurtleの起動 */
    Thread t = new Thread() {
      // Reflection needs the named class to be on the archive classpath, to have a public
      // no-argument constructor and to extend BTurtle. Otherwise the exception is printed and no
      // turtle starts.
      public   void run() {
        try {
          // A new instance is created on every click, so each launch starts from a freshly
          // constructed turtle rather than reusing an earlier one.
          BTurtle t = (BTurtle) Class.forName(launchClassName).newInstance();
          BTurtle.startTurtle(t);
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
    };
    // Running the load and start on a separate thread lets actionPerformed return at once instead
    // of waiting for them to finish.
    t.start();
  }  
}
