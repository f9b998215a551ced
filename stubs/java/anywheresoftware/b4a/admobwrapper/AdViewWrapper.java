// Stand-in for the B4A AdMob library. Ads are an outside service and are not rebuilt: the banner
// is a plain bar with the word "Ad", and an interstitial is ready once loaded; showing it uses it
// up and reports it closed.
package anywheresoftware.b4a.admobwrapper;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	public final Object SIZE_SMART_BANNER = "SMART_BANNER";
	private TextView banner;

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		banner = new TextView(ba.context);
		banner.setText("Ad");
		banner.setGravity(Gravity.CENTER);
		banner.setTextColor(0xFFFFFFFF);
		banner.setBackgroundColor(0xFF455A64);
	}

	/**
	 * Requests nothing in this stub; the AdMob library fetches a banner.
	 */
	public void LoadAd() {
	}

	public View getObject() {
		return banner;
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void LoadAd() {
			ready = true;
		}

		public boolean getReady() {
			return ready;
		}

		public void Show() {
			ready = false;
			ba.raiseEventFromUI(this, eventName + "_adclosed");
		}
	}
}
