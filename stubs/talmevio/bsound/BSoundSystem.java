/*
 * Stand-in for the outside library talmevio.bsound (talmevio.jar), which can't be had.
 * Only the members blib.sound.BSound calls; sound through javax.sound.sampled (WAV, AU, AIFF).
 */
package talmevio.bsound;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import talmevio.bsound.framework.BSoundPlayer;

/**
 * 音声ファイルを読み込み、プレイヤを作る。
 */
public class BSoundSystem {
	/** 読み込み済みの音声(形式とデータ) */
	private static class Sound {
		final AudioFormat format;
		final byte[] data;

		Sound(AudioFormat format, byte[] data) {
			this.format = format;
			this.data = data;
		}
	}

	private static final Map<File, Sound> loaded = new HashMap<File, Sound>();

	public static void load(String file) {
		load(new File(file));
	}

	/** 音声ファイルを前もって読み込んでおく。 */
	public static void load(File file) {
		Sound s = read(file);
		synchronized (loaded) {
			loaded.put(file.getAbsoluteFile(), s);
		}
	}

	/** ファイルの音声を鳴らすプレイヤを作る。見つからない・音声でないファイルは IllegalArgumentException。 */
	public static BSoundPlayer createPlayer(File file) {
		Sound s;
		synchronized (loaded) {
			s = loaded.get(file.getAbsoluteFile());
		}
		if (s == null)
			s = read(file);
		return new BSoundPlayer(file.getName(), s.format, s.data);
	}

	private static Sound read(File file) {
		if (!file.isFile())
			throw new IllegalArgumentException("音声ファイルが見つかりません: " + file);
		try {
			AudioInputStream in = AudioSystem.getAudioInputStream(file);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n = in.read(buf); n != -1; n = in.read(buf))
				out.write(buf, 0, n);
			in.close();
			return new Sound(in.getFormat(), out.toByteArray());
		} catch (UnsupportedAudioFileException e) {
			throw unreadable(file, e);
		} catch (IOException e) {
			throw unreadable(file, e);
		}
	}

	private static IllegalArgumentException unreadable(File file, Exception e) {
		return new IllegalArgumentException("音声ファイルとして読めません: " + file + " (" + e.getMessage() + ")", e);
	}
}
