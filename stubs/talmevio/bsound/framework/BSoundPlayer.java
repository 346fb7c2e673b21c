/*
 * Stand-in for the outside library talmevio.bsound (talmevio.jar), which can't be had.
 * Only the members blib.sound.BSound calls; plays through a javax.sound.sampled Clip.
 */
package talmevio.bsound.framework;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineUnavailableException;

/**
 * 1つの音声を鳴らすプレイヤ。音量は 0～100(既定 100)。
 */
public class BSoundPlayer {
	private final String name;
	private final AudioFormat format;
	private final byte[] data;
	private Clip clip;
	private boolean loop;
	private int volume = getDefaultVolume();

	public BSoundPlayer(String name, AudioFormat format, byte[] data) {
		this.name = name;
		this.format = format;
		this.data = data;
	}

	public void setLoop(boolean loop) {
		this.loop = loop;
	}

	/** 最初から再生する。出力ラインが無ければ標準エラーにそう書く。 */
	public synchronized void play() {
		if (clip == null) {
			try {
				clip = (Clip) AudioSystem.getLine(new DataLine.Info(Clip.class, format));
				clip.open(format, data, 0, data.length);
			} catch (LineUnavailableException e) {
				noLine(e);
				return;
			} catch (IllegalArgumentException e) {
				noLine(e);
				return;
			}
		}
		clip.stop();
		applyVolume();
		clip.setFramePosition(0);
		if (loop)
			clip.loop(Clip.LOOP_CONTINUOUSLY);
		else
			clip.start();
	}

	public synchronized void stop() {
		if (clip != null)
			clip.stop();
	}

	/** 1 なら再生中、0 なら停止中。 */
	public synchronized int getState() {
		return clip != null && clip.isActive() ? 1 : 0;
	}

	public int getVolume() {
		return volume;
	}

	public synchronized void setVolume(int volume) {
		this.volume = Math.max(0, Math.min(100, volume));
		applyVolume();
	}

	public int getDefaultVolume() {
		return 100;
	}

	/** 出力ラインが得られなかったことを標準エラーに書く */
	private void noLine(Exception e) {
		clip = null;
		System.err.println("音声出力ラインがありません(" + name + "): " + e.getMessage());
	}

	/** 音量をクリップの利得(dB)にする。 */
	private void applyVolume() {
		if (clip == null || !clip.isControlSupported(FloatControl.Type.MASTER_GAIN))
			return;
		FloatControl gain = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
		float db = volume == 0 ? gain.getMinimum() : (float) (20 * Math.log10(volume / 100.0));
		gain.setValue(Math.max(gain.getMinimum(), Math.min(gain.getMaximum(), db)));
	}
}
