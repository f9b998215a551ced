/*
 * Runs the app's main screen on the B4A runtime: Android lifecycle callbacks build a process-wide
 * BA and a per-instance BA, then raise named events such as activity_create, activity_resume,
 * activity_pause, key and menu events. The static underscore methods below handle those events.
 * Once the layout has a size, _activity_create styles the views, places ads and starts three
 * downloads through _fetch. _fetch is a resumable state machine that waits for each HTTP job, then
 * fills list views and labels from JSON wrapped in a page or from an HTML summary table. Static
 * fields such as _set, _value, _mainnumber and the two timers are shared by every instance, while
 * mostCurrent points at the live instance and is cleared on pause. A checkbox switches on a
 * two-timer loop that re-runs the fetches.
 */
package com.elnomex.xian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Launcher activity of the app: it hosts the 2D, 3D and lucky-draw tabs and holds both the lifecycle
 * wiring and the event handlers that the lifecycle raises by name.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static handlers reach every view
	 * through it, so it is null while no instance of this screen is in the foreground.
	 */
	public static main mostCurrent;
	/**
	 * Stops WaitForLayout from running afterFirstLayout twice; onCreate resets it to false for
	 * each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed as
	 * the firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that the process-globals routines of all five modules run
     * once per process, even when the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only by the first onCreate in the process and kept across activity recreation; every
	 * event and hook goes through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds the last instance that was paused without finishing, so that the next onCreate can
     * finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached answer to whether an activity_keypress handler exists; null means it has not
     * been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Assigned in _process_globals; _fetch picks its parsing branch from the ending of each of
     * these addresses.
     */
    public static String _url = "";
public static String _twodurl = "";
public static String _threedurl = "";
public static anywheresoftware.b4a.objects.Timer _tm1 = null;
public static anywheresoftware.b4a.objects.Timer _tm2 = null;
public static String _set = "";
public static String _value = "";
public static String _mainnumber = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.TabStripViewPager _tabs = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvtwod = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvthreed = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btsketch = null;
public anywheresoftware.b4a.objects.LabelWrapper _tdnumber = null;
public anywheresoftware.b4a.objects.LabelWrapper _setvalue = null;
public anywheresoftware.b4a.objects.LabelWrapper _amnumber = null;
public anywheresoftware.b4a.objects.LabelWrapper _pmnumber = null;
public anywheresoftware.b4a.objects.LabelWrapper _threednumber = null;
public anywheresoftware.b4a.objects.LabelWrapper _datethreed = null;
public anywheresoftware.b4a.objects.LabelWrapper _lotlabel = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _twodcb = null;
public uk.co.gingerscrack.jSoup.jSoup _jsoup = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public com.elnomex.xian.form1 _form1 = null;
public com.elnomex.xian.starter _starter = null;
public com.elnomex.xian.thaui _thaui = null;
public com.elnomex.xian.httputils2service _httputils2service = null;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// A first instance builds the process BA and scans this class for event handlers. A later
		// instance instead finishes a stale earlier instance that was paused without finishing.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.elnomex.xian", "com.elnomex.xian.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Events are treated as paused until afterFirstLayout clears this flag, because the views
        // do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before setContentView, so this has to stay ahead of the
		// layout being attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the link to the old instance's BA until afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout created next does its work for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; wl is also
        // handed to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its layout params to
	 * the measured size and runs afterFirstLayout. It does nothing if that has already happened or
	 * if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means Android has not measured the layout yet, so the check is posted
			// again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the root keeps the
			// size it was first given.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Returns at once if another instance became current while the layout was pending. Otherwise
	 * it builds the per-instance BA, creates the wrappers, then raises activity_create and
	 * activity_resume in that order.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.elnomex.xian", "com.elnomex.xian.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view ids for the new instance so that views created by LoadLayout get ids from
        // zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The SHELL and CREATE events are raised only when the runtime is in shell mode; SHELL is
        // raised on the first creation only.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.elnomex.xian.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must run first because they set the URLs and timers that activity_create
        // uses; the globals event then creates the view wrappers that LoadLayout fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so every later recreation passes false to activity_create.
		isFirst = false;
		// If the instance was paused or replaced during activity_create, resume is not raised from
		// here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later, so that menu items
        // added during activity_create show up.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            
            // Enables the action bar home button, by reflection, only when an
            // activity_actionbarhomeclick handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added tells Android not to show a menu.
		if (menuItems == null)
			return false;
        for (final B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Lowercases the event name with BA.cul so that name_click matches the handler lookup.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is routed to activity_actionbarhomeclick and consumed; every other item goes
    // to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored here; the method returns true so the menu stays displayable.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * activity_windowfocuschanged is raised only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click from the UI thread, with the item title as the event sender, and
	 * reports each click as consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returned as the event target when the fetch routines create their HTTP jobs.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Returns true when the key is consumed and null when the default onKeyDown should run. On API
     * 18 and later a Back press is consumed at once and handled on a posted message. Other keys
     * run synchronously and are consumed only when the handler asks for it.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
			}
		}
		return null;
	}
	/**
	 * runDirectly raises activity_keypress. A null or true result consumes the key, while false on
	 * Back finishes the activity and false on any other key returns false. The posted path ignores
	 * that result.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {			
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Null from the handler means nothing consumed the key, so Android's default handling
        // runs.
        Boolean res = onKeyDownHandler(keyCode, event);
        if (res != null)
            return res;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key-up follows the same pattern as key-down, with a lazily cached handler check, except
        // that nothing is posted and Back gets no special handling.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that a later getIntent returns the newest one rather than
		// the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // raises no event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // After this point the static handlers and ResumeMessage see no live instance.
        mostCurrent = null;
        // An instance that is not finishing is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted rather than raised directly, so it runs after onResume has
        // returned.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was built for is still the current one when
     * the message runs; otherwise a newer or paused state wins.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	   @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first; the hook then receives only the two codes, not the
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which lands in _globals and creates fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * One activity_permissionresult event is raised per permission, in the order given.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // grantResults[i] is paired with permissions[i], so each event carries a permission name and
    // whether it was granted.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}

/**
 * True when either this screen or form1 has a current instance.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (form1.mostCurrent != null);
return vis;}
/**
 * The layout load and _ui have to come before the fetches because those fill the lists and labels
 * that the layouts bind. Each _fetch returns once its download is pending, so all three downloads
 * run at the same time.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("mainui",mostCurrent.activityBA);
_ui();
_ads();
_fetch(_url);
_fetch(_twodurl);
_fetch(_threedurl);
return "";
}
/**
 * Empty handlers for the pause and resume events; they are still resolved by name when the
 * lifecycle code raises them.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * Adds a smart banner across the bottom and preloads an interstitial ad. The banner height is 32
 * dip for a screen under 6 inches in landscape, 50 dip under 6 inches in portrait, and 90 dip
 * otherwise.
 */
public static String _ads() throws Exception{
int _adheight = 0;
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","YOUR_BANNER_AD_UNIT_ID",mostCurrent._bannerad.SIZE_SMART_BANNER);
_adheight = 0;
// banner height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The banner top is 100% of the activity height minus the banner height. For example, an activity
// 1800 px tall at density 3 with a 50 dip banner gives 150 px, so the banner sits at y 1650.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
mostCurrent._bannerad.LoadAd();
// The interstitial is loaded here so that later handlers can show it whenever getReady is true.
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._iad.LoadAd();
return "";
}
/**
 * Shows the interstitial if one is loaded, then disables the button; no other method in this class
 * enables it again.
 */
public static String _btsketch_click() throws Exception{
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show();};
mostCurrent._btsketch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// random digits for the lucky 2D and 3D draw
int _td1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10));
int _td2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10));
int _td3 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10));
int _td4 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10));
int _td5 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10));
mostCurrent._lotlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lotlabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (208),(int) (25),(int) (46)));
mostCurrent._lotlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lotlabel.setTextSize((float) (40));
mostCurrent._lotlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The 2D line uses td2 and td3, and the 3D line uses td4, td1 and td5. For example, td1=7, td2=4,
// td3=0, td4=9 and td5=2 give "2D - 40", a blank line, then "3D - 972".
mostCurrent._lotlabel.setText(BA.ObjectToCharSequence("2D - "+BA.NumberToString(_td2)+BA.NumberToString(_td3)+""+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"3D - "+BA.NumberToString(_td4)+BA.NumberToString(_td1)+BA.NumberToString(_td5)));
mostCurrent._lotlabel.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Initializes both timers at 2000 ms each time the box is checked, but enables only tm1. tm1's
 * tick then enables tm2, and tm2's tick runs the fetches.
 */
public static String _calltimer() throws Exception{
_tm1.Initialize(processBA,"tm1",(long) (2000));
_tm2.Initialize(processBA,"tm2",(long) (2000));
_tm1.setInterval((long) (2000));
_tm2.setInterval((long) (2000));
_tm1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * parent is passed as null. resume runs until the first WaitFor and then returns, so _fetch
 * returns before the download has finished.
 */
public static void  _fetch(String _urll) throws Exception{
ResumableSub_fetch rsub = new ResumableSub_fetch(null,_urll);
rsub.resume(processBA, null);
}
/**
 * Each case sets the next state and breaks back into the loop. A WaitFor case stores its return
 * state and returns, and the runtime later calls resume again with the finished job in result[0].
 * State 36 releases the job and state -1 ends the routine.
 */
public static class ResumableSub_fetch extends BA.ResumableSub {
public ResumableSub_fetch(com.elnomex.xian.main parent,String _urll) {
this.parent = parent;
this._urll = _urll;
}
com.elnomex.xian.main parent;
String _urll;
httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _amap = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _purehtml = "";
String _cut1 = "";
String _cut2 = "";
String _puretext = "";
String _cutt1 = "";
String _cutt2 = "";
String _setdigit = "";
String _valuedigit = "";
String _result = "";
String _am = "";
String _pm = "";
String _dt = "";
/**
 * Loop step and inclusive upper bound for the 3D rows; step38 and limit38 play the same role for
 * the 2D rows.
 */
int step20;
int limit20;
int step38;
int limit38;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
state = 1;
// parent is null, but mostCurrent is static, so Java reads the field without dereferencing parent.
// Both lists are cleared as soon as a fetch starts, not when its data arrives.
parent.mostCurrent._lvtwod.Clear();
parent.mostCurrent._lvthreed.Clear();
_j = new httpjob();
// The job gets an empty name and this class as its target; its completion is picked up through
// WaitFor on jobdone.
_j._initialize(processBA,"",main.getObject());
_j._download(_urll);
// One builder is reused for every rich-text string; each use calls Initialize again to start
// empty.
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
if (true) break;

case 1:
// 3D page, 2D page, otherwise the stock market summary
state = 36;
// Routing is by suffix: 3d.html goes to the 3D branch, 2d.html goes to the 2D branch, and anything
// else goes to the stock-summary branch. All three end in state 36.
if (_urll.endsWith("3d.html")) { 
state = 3;
}else 
{ 
if (_urll.endsWith("2d.html")) { 
state = 13;
}
else {
state = 23;
}}
if (true) break;

case 3:
state = 4;
// Suspends until jobdone arrives for _j; the resume then lands in state 37, which takes the
// finished job from result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 37;
return;
case 37:
this.state = 4;
_j = (httpjob) result[0];
if (true) break;

case 4:
this.state = 11;
// A failed job skips parsing and goes through state 11 to 36, so the lists stay cleared and the
// labels keep their earlier text.
if (_j._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_result = "";
_result = _j._getstring();
// JSON data is embedded between <ptha> tags
_result = _result.substring(_result.indexOf("<ptha>"),_result.indexOf("</ptha>")).replace("<ptha>","");
anywheresoftware.b4a.keywords.Common.LogImpl("64653071",_result,0);
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_result);
_list1 = new anywheresoftware.b4a.objects.collections.List();
// The body is expected to be a top-level JSON array of maps; element 0 fills the headline labels.
_list1 = _p.NextArray();
_amap = new anywheresoftware.b4a.objects.collections.Map();
_amap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get((int) (0))));
parent.mostCurrent._threednumber.setText(BA.ObjectToCharSequence(_amap.Get((Object)("amnum"))));
parent.mostCurrent._datethreed.setText(BA.ObjectToCharSequence(_amap.Get((Object)("date"))));
if (true) break;

case 7:
this.state = 10;

// The loop runs _i from 0 to size-1 inclusive, one map per row.
step20 = 1;
limit20 = (int) (_list1.getSize()-1);
_i = (int) (0) ;
this.state = 38;
if (true) break;

case 38:
this.state = 10;
// With a positive step, the body (state 9) runs while _i is at most limit20; otherwise control
// leaves the loop through state 10.
if ((step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20)) this.state = 9;
if (true) break;

// Increment step of the loop, which goes back to the bound check in state 38.
case 39:
this.state = 38;
_i = ((int)(0 + _i + step20)) ;
if (true) break;

case 9:
this.state = 39;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get(_i)));
_am = "";
_pm = "";
_dt = "";
_am = BA.ObjectToString(_map1.Get((Object)("amnum")));
_pm = BA.ObjectToString(_map1.Get((Object)("pmnum")));
_dt = BA.ObjectToString(_map1.Get((Object)("date")));
// Each 3D row shows the date on the first line and amnum on the second.
parent.mostCurrent._lvthreed.AddTwoLines(BA.ObjectToCharSequence(_dt),BA.ObjectToCharSequence(_am));
 if (true) break;

case 10:
this.state = 11;
 if (true) break;

case 11:
this.state = 36;
 if (true) break;

case 13:
this.state = 14;
// Same suspend and resume pattern as the 3D branch, with the job returned through state 40.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 40;
return;
case 40:
this.state = 14;
_j = (httpjob) result[0];
if (true) break;

case 14:
this.state = 21;
if (_j._success) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_result = "";
_result = _j._getstring();
_result = _result.substring(_result.indexOf("<ptha>"),_result.indexOf("</ptha>")).replace("<ptha>","");
anywheresoftware.b4a.keywords.Common.LogImpl("64653098",_result,0);
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_result);
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1 = _p.NextArray();
_amap = new anywheresoftware.b4a.objects.collections.Map();
_amap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get((int) (0))));
// The headline labels put a fixed time above the number; for example, amnum 45 gives "12:00 PM", a
// line break, then "45".
parent.mostCurrent._amnumber.setText(BA.ObjectToCharSequence("12:00 PM"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(_amap.Get((Object)("amnum")))));
parent.mostCurrent._pmnumber.setText(BA.ObjectToCharSequence("04:30 PM"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(_amap.Get((Object)("pmnum")))));
if (true) break;

case 17:
this.state = 20;

step38 = 1;
limit38 = (int) (_list1.getSize()-1);
_i = (int) (0) ;
this.state = 41;
if (true) break;

case 41:
this.state = 20;
if ((step38 > 0 && _i <= limit38) || (step38 < 0 && _i >= limit38)) this.state = 19;
if (true) break;

case 42:
this.state = 41;
_i = ((int)(0 + _i + step38)) ;
if (true) break;

case 19:
this.state = 42;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get(_i)));
_am = "";
_pm = "";
_dt = "";
_am = BA.ObjectToString(_map1.Get((Object)("amnum")));
_pm = BA.ObjectToString(_map1.Get((Object)("pmnum")));
_dt = BA.ObjectToString(_map1.Get((Object)("date")));
// The second line of each row reads gray "12:00PM - ", black amnum, gray "04:30PM - ", black
// pmnum; each Pop closes the color opened just before it.
parent.mostCurrent._lvtwod.AddTwoLines(BA.ObjectToCharSequence(_dt),BA.ObjectToCharSequence(_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Append(BA.ObjectToCharSequence("12:00PM - ")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(_am)).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Append(BA.ObjectToCharSequence("      04:30PM - ")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(_pm)).PopAll().getObject()));
 if (true) break;

case 20:
this.state = 21;
 if (true) break;

case 21:
this.state = 36;
 if (true) break;

case 23:
this.state = 24;
// Stock-summary branch; resumes through state 43 with the finished job.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 43;
return;
case 43:
this.state = 24;
_j = (httpjob) result[0];
if (true) break;

case 24:
this.state = 35;
if (_j._success) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
_purehtml = "";
_cut1 = "";
_cut2 = "";
_puretext = "";
_cutt1 = "";
_cutt2 = "";
_setdigit = "";
_valuedigit = "";
// cut the SET index and traded value out of the first row of the summary table
_purehtml = parent.mostCurrent._jsoup.parse_HTML(_j._getstring());
// String.replace removes every occurrence of the cut prefix, not only the leading one, so the same
// text appearing later in the page is also dropped.
_cut1 = _purehtml.substring((int) (0),_purehtml.indexOf("<thead>"));
_purehtml = _purehtml.replace(_cut1,"");
_cut2 = _purehtml.substring((int) (0),_purehtml.indexOf("</thead>"));
_purehtml = _purehtml.replace(_cut2,"");
// Keeps only the text up to the first "</tr>" that remains, that is, the first table row after the
// header.
_puretext = _purehtml.substring((int) (0),_purehtml.indexOf("</tr>"));
// Drops everything before the first "/td", then everything before the next "<td>", so the text
// starts at the cell after the first one.
_cutt1 = _puretext.substring((int) (0),_puretext.indexOf("/td"));
_puretext = _puretext.replace(_cutt1,"");
_cutt2 = _puretext.substring((int) (0),_puretext.indexOf("<td>"));
_puretext = _puretext.replace(_cutt2,"");
// SET is the text up to "<<td>" with the cell tags stripped; VALUE is first taken up to the first
// "</td>".
parent._set = _puretext.substring((int) (0),_puretext.indexOf("<<td>")).replace("<td>","");
parent._value = _puretext.substring((int) (0),_puretext.indexOf("</td>"));
// Everything before the last "<td>" in VALUE is then removed.
_cutt2 = parent._value.substring((int) (0),parent._value.lastIndexOf("<td>"));
// For example, "<td>1,234<td>56,789.12" loses "<td>1,234", and stripping the tag leaves
// "56,789.12".
parent._value = parent._value.replace(_cutt2,"").replace("<td>","");
anywheresoftware.b4a.keywords.Common.LogImpl("64653143",parent._set+anywheresoftware.b4a.keywords.Common.CRLF+parent._value+"______________"+BA.NumberToString(parent._set.length())+BA.NumberToString(parent._value.length()),0);
if (true) break;

case 27:
this.state = 34;
// If SET or VALUE is shorter than 4 characters, only the SET and VALUE line is shown and no 2D
// number is computed; states 29 and 31 render identical text.
if (parent._set.length()<4) { 
this.state = 29;
}else 
{ 
if (parent._value.length()<4) { 
this.state = 31;
}else {
this.state = 33;
}}
if (true) break;

case 29:
this.state = 34;
parent.mostCurrent._setvalue.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("SET - ")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(parent._set)).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("    VALUE - ")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(parent._value)).PopAll().getObject()));
 if (true) break;

case 31:
this.state = 34;
parent.mostCurrent._setvalue.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("SET - ")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(parent._set)).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("    VALUE - ")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(parent._value)).PopAll().getObject()));
 if (true) break;

case 33:
this.state = 34;
// 2D number: last digit of SET plus the digit before the decimal point of VALUE
_setdigit = parent._set;
_valuedigit = parent._value;
// Removing all but the last character of SET, for example "1,612.34", leaves "4".
_setdigit = _setdigit.replace(_setdigit.substring((int) (0),(int) (_setdigit.length()-1)),"");
// For VALUE "56,789.12", indexOf(".") is 6, so "56,78" is removed, leaving "9.12", and the next
// line keeps "9".
_valuedigit = _valuedigit.replace(_valuedigit.substring((int) (0),(int) (_valuedigit.indexOf(".")-1)),"");
_valuedigit = _valuedigit.substring((int) (0),(int) (1));
// With the values above, the 2D number is "49"; it is stored in the shared static field and shown
// in the large label.
parent._mainnumber = _setdigit+_valuedigit;
parent.mostCurrent._tdnumber.setText(BA.ObjectToCharSequence(parent._mainnumber));
parent.mostCurrent._setvalue.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("SET - ")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(parent._set)).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("    VALUE - ")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(parent._value)).PopAll().getObject()));
 if (true) break;

case 34:
this.state = 35;
 if (true) break;

case 35:
this.state = 36;
 if (true) break;

// Every branch reaches this state, whether the job succeeded or failed, so the job is released
// exactly once and the loop then returns through case -1.
case 36:
this.state = -1;
_j._release();

            }
        }
    }
}
/**
 * Same shape as _fetch, but it routes on abc.json and def.json and parses the whole body as JSON,
 * with no tag extraction.
 */
public static void  _fetch2(String _urll) throws Exception{
ResumableSub_fetch2 rsub = new ResumableSub_fetch2(null,_urll);
rsub.resume(processBA, null);
}
public static class ResumableSub_fetch2 extends BA.ResumableSub {
public ResumableSub_fetch2(com.elnomex.xian.main parent,String _urll) {
this.parent = parent;
this._urll = _urll;
}
com.elnomex.xian.main parent;
String _urll;
httpjob _j = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _jsondata = "";
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _amap = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
String _am = "";
String _pm = "";
String _dt = "";
String _purehtml = "";
String _cut1 = "";
String _cut2 = "";
String _puretext = "";
String _cutt1 = "";
String _cutt2 = "";
String _setdigit = "";
String _valuedigit = "";
int step20;
int limit20;
int step41;
int limit41;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
state = 1;
parent.mostCurrent._lvtwod.Clear();
parent.mostCurrent._lvthreed.Clear();
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
_j._download(_urll);
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
if (true) break;

case 1:
this.state = 36;
// abc.json fills the 2D labels and list, def.json fills the 3D ones, and any other address goes to
// the same stock-summary parsing as in _fetch.
if (_urll.endsWith("abc.json")) { 
this.state = 3;
}else 
{ 
if (_urll.endsWith("def.json")) { 
this.state = 13;
}else {
this.state = 23;
}}
if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 37;
return;
case 37:
this.state = 4;
_j = (httpjob) result[0];
if (true) break;

case 4:
this.state = 11;
if (_j._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_jsondata = "";
_jsondata = _j._getstring();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_jsondata);
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1 = _p.NextArray();
_amap = new anywheresoftware.b4a.objects.collections.Map();
_amap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get((int) (0))));
// Here each headline label shows the date from element 0, a line break, then the time and number,
// for example "12:00 PM-45" under the date.
parent.mostCurrent._amnumber.setText(BA.ObjectToCharSequence(BA.ObjectToString(_amap.Get((Object)("date")))+anywheresoftware.b4a.keywords.Common.CRLF+"12:00 PM-"+BA.ObjectToString(_amap.Get((Object)("amnum")))));
parent.mostCurrent._pmnumber.setText(BA.ObjectToCharSequence(BA.ObjectToString(_amap.Get((Object)("date")))+anywheresoftware.b4a.keywords.Common.CRLF+"04:30 PM-"+BA.ObjectToString(_amap.Get((Object)("pmnum")))));
if (true) break;

case 7:
this.state = 10;

step20 = 1;
limit20 = (int) (_list1.getSize()-1);
_i = (int) (0) ;
this.state = 38;
if (true) break;

case 38:
this.state = 10;
if ((step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20)) this.state = 9;
if (true) break;

case 39:
this.state = 38;
_i = ((int)(0 + _i + step20)) ;
if (true) break;

case 9:
this.state = 39;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get(_i)));
_am = "";
_pm = "";
_dt = "";
_am = BA.ObjectToString(_map1.Get((Object)("amnum")));
_pm = BA.ObjectToString(_map1.Get((Object)("pmnum")));
_dt = BA.ObjectToString(_map1.Get((Object)("date")));
// The same colored two-part row as in _fetch, with no spaces around the dashes.
parent.mostCurrent._lvtwod.AddTwoLines(BA.ObjectToCharSequence(_dt),BA.ObjectToCharSequence(_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Append(BA.ObjectToCharSequence("12:00PM-")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(_am)).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Append(BA.ObjectToCharSequence("      04:30PM-")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(_pm)).PopAll().getObject()));
 if (true) break;

case 10:
this.state = 11;
 if (true) break;

case 11:
this.state = 36;
 if (true) break;

case 13:
this.state = 14;
// Logs on entering the def.json branch, before it suspends for the job.
anywheresoftware.b4a.keywords.Common.LogImpl("64718634","Here is def",0);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 40;
return;
case 40:
this.state = 14;
_j = (httpjob) result[0];
if (true) break;

case 14:
this.state = 21;
if (_j._success) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_jsondata = "";
_jsondata = _j._getstring();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_jsondata);
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1 = _p.NextArray();
_amap = new anywheresoftware.b4a.objects.collections.Map();
_amap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get((int) (0))));
// The 3D headline takes amnum and date from the first array element, as in the 3D branch of
// _fetch.
parent.mostCurrent._threednumber.setText(BA.ObjectToCharSequence(_amap.Get((Object)("amnum"))));
parent.mostCurrent._datethreed.setText(BA.ObjectToCharSequence(_amap.Get((Object)("date"))));
if (true) break;

case 17:
this.state = 20;

step41 = 1;
limit41 = (int) (_list1.getSize()-1);
_i = (int) (0) ;
this.state = 41;
if (true) break;

case 41:
this.state = 20;
if ((step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41)) this.state = 19;
if (true) break;

case 42:
this.state = 41;
_i = ((int)(0 + _i + step41)) ;
if (true) break;

case 19:
this.state = 42;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get(_i)));
_am = "";
_pm = "";
_dt = "";
_am = BA.ObjectToString(_map1.Get((Object)("amnum")));
_pm = BA.ObjectToString(_map1.Get((Object)("pmnum")));
_dt = BA.ObjectToString(_map1.Get((Object)("date")));
parent.mostCurrent._lvthreed.AddTwoLines(BA.ObjectToCharSequence(_dt),BA.ObjectToCharSequence(_am));
 if (true) break;

case 20:
this.state = 21;
 if (true) break;

case 21:
this.state = 36;
 if (true) break;

case 23:
this.state = 24;
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 43;
return;
case 43:
this.state = 24;
_j = (httpjob) result[0];
if (true) break;

case 24:
this.state = 35;
if (_j._success) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
_purehtml = "";
_cut1 = "";
_cut2 = "";
_puretext = "";
_cutt1 = "";
_cutt2 = "";
_setdigit = "";
_valuedigit = "";
// cut the SET index and traded value out of the first row of the summary table
_purehtml = parent.mostCurrent._jsoup.parse_HTML(_j._getstring());
_cut1 = _purehtml.substring((int) (0),_purehtml.indexOf("<thead>"));
_purehtml = _purehtml.replace(_cut1,"");
_cut2 = _purehtml.substring((int) (0),_purehtml.indexOf("</thead>"));
_purehtml = _purehtml.replace(_cut2,"");
_puretext = _purehtml.substring((int) (0),_purehtml.indexOf("</tr>"));
_cutt1 = _puretext.substring((int) (0),_puretext.indexOf("/td"));
_puretext = _puretext.replace(_cutt1,"");
_cutt2 = _puretext.substring((int) (0),_puretext.indexOf("<td>"));
_puretext = _puretext.replace(_cutt2,"");
parent._set = _puretext.substring((int) (0),_puretext.indexOf("<<td>")).replace("<td>","");
parent._value = _puretext.substring((int) (0),_puretext.indexOf("</td>"));
_cutt2 = parent._value.substring((int) (0),parent._value.lastIndexOf("<td>"));
parent._value = parent._value.replace(_cutt2,"").replace("<td>","");
anywheresoftware.b4a.keywords.Common.LogImpl("64718682",parent._set+anywheresoftware.b4a.keywords.Common.CRLF+parent._value+"______________"+BA.NumberToString(parent._set.length())+BA.NumberToString(parent._value.length()),0);
if (true) break;

case 27:
this.state = 34;
if (parent._set.length()<4) { 
this.state = 29;
}else 
{ 
if (parent._value.length()<4) { 
this.state = 31;
}else {
this.state = 33;
}}
if (true) break;

case 29:
this.state = 34;
// Same summary text as in _fetch but with "SET-" and "VALUE-" written without spaces.
parent.mostCurrent._setvalue.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("SET-")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(parent._set)).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("    VALUE-")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(parent._value)).PopAll().getObject()));
 if (true) break;

case 31:
this.state = 34;
parent.mostCurrent._setvalue.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("SET-")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(parent._set)).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("    VALUE-")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(parent._value)).PopAll().getObject()));
 if (true) break;

case 33:
this.state = 34;
// 2D number: last digit of SET plus the digit before the decimal point of VALUE
_setdigit = parent._set;
_valuedigit = parent._value;
// The same digit extraction as in _fetch: the last character of SET plus the character just before
// the decimal point of VALUE.
_setdigit = _setdigit.replace(_setdigit.substring((int) (0),(int) (_setdigit.length()-1)),"");
_valuedigit = _valuedigit.replace(_valuedigit.substring((int) (0),(int) (_valuedigit.indexOf(".")-1)),"");
_valuedigit = _valuedigit.substring((int) (0),(int) (1));
parent._mainnumber = _setdigit+_valuedigit;
parent.mostCurrent._tdnumber.setText(BA.ObjectToCharSequence(parent._mainnumber));
parent.mostCurrent._setvalue.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("SET-")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(parent._set)).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("    VALUE-")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(parent._value)).PopAll().getObject()));
 if (true) break;

case 34:
this.state = 35;
 if (true) break;

case 35:
this.state = 36;
 if (true) break;

case 36:
this.state = -1;
_j._release();

            }
        }
    }
}
/**
 * Runs for each new instance through the globals event, before activity_create; LoadLayout then
 * binds these fresh wrappers to the layout's views. _set, _value and _mainnumber are static, so
 * they are reset for every new instance as well.
 */
public static String _globals() throws Exception{
mostCurrent._tabs = new anywheresoftware.b4a.objects.TabStripViewPager();
mostCurrent._lvtwod = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lvthreed = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._btsketch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tdnumber = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._setvalue = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._amnumber = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pmnumber = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._threednumber = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._datethreed = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lotlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._twodcb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._jsoup = new uk.co.gingerscrack.jSoup.jSoup();
mostCurrent._set = "";
mostCurrent._value = "";
// Reset to the same placeholder that _ui shows until a summary fetch computes a real value.
mostCurrent._mainnumber = "??";
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * Loads a new interstitial after one is closed, so the next getReady check can succeed.
 */
public static String  _iad_adclosed() throws Exception{
mostCurrent._iad.LoadAd();
return "";
}

/**
 * The flag is set before the calls, so a failing routine is not retried. The checked exception is
 * wrapped in a RuntimeException because this method declares none.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
form1._process_globals();
starter._process_globals();
thaui._process_globals();
httputils2service._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}public static String _process_globals() throws Exception{
// This address ends in neither 2d.html nor 3d.html, so _fetch parses it with the stock-summary
// branch.
_url = "https://marketdata.set.or.th/mkt/marketsummary.do?language=en&country=US";
_twodurl = "";
_threedurl = "";
// These two addresses match the 2d.html and 3d.html suffixes that route _fetch to the JSON
// branches.
_twodurl = "https://lotto-feed.example/p/2d.html";
_threedurl = "https://lotto-feed.example/p/3d.html";
// The timers exist from process start but stay idle until _calltimer initializes them.
_tm1 = new anywheresoftware.b4a.objects.Timer();
_tm2 = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Every tab change shows the interstitial if one is loaded.
 */
public static String  _tabs_pageselected(int _position) throws Exception{
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show();};
return "";
}
/**
 * Neither tick handler disables its own timer. Once both timers are on, the three fetches repeat
 * on each 2000 ms tm2 tick until the checkbox is cleared.
 */
public static String  _tm1_tick() throws Exception{
_tm2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Re-runs all three fetches, each of which clears both lists first, then makes sure tm1 is
 * enabled.
 */
public static String  _tm2_tick() throws Exception{
_fetch(_url);
_fetch(_twodurl);
_fetch(_threedurl);
_tm1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _twodcb_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show();};
// Unchecking stops both timers and labels the box "Live"; checking labels it "Stop" and restarts
// the loop through _calltimer.
if (_checked==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._twodcb.setText(BA.ObjectToCharSequence("Live"));
_tm1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._twodcb.setText(BA.ObjectToCharSequence("Stop"));
_calltimer();
 };
return "";
}
/**
 * Builds three tab pages from layouts, and those layouts bind the lists and labels, so all the
 * styling below has to come after them.
 */
public static String  _ui() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
mostCurrent._thaui._setstatusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tabs.LoadLayout("2d",BA.ObjectToCharSequence("2D"));
mostCurrent._tabs.LoadLayout("3d",BA.ObjectToCharSequence("3D"));
mostCurrent._tabs.LoadLayout("lottery",BA.ObjectToCharSequence("Lucky Draw"));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The checkbox background is the same opaque red as RGB(208,25,46), with a corner radius of 20.
_cd.Initialize((int) (0xffd0192e),(int) (20));
mostCurrent._twodcb.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._tdnumber.setTextSize((float) (150));
mostCurrent._tdnumber.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (208),(int) (25),(int) (46)));
mostCurrent._tdnumber.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._threednumber.setTextSize((float) (120));
mostCurrent._threednumber.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (208),(int) (25),(int) (46)));
mostCurrent._threednumber.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._setvalue.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._datethreed.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._amnumber.setText(BA.ObjectToCharSequence("??"));
mostCurrent._amnumber.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (208),(int) (25),(int) (46)));
mostCurrent._amnumber.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._pmnumber.setText(BA.ObjectToCharSequence("??"));
mostCurrent._pmnumber.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (208),(int) (25),(int) (46)));
mostCurrent._pmnumber.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._thaui._setdividercolor(mostCurrent.activityBA,mostCurrent._lvtwod,anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._thaui._setdividercolor(mostCurrent.activityBA,mostCurrent._lvthreed,anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Both lists share one style: a small gray first line and a larger bold black second line, both
// centered.
mostCurrent._lvtwod.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._lvtwod.getTwoLinesLayout().Label.setTextSize((float) (13));
mostCurrent._lvtwod.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lvtwod.getTwoLinesLayout().SecondLabel.setTextSize((float) (18));
mostCurrent._lvtwod.getTwoLinesLayout().SecondLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lvtwod.getTwoLinesLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lvtwod.getTwoLinesLayout().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lvthreed.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._lvthreed.getTwoLinesLayout().Label.setTextSize((float) (13));
mostCurrent._lvthreed.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lvthreed.getTwoLinesLayout().SecondLabel.setTextSize((float) (18));
mostCurrent._lvthreed.getTwoLinesLayout().SecondLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lvthreed.getTwoLinesLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lvthreed.getTwoLinesLayout().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Placeholders stay on screen until a fetch fills them in, or for good if that fetch fails.
mostCurrent._tdnumber.setText(BA.ObjectToCharSequence("??"));
mostCurrent._setvalue.setText(BA.ObjectToCharSequence("SET : ??    VALUE : ??"));
mostCurrent._threednumber.setText(BA.ObjectToCharSequence("???"));
mostCurrent._datethreed.setText(BA.ObjectToCharSequence("???"));
return "";
}
}
