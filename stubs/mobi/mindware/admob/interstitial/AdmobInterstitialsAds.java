// Stand-in for the interstitial ad (an ad service is not rebuilt): ready (Status 2) after LoadAd,
// which raises <eventname>_adloaded; Show logs that it showed, and it is not ready again until
// the next LoadAd.
package mobi.mindware.admob.interstitial;

import android.util.Log;

import anywheresoftware.b4a.BA;

public class AdmobInterstitialsAds {
	public int Status;
	private BA ba;
	private String eventName;
	private String adUnitId;

	public void Initialize(BA ba, String eventName, String adUnitId) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.adUnitId = adUnitId;
		Status = 0;
	}

	public void LoadAd(BA ba) {
		Status = 2;
		BA.handler.post(() -> this.ba.raiseEvent(this, eventName + "_adloaded"));
	}

	public void Show(BA ba) {
		Log.i("AdmobInterstitialsAds", "interstitial shown for " + adUnitId);
		Status = 0;
	}
}
