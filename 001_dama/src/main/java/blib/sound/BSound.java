/*
 * Wraps a BSoundPlayer obtained from BSoundSystem for one audio file, delegating play, loop, stop,
 * volume and state queries to it. The static play helpers create a throwaway instance per call,
 * and load passes the file straight to BSoundSystem without creating a player.
 */
package blib.sound;

import java.io.File;

import talmevio.bsound.BSoundSystem;
import talmevio.bsound.framework.BSoundPlayer;

/**
 * オーディオファイルの再生を行うクラスである。
 */
public class BSound {
	/**
	 * 指定されたファイルを1回再生する。
	 */
	public static final void play(String file){
	  (new BSound(file)).play();
	}

	/**
	 * The volume is set before play so it applies from the start of playback rather than after it
	 * has begun.
	 */
	public static final void play(String file, int volume){
	  BSound b = new BSound(file);
	  b.setVolume(volume);
	  b.play();
	}

	/**
	 * Only forwards to BSoundSystem.load; no player is created and nothing is played.
	 */
	public static final void load(String file) {
	  BSoundSystem.load(file);
	}

	public static final void load(File file) {
	  BSoundSystem.load(file);
	}

	/**
	 * プレイヤ・オブジェクト
	 */
	private BSoundPlayer player = null;
	
	/**
	 * コンストラクタ
	 */
	public BSound(File file) {
      // Each instance owns its own player, so separate BSound objects for the same file can be
      // controlled independently.
      player = BSoundSystem.createPlayer(file);
	}

	/**
	 * コンストラクタ
	 */
	public BSound(String file) {
		this(new File(file));
	}

	/**
	 * 音を再生する
	 */
	public void play() {
      // Clearing the loop flag matters when loop() was called earlier on the same instance;
      // without it the sound would keep repeating.
      player.setLoop(false);
      player.play();
	}

	/**
	 * 音声の繰り返し再生を行うようにする。
	 */
	public void loop() {
      // The same player is reused, so loop and play only differ in the flag set before starting.
      player.setLoop(true);
      player.play();
	}

	/**
	 * 音を停止させる。
	 */
	public void stop() {
      player.stop();
	}
	
	/**
	 * 音を再生中かどうかを示す。
	 */
	public boolean isPlaying() {
	  /* 状態値1が再生中を表す */
	  if (player.getState() == 1) return true;
	  return false;	  
	}

	/**
	 * ボリュームを取得する。
	 */
	public int getVolume() {
      return player.getVolume();
	}

	/**
	 * ボリュームを設定する。
	 */
	public void setVolume(int volume) {
      player.setVolume(volume);
	}

	/**
	 * デフォルトのボリューム値を取得する。
	 */
	public int getDefaultVolume() {
      return player.getDefaultVolume();	  
	}
}
