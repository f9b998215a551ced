// Stand-in for the B4A runtime's ServiceHelper: the project's starter service has no work that an
// activity must wait for, so an activity always goes on at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable onStarted, boolean fromService) {
			return true;
		}
	}
}
