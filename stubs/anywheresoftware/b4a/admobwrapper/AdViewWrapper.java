// Stand-in for the banner ad (an ad service is not rebuilt): a plain view where the banner sits.
package anywheresoftware.b4a.admobwrapper;

import android.util.Log;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	private String adUnitId;

	public void Initialize(BA ba, String eventName, String adUnitId) {
		innerInitialize(ba, eventName, new View(ba.context));
		this.adUnitId = adUnitId;
	}

	/**
	 * Logs only; requests no ad.
	 */
	public void LoadAd() {
		Log.i("AdViewWrapper", "banner requested for " + adUnitId);
	}
}
