/*
 * A console panel: bytes written to the public out and err streams are decoded as UTF-8 and
 * appended on the Swing thread to a read-only text area capped at a fixed character count. Each
 * line typed into the input field is echoed to out and written to the stream set by setInput.
 * Threads that copy program output can call waitUntilShown after writing, so they keep pace with
 * the display.
 */
package dalnetix.views;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * コンソール。outとerr(UTF-8)に書いた文字を表示し、入力欄の行を実行中のプログラムへ送る
 */
public class REConsole extends JPanel {
	private static final long serialVersionUID = 1L;
	/** コンソールが持つ文字数の上限。超えた分は古い方から捨てる */
	public static final int MAX_LENGTH = 1000000;

	private JTextArea area = new JTextArea();
	private JTextField inputField = new JTextField();
	/** 入力欄の行の送り先。なければnull */
	private OutputStream input;

	/**
	 * Autoflush on println sends each line straight to its AreaStream; out and err each own a
	 * separate stream, so a character split across writes is rejoined only within the same stream.
	 */
	public final PrintStream out = new PrintStream(new AreaStream(), true, StandardCharsets.UTF_8);
	public final PrintStream err = new PrintStream(new AreaStream(), true, StandardCharsets.UTF_8);

	/** 受け取ったバイト列をUTF-8として表示する。文字の途中で切れたバイトは次まで持ち越す */
	private class AreaStream extends OutputStream {
		/**
		 * REPLACE turns invalid bytes into the replacement character instead of throwing.
		 */
		private final CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder()
				.onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
		/**
		 * Holds only the bytes of an unfinished character left over from the previous write.
		 */
		private ByteBuffer rest = ByteBuffer.allocate(0);

		public void write(int b) {
			// Single bytes go through the buffered path, so a multi-byte character written one
			// byte at a time is still reassembled.
			write(new byte[] { (byte) b }, 0, 1);
		}

		/**
		 * Synchronized so the carried-over bytes stay consistent when several threads write to the
		 * same stream.
		 */
		public synchronized void write(byte[] b, int off, int len) {
			ByteBuffer in = ByteBuffer.allocate(rest.remaining() + len);
			in.put(rest).put(b, off, len).flip();
			// UTF-8 never yields more chars than input bytes, so a buffer of this size always fits
			// the decoded text.
			CharBuffer chars = CharBuffer.allocate(in.remaining());
			// With endOfInput false, a trailing incomplete sequence stays in the buffer instead of
			// being replaced; for example, the first two bytes of a three-byte character produce
			// no char and wait for the third.
			decoder.decode(in, chars, false);
			// After decoding, in keeps only the undecoded bytes, and they are prepended on the
			// next write.
			rest = in;
			append(chars.flip().toString());
		}
	}

	public REConsole() {
		super(new BorderLayout());
		area.setEditable(false);
		add(new JScrollPane(area), BorderLayout.CENTER);
		JPanel p = new JPanel(new BorderLayout());
		p.add(new JLabel("入力："), BorderLayout.WEST);
		p.add(inputField, BorderLayout.CENTER);
		add(p, BorderLayout.SOUTH);
		inputField.setBackground(new Color(255, 255, 230));
		inputField.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				sendInput();
			}
		});
	}

	private void append(final String s) {
		if (s.length() == 0) return;
		// The text is captured now but added on the event thread, because Swing components are
		// changed there.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				area.append(s);
				// When the text is over the cap, the oldest characters are dropped; with the cap
				// at 1,000,000, appending 10 characters to a full area removes the first 10.
				int over = area.getDocument().getLength() - MAX_LENGTH;
				if (over > 0) area.replaceRange(null, 0, over);
				// Moving the caret to the end makes the scroll pane follow new output.
				area.setCaretPosition(area.getDocument().getLength());
			}
		});
	}

	/**
	 * それまでにコンソールへ書かれた文字をSwingのスレッドが表示し終えるまで待つ。プログラムの出力を写すスレッドが
	 * 書くたびに呼ぶので、出力し続けるプログラムの残りはエディタのメモリではなくパイプに留まる
	 */
	public static void waitUntilShown() {
		try {
			// An empty task queued behind all earlier invokeLater appends completes only after
			// they run. invokeAndWait throws an Error if called on the event thread itself.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
				}
			});
		} catch (InterruptedException e) {
			// Restores the interrupt flag so the calling thread can still see the interrupt.
			Thread.currentThread().interrupt();
		} catch (InvocationTargetException e) {
			throw new IllegalStateException(e);
		}
	}

	/** 入力欄の行を表示し、送り先へ書く */
	private void sendInput() {
		String line = inputField.getText();
		// The field is cleared before sending, so it is empty for the next line even if the write
		// fails.
		inputField.setText("");
		// The typed line is echoed to the console even when no program receives it.
		out.println(line);
		if (input == null) return;
		try {
			// A newline is added because the field text has none, so a program reading lines gets
			// one line per Enter.
			input.write((line + "\n").getBytes(StandardCharsets.UTF_8));
			input.flush();
		} catch (IOException e) {
			// After a write failure, later lines are only echoed until setInput is called again.
			input = null;
		}
	}

	/** 入力欄の行の送り先(実行中のプログラムの標準入力)を設定する */
	public void setInput(OutputStream input) {
		this.input = input;
	}
}
