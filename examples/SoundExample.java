/*
 * Plays the sound file named by the first argument, at a volume taken from an optional second
 * argument. With "loop" as the third argument it repeats for five seconds and then stops;
 * otherwise it polls isPlaying every 100 ms until playback ends.
 */
import blib.sound.BSound;

/**
 * BSound の例。音声ファイルを鳴らす(音量 0～100、"loop" なら 5 秒繰り返す)。
 * java -cp target/classes examples/SoundExample.java file.wav [音量] [loop]
 */
public class SoundExample {
	public static void main(String[] args) throws Exception {
		BSound sound = new BSound(args[0]);
		if (args.length > 1)
			sound.setVolume(Integer.parseInt(args[1]));
		System.out.println("音量: " + sound.getVolume() + " (既定 " + sound.getDefaultVolume() + ")");
		if (args.length > 2 && args[2].equals("loop")) {
			sound.loop();
			Thread.sleep(5000);
			sound.stop();
		} else {
			sound.play();
			Thread.sleep(300);
			while (sound.isPlaying())
				Thread.sleep(100);
		}
		System.exit(0);
	}
}
