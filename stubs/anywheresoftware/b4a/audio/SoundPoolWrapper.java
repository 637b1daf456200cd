// Runtime stand-in, written from its callers: short sounds loaded once and played by id.
package anywheresoftware.b4a.audio;

import android.media.AudioManager;
import android.media.SoundPool;

import java.io.File;

import anywheresoftware.b4a.AbsObjectWrapper;

@SuppressWarnings("deprecation")
public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
	public void Initialize(int maxStreams) {
		setObject(new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0));
	}

	public int Load(String dir, String fileName) {
		return getObject().load(new File(dir, fileName).getPath(), 1);
	}

	public int Play(int loadId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return getObject().play(loadId, leftVolume, rightVolume, priority, loop, rate);
	}
}
