/*
 * Checks that BSound reports a missing file, and a file that is not audio, as
 * IllegalArgumentException with a message saying the file was not found or could not be read.
 */
package blib.sound;

import java.io.File;
import java.io.FileWriter;

import junit.framework.TestCase;

public class BSoundTest extends TestCase {
	public void testMissingOrNonAudioFileIsReported() throws Exception {
		try {
			new BSound(new File("no-such-sound.wav"));
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("見つかりません"));
		}

		// A temporary file with a .wav name but plain text content, removed when the JVM exits.
		File text = File.createTempFile("bsound", ".wav");
		text.deleteOnExit();
		FileWriter w = new FileWriter(text);
		w.write("not a sound");
		w.close();
		try {
			BSound.load(text);
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("読めません"));
		}
	}
}
