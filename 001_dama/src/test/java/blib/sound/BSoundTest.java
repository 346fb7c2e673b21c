package blib.sound;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class BSoundTest {
	@Test
	public void missingOrNonAudioFileIsReported() throws Exception {
		File missing = new File("no-such-sound.wav");
		Exception e = assertThrows(IllegalArgumentException.class, () -> new BSound(missing));
		assertTrue(e.getMessage(), e.getMessage().contains("見つかりません"));

		File text = File.createTempFile("bsound", ".wav");
		text.deleteOnExit();
		Files.writeString(text.toPath(), "not a sound");
		e = assertThrows(IllegalArgumentException.class, () -> BSound.load(text));
		assertTrue(e.getMessage(), e.getMessage().contains("読めません"));
	}
}
