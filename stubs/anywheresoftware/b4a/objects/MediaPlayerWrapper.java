// Runtime stand-in, written from its callers: plays one audio file.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	/**
	 * The event name is ignored, so no _complete event is ever raised, unlike B4A, which raises it
	 * when playback ends.
	 */
	public void Initialize2(BA ba, String eventName) {
		setObject(new MediaPlayer());
	}

	public void Load(String dir, String fileName) throws IOException {
		getObject().reset();
		getObject().setDataSource(new File(dir, fileName).getPath());
		getObject().prepare();
	}

	public int getDuration() {
		return getObject().getDuration();
	}

	public void setLooping(boolean looping) {
		getObject().setLooping(looping);
	}

	public boolean IsPlaying() {
		return getObject().isPlaying();
	}

	public void Play() {
		getObject().start();
	}

	public void Pause() {
		getObject().pause();
	}

	public void Stop() {
		getObject().stop();
	}

	public void Release() {
		getObject().release();
	}
}
