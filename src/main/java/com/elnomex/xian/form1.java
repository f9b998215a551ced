/*
 * Downloads two RSS feeds over HTTP, saves each one to its own file in the default external
 * directory, and parses it with a SAX parser. For each item it puts the title in a label and shows
 * the description, with HTML removed by a long chain of string replacements, as lines of a list
 * view. The Android lifecycle methods at the top pass callbacks into the BA event runtime:
 * onCreate waits until the root layout has been measured, then raises globals, activity_create and
 * activity_resume. Activity_Create loads the layout, sets up ads, reads the cached feed files,
 * starts both requests and calls UI, which starts a one-second timer that sends both requests
 * again on every tick. The two feeds keep parallel state: hc, req, parser, _streaming, buffertext,
 * newfeed, lb2 and lv2 for the first, and the versions ending in 2 for the second. Both parsers
 * write the shared title and description fields.
 */
package com.elnomex.xian;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;

//Activity module
public class form1 extends Activity implements B4AActivity{
	/**
	 * Instance that is currently resumed. onCreate and onResume set it and onPause clears it. The
	 * static event subs below reach every view and per-instance field through it, so they depend
	 * on it pointing at a live instance.
	 */
	public static form1 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero layout width and run afterFirstLayout.
	 * onCreate resets it to false, so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed as
	 * FirstTime and then cleared, so a recreated activity gets false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView. WaitForLayout copies its measured width and height into
	 * its layout params.
	 */
	BALayout layout;
	/**
	 * Runtime shared by the whole process. The first onCreate creates it and later instances reuse
	 * it. Every event, hook and lookup in this class goes through it.
	 */
	public static BA processBA;
    /**
     * Runtime for this instance, created in afterFirstLayout. It stays null until the layout has
     * been measured, and onResume uses that to tell whether creation has finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items collected by addMenuItem and turned into real menu entries in onCreateOptionsMenu.
     * When it is null, no options menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests FEATURE_NO_TITLE before setContentView. That order
	 * matters, because requestFeature must come before any content is set.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it so only one copy stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide timer created in _process_globals. _ui initializes it with a 1000 ms interval
     * and enables it, and each tick raises dtimer_tick.
     */
    public static Timer _dtimer = null;
/**
 * Title text last seen inside an item by either parser. It is overwritten at each title end tag
 * and read when the item closes.
 */
public static String _title = "";
/**
 * Description text last seen inside an item by either parser. The item handlers clean it into the
 * list view lines.
 */
public static String _description = "";
/**
 * Contents of RSS.xml read during activity_create, before the new download overwrites it.
 * GetRSS_StreamFinish compares its length with newfeed. If the file is missing it stays empty, as
 * set in globals.
 */
public static String _buffertext = "";
public static String _buffertext2 = "";
/**
 * Contents of RSS.xml read back after each successful parse. Only its length is compared with
 * buffertext.
 */
public static String _newfeed = "";
public static String _newfeed2 = "";
/**
 * True from the moment hc_ResponseSuccess starts streaming into RSS.xml until GetRSS_StreamFinish
 * runs. While it is set, new responses for the first feed are released unread.
 */
public static boolean _streaming = false;
public static boolean _streaming2 = false;
public Common __c = null;
/**
 * Created in globals and initialized in activity_create. Parse raises events under the prefix
 * given to it, here Parser and Parser2.
 */
public SaxParser _parser = null;
public SaxParser _parser2 = null;
/**
 * HTTP clients initialized with the event prefixes hc and hc2. Their responses therefore arrive in
 * hc_ResponseSuccess/ResponseError and hc2_ResponseSuccess/ResponseError.
 */
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc2 = null;
/**
 * GET requests built once in activity_create. The refresh button and every timer tick execute them
 * again with task id 1.
 */
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = null;
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req2 = null;
/**
 * Used in activity_create to check and request the external storage read and write permissions.
 */
public RuntimePermissions _rp = null;
/**
 * View wrappers created empty in globals. Activity.LoadLayout("ui") fills them with the views of
 * the same name, and _ui then styles them.
 */
public PanelWrapper _pn2 = null;
public PanelWrapper _pn3 = null;
public LabelWrapper _lb2 = null;
public LabelWrapper _lbtitle = null;
public LabelWrapper _lb3 = null;
public ListViewWrapper _lv2 = null;
public ListViewWrapper _lv3 = null;
public ButtonWrapper _btrf = null;
/**
 * Banner shown along the bottom edge, sized in _ads by screen size and orientation.
 */
public AdViewWrapper _bannerad = null;
/**
 * Interstitial loaded in _ads and again after each close. Both button handlers show it only when
 * getReady is true.
 */
public AdViewWrapper.InterstitialAdWrapper _iad = null;
public ButtonWrapper _btud = null;
public main _main = null;
public starter _starter = null;
public thaui _thaui = null;
public httputils2service _httputils2service = null;

/**
 * Gives the runtime the class object it uses to reach this activity module.
 */
public static Class<?> getObject() {
		return form1.class;
	}

/**
 * Runs for every new instance. The first call in a process builds processBA. A later call finishes
 * the previous paused instance. The activity's own BA and the create event wait until the layout
 * has a size.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is null only on the first create in the process. That is when the event subs
		// are loaded and the device density is recorded for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.elnomex.xian", "com.elnomex.xian.form1");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// Finishes an instance that paused without finishing, so two copies of this screen
			// never run side by side.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (form1).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised create and resume and
        // then clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Drops the shared reference to the old instance's BA. The new one is only published in
        // afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout does its work again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted after 5 ms only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then fixes the layout params
	 * to the measured size and runs afterFirstLayout once. It returns early when that has already
	 * happened or when no instance is current, so a stale post does nothing.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means the view has not been laid out yet, so the check is scheduled again
			// rather than creating views against a zero-sized parent.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the root to the size it measured, so percentages of the screen computed later
			// (100%x, 100%y) stay tied to that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates this instance's BA and activity wrapper, runs the process and activity globals, and
	 * raises activity_create and then activity_resume. Without this step, no event sub can reach
	 * the UI.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout. In that case
        // the older instance does not create anything.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.elnomex.xian", "com.elnomex.xian.form1");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the counter for generated view ids, so views created by this instance number from
        // zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: raises the SHELL and CREATE events and re-creates the activity
        // wrapper for that runtime.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.elnomex.xian.form1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        // Raises globals, which replaces every view wrapper and string with a new empty one. That
        // is why Activity_Create has to load the layout again on each create.
        initializeGlobals();
        
        BA.LogInfo("** Activity (form1) Create, isFirst = " + isFirst + " **");
        // Passes isFirst as FirstTime, then clears it so any later instance in the same process
        // gets false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can replace the current instance. In that case this instance stops here
		// and does not raise resume.
		if (this != mostCurrent)
			return;
        // onResume already ran before activityBA existed and so skipped its resume message. The
        // resume is raised here directly instead.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (form1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu, so items added during activity_create show up.
        // It is called by reflection and only on Honeycomb and later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items, usually during activity_create. They only reach the screen in
	 * onCreateOptionsMenu, which the invalidate call in afterFirstLayout triggers.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick sub exists. If
	 * the oncreateoptionsmenu hook returns true, the menu is left to it. Otherwise each collected
	 * item is added with its icon, its action bar flag and a click listener.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // Reflection keeps the call buildable against old API levels.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased with the runtime's locale, so a sub raised as
            // name_click matches however the item was named.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}
	 /**
	  * The home button raises activity_actionbarhomeclick and consumes the click. Every other item
	  * goes to the default handling, because the items added here have their own click listeners.
	  */
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
        }
        /**
         * Gives the hook a chance to change the menu, then returns true whatever the hook returns,
         * so the menu is shown.
         */
        @Override
         public boolean onPrepareOptionsMenu(android.view.Menu menu) {
            super.onPrepareOptionsMenu(menu);
            processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
            return true;
            
        }
        /**
         * Only forwards the lifecycle step to the onstart hook.
         */
        protected void onStart() {
            super.onStart();
            processBA.runHook("onstart", this, null);
        }
        /**
         * Only forwards the lifecycle step to the onstop hook.
         */
        protected void onStop() {
            super.onStop();
            processBA.runHook("onstop", this, null);
        }
        /**
         * The focus event is raised only when a sub for it exists.
         */
        public void onWindowFocusChanged(boolean hasFocus) {
       	 super.onWindowFocusChanged(hasFocus);
       	if (processBA.subExists("activity_windowfocuschanged"))
       		processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    	/**
    	 * Click listener for one menu item. It raises eventName_click with the item's title as the
    	 * sender and always reports the click as handled.
    	 */
    	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    		private final String eventName;
    		public B4AMenuItemsClickListener(String eventName) {
    			this.eventName = eventName;
    		}
    		public boolean onMenuItemClick(android.view.MenuItem item) {			
    			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
    			return true;
    		}
    	}
    /**
     * The onkeydown hook goes first, and a true result consumes the key. Otherwise
     * activity_keypress handles the key if that sub exists. On API 18 and later, Back is answered
     * at once and the sub is run in a later handler turn. Other keys run the sub directly and fall
     * back to the default only when it returns false.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Checked once, on the first key press, and cached. Null means it has not been checked
		// yet.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
			if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
            }
		}
        return super.onKeyDown(keyCode, event);
	}
	/**
	 * If activity_keyup exists, its result decides. A null result or true consumes the key, and
	 * only an explicit false passes it to the default handling.
	 */
	@Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	/**
	 * Stores the new intent, so later calls to getIntent see it rather than the one that started
	 * the activity.
	 */
	@Override
	 public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	/**
	 * Does nothing for an instance that never finished creating (_activity is null) or one that is
	 * no longer current. Otherwise it closes any message box, raises activity_pause with
	 * isFinishing as UserClosed, and marks the activity as paused.
	 */
	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes an open message box before the pause event, so it does not outlive the activity
		// it belongs to.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (form1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With no current instance, WaitForLayout and ResumeMessage do nothing until onResume sets
        // this again.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    /**
     * Drops the reference to the paused instance and forwards the lifecycle step to the ondestroy
     * hook.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	/**
	 * Sets this instance as current at once. The resume event itself is posted to the handler, so
	 * it runs after Android finishes resuming.
	 */
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume. It raises activity_resume only if the instance it was created for is
     * still the current one, so a resume queued before another pause or another instance is
     * dropped. The weak reference does not keep the activity alive while the message waits.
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
            BA.LogInfo("** Activity (form1) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to the runtime, which routes it to whatever started the request, then
	 * gives the hook the request and result codes.
	 */
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals on the current instance's fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * permissions and grantResults are parallel arrays. A result equal to PERMISSION_GRANTED is
     * reported as true, and any other value as false.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // Each permission raises its own result event.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }

/**
 * Looks up the main class of this package by reflection and calls its initializeProcessGlobals.
 * Any failure, such as a missing class or method, is thrown again unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Setup order: layout, ads, permission requests, then for each feed the cached file, the parser,
 * the client and the first request, and finally UI. The requests return at once and their
 * responses arrive as later events, after UI has styled the views and started the timer. Both
 * requests use task id 1, which the handlers only pass on.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLineNum = 56;BA.debugLine="Private Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLineNum = 57;BA.debugLine="Activity.LoadLayout(\"ui\")";
mostCurrent._activity.LoadLayout("ui",mostCurrent.activityBA);
 //BA.debugLineNum = 58;BA.debugLine="Ads";
_ads();
 //BA.debugLineNum = 59;BA.debugLine="rp.CheckAndRequest(rp.PERMISSION_WRITE_EXTERNAL_S";
mostCurrent._rp.CheckAndRequest(processBA,mostCurrent._rp.PERMISSION_WRITE_EXTERNAL_STORAGE);
 //BA.debugLineNum = 60;BA.debugLine="rp.CheckAndRequest(rp.PERMISSION_READ_EXTERNAL_ST";
mostCurrent._rp.CheckAndRequest(processBA,mostCurrent._rp.PERMISSION_READ_EXTERNAL_STORAGE);
 //BA.debugLineNum = 63;BA.debugLine="If File.Exists(File.DirDefaultExternal,\"RSS.xml\")";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"RSS.xml")) { 
 //BA.debugLineNum = 64;BA.debugLine="buffertext=File.ReadString(File.DirDefaultExtern";
mostCurrent._buffertext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"RSS.xml");
 };
 //BA.debugLineNum = 67;BA.debugLine="parser.Initialize";
mostCurrent._parser.Initialize(processBA);
 //BA.debugLineNum = 68;BA.debugLine="hc.Initialize(\"hc\")";
mostCurrent._hc.Initialize("hc");
 //BA.debugLineNum = 69;BA.debugLine="Log(\"@Fetching data...\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6983056","@Fetching data...",0);
 //BA.debugLineNum = 71;BA.debugLine="req.InitializeGet(...)";
mostCurrent._req.InitializeGet("https://feed1.example/feeds/posts/default?alt=rss");
 //BA.debugLineNum = 72;BA.debugLine="hc.Execute(req, 1)";
mostCurrent._hc.Execute(processBA,mostCurrent._req,(int) (1));
 //BA.debugLineNum = 75;BA.debugLine="If File.Exists(File.DirDefaultExternal,\"RSS2.xml\"";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"RSS2.xml")) { 
 //BA.debugLineNum = 76;BA.debugLine="buffertext2=File.ReadString(File.DirDefaultExter";
mostCurrent._buffertext2 = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"RSS2.xml");
 };
 //BA.debugLineNum = 79;BA.debugLine="parser2.Initialize";
mostCurrent._parser2.Initialize(processBA);
 //BA.debugLineNum = 80;BA.debugLine="hc2.Initialize(\"hc2\")";
mostCurrent._hc2.Initialize("hc2");
 //BA.debugLineNum = 81;BA.debugLine="Log(\"@Fetching data...\")";
anywheresoftware.b4a.keywords.Common.LogImpl("6983070","@Fetching data...",0);
 //BA.debugLineNum = 83;BA.debugLine="req2.InitializeGet(...)";
mostCurrent._req2.InitializeGet("https://feed2.example/feeds/posts/default?alt=rss");
 //BA.debugLineNum = 84;BA.debugLine="hc2.Execute(req2, 1)";
mostCurrent._hc2.Execute(processBA,mostCurrent._req2,(int) (1));
 //BA.debugLineNum = 87;BA.debugLine="ui";
_ui();
 //BA.debugLineNum = 88;BA.debugLine="End Sub";
return "";
}
/**
 * Pausing needs no action here, because the timer and downloads are left running.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLineNum = 102;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLineNum = 104;BA.debugLine="End Sub";
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
 //BA.debugLineNum = 110;BA.debugLine="Sub Activity_PermissionResult (Permission As String";
 //BA.debugLineNum = 111;BA.debugLine="If Permission = rp.PERMISSION_READ_EXTERNAL_STORA";
if ((_permission).equals(mostCurrent._rp.PERMISSION_READ_EXTERNAL_STORAGE) || (_permission).equals(mostCurrent._rp.PERMISSION_WRITE_EXTERNAL_STORAGE)) { 
 };
 //BA.debugLineNum = 120;BA.debugLine="End Sub";
return "";
}
/**
 * Raised after each create from afterFirstLayout, and after later resumes from ResumeMessage.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLineNum = 97;BA.debugLine="Sub Activity_Resume";
// A stream's finish event raised while paused is dropped, so the feeds are let through again here.
_streaming = anywheresoftware.b4a.keywords.Common.False;
_streaming2 = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 99;BA.debugLine="End Sub";
return "";
}
/**
 * Places a smart banner along the bottom, full width, with a height chosen from the approximate
 * screen size in inches. Below 6 it is 32dip when the screen is wider than it is tall and 50dip
 * otherwise. From 6 up it is 90dip. The interstitial is also loaded here, so the buttons can show
 * it later.
 */
public static String  _ads() throws Exception{
 //BA.debugLineNum = 261;BA.debugLine="Sub Ads";
 //BA.debugLineNum = 263;BA.debugLine="bannerad.Initialize2(Activity,\"BannerAd\",...)";
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","YOUR_BANNER_AD_UNIT_ID",mostCurrent._bannerad.SIZE_SMART_BANNER);
 //BA.debugLineNum = 264;BA.debugLine="Dim size As Int : size = GetDeviceLayoutValues(";
int _size = 0;
// The size in inches is cut to an int, so a 5.9 inch screen gives 5 and takes the small-screen
// branch, while 6.9 gives 6 and takes the 90dip branch.
_size = (int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize());
 //BA.debugLineNum = 265;BA.debugLine="If size < 6 Then 'Height=50dip unless view height";
if (_size<6) {
// Compares 100%x with 100%y to detect landscape. For example 1920 by 1080 px is wider than tall,
// so the banner gets 32dip.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_size = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
}else {
// On a portrait phone at density 2, the banner is 100 px tall, and AddView puts its top at 100%y
// minus 100.
_size = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
}}
else {
_size = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
};
 //BA.debugLineNum = 269;BA.debugLine="Activity.AddView(bannerad,0dip,100%y-size,100%x,size)";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_size),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_size);
 //BA.debugLineNum = 270;BA.debugLine="bannerad.LoadAd";
mostCurrent._bannerad.LoadAd();
 //BA.debugLineNum = 279;BA.debugLine="iad.Initialize(Activity,\"iad\",...)";
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","YOUR_INTERSTITIAL_AD_UNIT_ID");
 //BA.debugLineNum = 282;BA.debugLine="iad.LoadAd";
mostCurrent._iad.LoadAd();
 //BA.debugLineNum = 295;BA.debugLine="End Sub";
return "";
}
/**
 * Shows the interstitial if one is loaded, then executes both requests again at once. A response
 * that arrives while its feed is still streaming is released unread by the success handler.
 */
public static String  _btrf_click() throws Exception{
 //BA.debugLineNum = 233;BA.debugLine="Sub btrf_Click";
 //BA.debugLineNum = 234;BA.debugLine="If iad.Ready Then iad.Show";
if (mostCurrent._iad.getReady()) { 
// When no ad is ready, nothing is shown and the refresh still goes ahead.
mostCurrent._iad.Show();};
 //BA.debugLineNum = 235;BA.debugLine="ToastMessageShow(\"Updating information...\",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Updating information..."),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 236;BA.debugLine="hc.Execute(req, 1)";
mostCurrent._hc.Execute(processBA,mostCurrent._req,(int) (1));
 //BA.debugLineNum = 237;BA.debugLine="hc2.Execute(req2, 1)";
mostCurrent._hc2.Execute(processBA,mostCurrent._req2,(int) (1));
 //BA.debugLineNum = 238;BA.debugLine="End Sub";
return "";
}
/**
 * Shows the interstitial if ready and a toast, then opens a modal dialog with Download and Cancel
 * buttons. Msgbox2 waits for the answer and returns a DialogResponse value. Only POSITIVE, the
 * Download button, opens the store page in a browser, and Cancel or dismissal does nothing.
 */
public static String  _btud_click() throws Exception{
int _answer = 0;
 //BA.debugLineNum = 242;BA.debugLine="Sub btud_Click";
 //BA.debugLineNum = 243;BA.debugLine="If iad.Ready Then iad.Show";
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show();};
 //BA.debugLineNum = 244;BA.debugLine="ToastMessageShow(\"Updating information...\",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Updating information..."),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 245;BA.debugLine="Dim answer As Int";
_answer = 0;
 //BA.debugLineNum = 246;BA.debugLine="answer = Msgbox2(...)";
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u101a\u1001\u102f Version \u101e\u100a\u1039 Android Version 4 \u108f\u103d\u1004\u1039\u1037\u1031\u1021\u102c\u1000\u1039\u1016\u102f\u1014\u1039\u1038\u1019\u103a\u102c\u1038\u1021\u1010\u103c\u1000\u1039 \u1031\u101b\u1038\u101e\u102c\u1038\u1011\u102f\u1010\u1039\u1031\u101d\u1011\u102c\u1038\u103b\u1001\u1004\u1039\u1038\u101e\u102c\u103b\u1016\u1005\u1039\u1015\u102b\u101e\u100a\u1039\u104b Android Version \u103b\u1019\u1004\u1039\u1037\u1031\u101e\u102c\u1016\u102f\u1014\u1039\u1038\u1019\u103a\u102c\u1038\u1010\u103c\u1004\u1039 Chatting + Upto Date \u1010\u102f\u102d\u1000\u1039\u101b\u102d\u102f\u1000\u1039\u107e\u1000\u100a\u1039\u1037\u101b\u1088\u108f\u1030\u102d\u1004\u1039\u1031\u101e\u102c App Version \u1021\u103b\u1019\u1004\u1039\u1037\u1000\u102d\u102f Down \u101a\u1030\u108f\u102d\u1030\u1004\u1039\u1015\u102b\u101e\u100a\u1039\u104b Download \u101b\u101a\u1030\u101c\u102f\u102d\u1015\u102b\u1000 Download \u1000\u102d\u102f\u108f\u103d\u102d\u1015\u1039\u1015\u102b\u104b"),BA.ObjectToCharSequence("Version Update"),"Download","Cancel","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 //BA.debugLineNum = 263;BA.debugLine="If answer = DialogResponse.POSITIVE Then";
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 //BA.debugLineNum = 264;BA.debugLine="StartActivity(PhoneIntents.OpenBrowser(...))";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(java.lang.Object)(new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
 }else {
 };
 //BA.debugLineNum = 266;BA.debugLine="End Sub";
return "";
}
/**
 * Runs every 1000 ms once _ui has enabled the timer. It writes the current time into the title
 * label and executes both requests again, so each feed is fetched about once a second. The
 * _streaming flags drop responses that overlap a download still in progress.
 */
public static String  _dtimer_tick() throws Exception{
 //BA.debugLineNum = 148;BA.debugLine="Sub dtimer_Tick";
 //BA.debugLineNum = 149;BA.debugLine="lbTitle.Text = ... & DateTime.Time(DateTime.Now)";
mostCurrent._lbtitle.setText(BA.ObjectToCharSequence("   \u108f\u103d\u1005\u1039\u101c\u1036\u102f\u1038 \u101e\u1036\u102f\u1038\u101c\u1036\u102f\u1038 : "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
 //BA.debugLineNum = 151;BA.debugLine="hc.Execute(req, 1)";
mostCurrent._hc.Execute(processBA,mostCurrent._req,(int) (1));
 //BA.debugLineNum = 152;BA.debugLine="hc2.Execute(req2, 1)";
mostCurrent._hc2.Execute(processBA,mostCurrent._req2,(int) (1));
 //BA.debugLineNum = 153;BA.debugLine="End Sub";
return "";
}
/**
 * Runs when the body of the first feed has been written to RSS.xml. The flag is cleared first, so
 * the next response can stream even if parsing throws. On failure it shows the last exception's
 * message. On success it parses the file, reads it back into newfeed, and hides the progress
 * dialog if its length differs from the startup copy.
 */
public static String  _getrss_streamfinish(boolean _success,int _taskid) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
 //BA.debugLineNum = 127;BA.debugLine="Sub GetRSS_StreamFinish (Success As Boolean, TaskI";
_streaming = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 128;BA.debugLine="If Success = False Then";
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 129;BA.debugLine="Msgbox(LastException.Message,\"Error\")";
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
 }else {
 //BA.debugLineNum = 131;BA.debugLine="Dim in As InputStream";
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
 //BA.debugLineNum = 132;BA.debugLine="in = File.OpenInput(File.DirDefaultExternal,\"RS";
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"RSS.xml");
 //BA.debugLineNum = 133;BA.debugLine="parser.Parse(in, \"Parser\")";
try {
// Parse raises Parser_StartElement and Parser_EndElement for each element before it returns. The
// finally block closes the input stream even when parsing throws.
mostCurrent._parser.Parse((java.io.InputStream)(_in.getObject()),"Parser");
} finally {
 //BA.debugLineNum = 134;BA.debugLine="in.Close";
_in.Close();
}
 //BA.debugLineNum = 135;BA.debugLine="NewFeed=File.ReadString(File.DirDefaultExternal";
mostCurrent._newfeed = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"RSS.xml");
 //BA.debugLineNum = 137;BA.debugLine="If buffertext.Length <> NewFeed.Length Then ProgD";
if (mostCurrent._buffertext.length()!=mostCurrent._newfeed.length()) { 
// buffertext is only set during activity_create, so every refresh is compared with the copy from
// startup. For example, 1200 characters cached and 1250 downloaded means the dialog is hidden.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();};
 };
 //BA.debugLineNum = 140;BA.debugLine="End Sub";
return "";
}
/**
 * Mirror of GetRSS_StreamFinish for the second feed. It clears _streaming2, parses RSS2.xml with
 * parser2 under the Parser2 prefix, and compares newfeed2 with buffertext2.
 */
public static String  _getrss2_streamfinish(boolean _success,int _taskid) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
 //BA.debugLineNum = 148;BA.debugLine="Sub GetRSS2_StreamFinish (Success As Boolean, Task";
_streaming2 = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 149;BA.debugLine="If Success = False Then";
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 150;BA.debugLine="Msgbox(LastException.Message,\"Error\")";
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
 }else {
 //BA.debugLineNum = 152;BA.debugLine="Dim in As InputStream";
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
 //BA.debugLineNum = 153;BA.debugLine="in = File.OpenInput(File.DirDefaultExternal,\"RS";
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"RSS2.xml");
 //BA.debugLineNum = 154;BA.debugLine="parser2.Parse(in, \"Parser2\")";
try {
// parser2 raises Parser2_EndElement while it runs, which fills lb3 and lv3. The stream is closed
// in the finally block either way.
mostCurrent._parser2.Parse((java.io.InputStream)(_in.getObject()),"Parser2");
} finally {
 //BA.debugLineNum = 155;BA.debugLine="in.Close";
_in.Close();
}
 //BA.debugLineNum = 156;BA.debugLine="NewFeed2=File.ReadString(File.DirDefaultExternal";
mostCurrent._newfeed2 = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"RSS2.xml");
 //BA.debugLineNum = 158;BA.debugLine="If buffertext2.Length <> NewFeed2.Length Then Pro";
if (mostCurrent._buffertext2.length()!=mostCurrent._newfeed2.length()) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();};
 };
 //BA.debugLineNum = 161;BA.debugLine="End Sub";
return "";
}
/**
 * Runs on every create through initializeGlobals. It replaces every wrapper and resets every
 * string, so the wrappers are empty again until LoadLayout and Initialize run in activity_create.
 * The cached feed texts are reset too and are only read again there.
 */
public static String  _globals() throws Exception{
 //BA.debugLineNum = 14;BA.debugLine="Sub Globals";
 //BA.debugLineNum = 15;BA.debugLine="Dim parser As SaxParser";
mostCurrent._parser = new SaxParser();
 //BA.debugLineNum = 16;BA.debugLine="Dim parser2 As SaxParser";
mostCurrent._parser2 = new SaxParser();
 //BA.debugLineNum = 17;BA.debugLine="Dim hc As OkHttpClient";
mostCurrent._hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
 //BA.debugLineNum = 18;BA.debugLine="Dim hc2 As OkHttpClient";
mostCurrent._hc2 = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
 //BA.debugLineNum = 19;BA.debugLine="Dim req As OkHttpRequest";
mostCurrent._req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
 //BA.debugLineNum = 20;BA.debugLine="Dim req2 As OkHttpRequest";
mostCurrent._req2 = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
 //BA.debugLineNum = 21;BA.debugLine="Dim rp As RuntimePermissions";
mostCurrent._rp = new RuntimePermissions();
 //BA.debugLineNum = 26;BA.debugLine="Private pn2 As Panel";
mostCurrent._pn2 = new PanelWrapper();
 //BA.debugLineNum = 27;BA.debugLine="Private pn3 As Panel";
mostCurrent._pn3 = new PanelWrapper();
 //BA.debugLineNum = 28;BA.debugLine="Private lb2 As Label";
mostCurrent._lb2 = new LabelWrapper();
 //BA.debugLineNum = 29;BA.debugLine="Private lbTitle As Label";
mostCurrent._lbtitle = new LabelWrapper();
 //BA.debugLineNum = 30;BA.debugLine="Private lb3 As Label";
mostCurrent._lb3 = new LabelWrapper();
 //BA.debugLineNum = 31;BA.debugLine="Private lv2 As ListView";
mostCurrent._lv2 = new ListViewWrapper();
 //BA.debugLineNum = 32;BA.debugLine="Private lv3 As ListView";
mostCurrent._lv3 = new ListViewWrapper();
 //BA.debugLineNum = 34;BA.debugLine="Private btrf As Button";
mostCurrent._btrf = new ButtonWrapper();
 //BA.debugLineNum = 35;BA.debugLine="Private title As String";
mostCurrent._title = "";
 //BA.debugLineNum = 36;BA.debugLine="Private description As String";
mostCurrent._description = "";
 //BA.debugLineNum = 37;BA.debugLine="Private buffertext As String";
mostCurrent._buffertext = "";
 //BA.debugLineNum = 38;BA.debugLine="Private buffertext2 As String";
mostCurrent._buffertext2 = "";
 //BA.debugLineNum = 39;BA.debugLine="Private NewFeed As String";
mostCurrent._newfeed = "";
 //BA.debugLineNum = 40;BA.debugLine="Private NewFeed2 As String";
mostCurrent._newfeed2 = "";
 //BA.debugLineNum = 41;BA.debugLine="Private bannerad As AdView";
mostCurrent._bannerad = new AdViewWrapper();
 //BA.debugLineNum = 42;BA.debugLine="Dim iad As InterstitialAd";
mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
 //BA.debugLineNum = 43;BA.debugLine="Private btud As Button";
mostCurrent._btud = new ButtonWrapper();
 //BA.debugLineNum = 44;BA.debugLine="End Sub";
return "";
}
/**
 * A message is shown and the response released only when a response object arrived. When the
 * response is null, the handler returns without doing anything.
 */
public static String  _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
 //BA.debugLineNum = 207;BA.debugLine="Sub hc_ResponseError (Response As OkHttpResponse, R";
 //BA.debugLineNum = 208;BA.debugLine="If Response <> Null Then";
if (_response!= null) { 
 //BA.debugLineNum = 209;BA.debugLine="Msgbox(\"Error: \",\"Something went wrong.\" & CRLF";
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Error: "),BA.ObjectToCharSequence("Something went wrong."+anywheresoftware.b4a.keywords.Common.CRLF+"Please Check Internet."),mostCurrent.activityBA);
 //BA.debugLineNum = 210;BA.debugLine="Response.Release";
_response.Release();
 };
 //BA.debugLineNum = 212;BA.debugLine="End Sub";
return "";
}
/**
 * The body is streamed into RSS.xml with append false, so each download replaces the file;
 * GetRSS_StreamFinish follows. While an earlier body is still being written and parsed, a new
 * response is released unread, so two downloads never share the file; a later tick fetches again.
 */
public static String  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
 //BA.debugLineNum = 198;BA.debugLine="Sub hc_ResponseSuccess  (Response As OkHttpResponse";
if (_streaming) { 
_response.Release();
if (true) return "";
 };
_streaming = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 199;BA.debugLine="Response.GetAsynchronously(\"GetRSS\", File.OpenOut";
_response.GetAsynchronously(processBA,"GetRSS",(java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"RSS.xml",anywheresoftware.b4a.keywords.Common.False).getObject()),anywheresoftware.b4a.keywords.Common.True,_taskid);
 //BA.debugLineNum = 200;BA.debugLine="End Sub";
return "";
}
/**
 * Same as hc_ResponseError, for the second client. It shows the message and releases the response
 * only when one arrived.
 */
public static String  _hc2_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
 //BA.debugLineNum = 218;BA.debugLine="Sub hc2_ResponseError (Response As OkHttpResponse,";
 //BA.debugLineNum = 219;BA.debugLine="If Response <> Null Then";
if (_response!= null) { 
 //BA.debugLineNum = 220;BA.debugLine="Msgbox(\"Error: \",\"Something went wrong.\" & CRLF";
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Error: "),BA.ObjectToCharSequence("Something went wrong."+anywheresoftware.b4a.keywords.Common.CRLF+"Please Check Internet."),mostCurrent.activityBA);
 //BA.debugLineNum = 221;BA.debugLine="Response.Release";
_response.Release();
 };
 //BA.debugLineNum = 223;BA.debugLine="End Sub";
return "";
}
/**
 * Same guard as hc_ResponseSuccess, for the second feed. It uses _streaming2, streams into
 * RSS2.xml with append false, and raises GetRSS2_StreamFinish when done.
 */
public static String  _hc2_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
 //BA.debugLineNum = 203;BA.debugLine="Sub hc2_ResponseSuccess  (Response As OkHttpRespons";
if (_streaming2) { 
// A second response while RSS2.xml is being written is released without reading, so two downloads
// never share the file.
_response.Release();
if (true) return "";
 };
_streaming2 = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 204;BA.debugLine="Response.GetAsynchronously(\"GetRSS2\", File.OpenOu";
_response.GetAsynchronously(processBA,"GetRSS2",(java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"RSS2.xml",anywheresoftware.b4a.keywords.Common.False).getObject()),anywheresoftware.b4a.keywords.Common.True,_taskid);
 //BA.debugLineNum = 205;BA.debugLine="End Sub";
return "";
}
/**
 * Loads a new interstitial as soon as one closes, so getReady can be true again by the next button
 * press.
 */
public static String  _iad_adclosed() throws Exception{
 //BA.debugLineNum = 297;BA.debugLine="Sub iad_AdClosed";
 //BA.debugLineNum = 298;BA.debugLine="iad.LoadAd";
mostCurrent._iad.LoadAd();
 //BA.debugLineNum = 299;BA.debugLine="End Sub";
return "";
}
/**
 * Parents lists the elements that are open, so title and description are captured only inside an
 * item and the channel's own title is ignored. When an item closes, lb2 shows its title, and its
 * cleaned description is written to 3d.txt, read back as lines and shown in lv2. lv2 is cleared
 * for each item, so the last item in the feed is what stays on screen.
 */
public static String  _parser_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _text) throws Exception{
String _sb = "";
anywheresoftware.b4a.objects.collections.List _lists = null;
 //BA.debugLineNum = 185;BA.debugLine="Sub Parser_EndElement (Uri As String, Name As Strin";
 //BA.debugLineNum = 186;BA.debugLine="If parser.Parents.IndexOf(\"item\") > -1 Then";
if (mostCurrent._parser.Parents.IndexOf((Object)("item"))>-1) { 
 //BA.debugLineNum = 187;BA.debugLine="If Name.Equals(\"title\") Then";
if (_name.equals("title")) { 
 //BA.debugLineNum = 188;BA.debugLine="title = Text.ToString";
mostCurrent._title = _text.ToString();
 }else if(_name.equals("description")) { 
 //BA.debugLineNum = 190;BA.debugLine="description = Text.ToString";
mostCurrent._description = _text.ToString();
 }else {
 };
 };
 //BA.debugLineNum = 193;BA.debugLine="If Name.Equals(\"item\") Then ' parser 1";
if (_name.equals("item")) { 
 //BA.debugLineNum = 194;BA.debugLine="Log(title)";
anywheresoftware.b4a.keywords.Common.LogImpl("61703947",mostCurrent._title,0);
 //BA.debugLineNum = 195;BA.debugLine="lb2.Text=title";
mostCurrent._lb2.setText(BA.ObjectToCharSequence(mostCurrent._title));
 //BA.debugLineNum = 197;BA.debugLine="Dim sb As String = description.Replace(\"<span clas";
_sb = mostCurrent._description.replace("<span class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"text_exposed_show"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"background-color: white; color: #1c1e21; display: inline; font-family: Helvetica, Arial, sans-serif; font-size: 14px;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"><br />","").replace("<br />","\n").replace("<span style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"font-family: inherit;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">","").replace("</span>","").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"<wbr></wbr><span class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"word_break"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"display: inline-block; font-family: inherit;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">","").replace("<wbr></wbr><span class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"word_break"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"display: inline-block; font-family: inherit;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">","").replace("&nbsp;","").replace("<div style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"background-color: white; color: #1d2129; font-family: Helvetica, Arial, sans-serif; font-size: 14px; margin-bottom: 6px; margin-top: 6px;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">","").replace("<span style=background-color: white; color: #1d2129; font-family: Helvetica, Arial, sans-serif; font-size: 14px;>","").replace("</div>","\n").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"\n").replace("<span style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"background-color: white; color: #1d2129; font-family: Helvetica, Arial, sans-serif; font-size: 14px;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">","").replace("<br style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"background-color: white; color: #1d2129; font-family: Helvetica, Arial, sans-serif; font-size: 14px;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" />","").replace("<span class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"text_exposed_show"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)),"").replace("style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"background-color","").replace("color","").replace("<wbr></wbr><span class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"word_break"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"display inline-block;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">","").replace("<span","").replace("white;","").replace("font-family","").replace("font-size","").replace("#","").replace(";","").replace(">","").replace("Arial","").replace(",","").replace("px","").replace("<br","").replace("sans-serif","").replace("Helvetica","").replace("1c1e21","").replace("/","").replace("</wbr","").replace("class","").replace("word_break","").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)),"").replace("<wbr","").replace("   "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"  ","\n").replace("display","").replace("inline-block","").replace("inline","").replace("style","").replace("<div dir"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"ltr"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"    757575  Roboto   15"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)),"").replace("<div "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"separator"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"clear both text-align left"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"    757575  roboto   15","").replace("757575  Roboto   15","").replace("<div   box-sizing inherit  919191  Zawgyi-One  16 margin-bottom 1.5em outline 0 transition all 0.3s ease 0s","").replace("<div   box-sizing inherit  919191  Roboto  16 margin-bottom 1.5em outline 0 transition all 0.3s ease 0s","").replace("<div dir","").replace("ltr","").replace("444444","").replace("&quotroboto&quot","").replace("margin 0 padding 0","").replace("border 0","").replace("font-stretch","").replace("inherit","").replace("line-height","").replace("vertical-align","").replace("baseline","").replace("<strike","").replace("Zawgyi-One","").replace("Roboto","").replace("<div           margin-bottom 6 margin-top 6","").replace("<div           margin-bottom 6","").replace("<div    1d2129       margin-bottom 6","").replace("<span style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"background-color: white;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"><span style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"font-family: &quot;arial&quot; , &quot;tahoma&quot; , &quot;helvetica&quot; , &quot;freesans&quot; , sans-serif; font-size: 13.2px; line-height: normal; margin: 0px; outline: none; padding: 0px; vertical-align: baseline;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"><br /></span><span style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"font-family: &quot;arial&quot; , &quot;tahoma&quot; , &quot;helvetica&quot; , &quot;freesans&quot; , sans-serif; font-size: 13.2px; line-height: 18.48px; margin: 0px; outline: none; padding: 0px; vertical-align: baseline;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"></span><span style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"font-family: &quot;arial&quot; , &quot;tahoma&quot; , &quot;helvetica&quot; , &quot;freesans&quot; , sans-serif; font-size: 13.2px; line-height: normal; margin: 0px; outline: none; padding: 0px; vertical-align: baseline;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">","").replace("882222  seashell   Tahoma  FreeSans   13.2 font-variant-east-asian normal font-variant-numeric normal  normal margin 0 outline none padding 0   widows 1","").replace("882222  seashell   Tahoma  FreeSans   13.2 font-variant-east-asian normal font-variant-numeric normal  18.48 margin 0 outline none padding 0   widows 1","").replace("882222  seashell   Tahoma  FreeSans   13.2 font-variant-east-asian normal font-variant-numeric normal  18.48 widows 1","").replace("&quotarial&quot  &quottahoma&quot  &quothelvetica&quot  &quotfreesans&quot    13.2  normal margin 0 outline none padding 0","").replace("&quotarial&quot  &quottahoma&quot  &quothelvetica&quot  &quotfreesans&quot    13.2  18.48 margin 0 outline none padding 0","").replace("1d2129 ","").replace("rgba(0 0 0 0)","").replace("1d2129","").replace("<div","").replace("margin-top 6","").replace("<div class=","").replace("<p>","").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"blogaway-section"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)),"").replace("<br>","\n").replace("&ampCRLF&amp","");
 //BA.debugLineNum = 299;BA.debugLine="Dim Lists As List";
_lists = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 300;BA.debugLine="lv2.Clear";
mostCurrent._lv2.Clear();
 //BA.debugLineNum = 301;BA.debugLine="File.WriteString(File.DirInternal,\"3d.txt\",sb)";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"3d.txt",_sb);
 //BA.debugLineNum = 302;BA.debugLine="Lists=File.ReadList(File.DirInternal,\"3d.txt\")";
_lists = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"3d.txt");
 //BA.debugLineNum = 303;BA.debugLine="For i=0 To Lists.Size-1";
{
int step22 = 1;
int limit22 = (int) (_lists.getSize()-1);
// Counts up from 0 to size minus 1. If the file is empty, limit is -1 and the loop adds no rows.
for (int i = (int) (0) ; (step22 > 0 && i <= limit22) || (step22 < 0 && i >= limit22); i = ((int)(0 + i + step22)) ) {
 //BA.debugLineNum = 304;BA.debugLine="Log(Lists.get(i))";
anywheresoftware.b4a.keywords.Common.LogImpl("61703959",BA.ObjectToString(_lists.Get(i)),0);
 //BA.debugLineNum = 305;BA.debugLine="lv2.AddSingleLine(\"  \"&Lists.get(i))";
mostCurrent._lv2.AddSingleLine(BA.ObjectToCharSequence("  "+BA.ObjectToString(_lists.Get(i))));
 }
};
 //BA.debugLineNum = 307;BA.debugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 //BA.debugLineNum = 309;BA.debugLine="End Sub";
return "";
}
/**
 * Start tags need no handling, because the end handler finds out whether it is inside an item from
 * parser.Parents.
 */
public static String  _parser_startelement(String _uri,String _name,anywheresoftware.b4a.objects.SaxParser.AttributesWrapper _attributes) throws Exception{
 //BA.debugLineNum = 180;BA.debugLine="Sub Parser_StartElement (Uri As String, Name As Str";
 //BA.debugLineNum = 183;BA.debugLine="End Sub";
return "";
}
/**
 * Same logic as Parser_EndElement for the second feed. It shows the item's title in lb3, applies
 * the same replacement chain, and writes and reads 2d.txt to fill lv3. It shares the title and
 * description fields with the first parser.
 */
public static String  _parser2_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _text) throws Exception{
String _sb = "";
anywheresoftware.b4a.objects.collections.List _lists = null;
 //BA.debugLineNum = 272;BA.debugLine="Sub Parser2_EndElement (Uri As String, Name As Stri";
 //BA.debugLineNum = 273;BA.debugLine="If parser2.Parents.IndexOf(\"item\") > -1 Then";
if (mostCurrent._parser2.Parents.IndexOf((Object)("item"))>-1) { 
 //BA.debugLineNum = 274;BA.debugLine="If Name.Equals(\"title\") Then";
if (_name.equals("title")) { 
 //BA.debugLineNum = 275;BA.debugLine="title = Text.ToString";
mostCurrent._title = _text.ToString();
 }else if(_name.equals("description")) { 
 //BA.debugLineNum = 277;BA.debugLine="description = Text.ToString";
mostCurrent._description = _text.ToString();
 }else {
 };
 };
 //BA.debugLineNum = 280;BA.debugLine="If Name.Equals(\"item\") Then ' parser 2";
if (_name.equals("item")) { 
 //BA.debugLineNum = 281;BA.debugLine="Log(title)";
anywheresoftware.b4a.keywords.Common.LogImpl("62031627",mostCurrent._title,0);
 //BA.debugLineNum = 282;BA.debugLine="lb3.Text=title";
mostCurrent._lb3.setText(BA.ObjectToCharSequence(mostCurrent._title));
 //BA.debugLineNum = 285;BA.debugLine="Dim sb As String = description.Replace(\"<span clas";
_sb = mostCurrent._description.replace("<span class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"text_exposed_show"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"background-color: white; color: #1c1e21; display: inline; font-family: Helvetica, Arial, sans-serif; font-size: 14px;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"><br />","").replace("<br />","\n").replace("<span style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"font-family: inherit;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">","").replace("</span>","").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"<wbr></wbr><span class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"word_break"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"display: inline-block; font-family: inherit;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">","").replace("<wbr></wbr><span class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"word_break"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"display: inline-block; font-family: inherit;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">","").replace("&nbsp;","").replace("<div style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"background-color: white; color: #1d2129; font-family: Helvetica, Arial, sans-serif; font-size: 14px; margin-bottom: 6px; margin-top: 6px;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">","").replace("<span style=background-color: white; color: #1d2129; font-family: Helvetica, Arial, sans-serif; font-size: 14px;>","").replace("</div>","\n").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"\n").replace("<span style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"background-color: white; color: #1d2129; font-family: Helvetica, Arial, sans-serif; font-size: 14px;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">","").replace("<br style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"background-color: white; color: #1d2129; font-family: Helvetica, Arial, sans-serif; font-size: 14px;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" />","").replace("<span class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"text_exposed_show"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)),"").replace("style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"background-color","").replace("color","").replace("<wbr></wbr><span class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"word_break"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"display inline-block;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">","").replace("<span","").replace("white;","").replace("font-family","").replace("font-size","").replace("#","").replace(";","").replace(">","").replace("Arial","").replace(",","").replace("px","").replace("<br","").replace("sans-serif","").replace("Helvetica","").replace("1c1e21","").replace("/","").replace("</wbr","").replace("class","").replace("word_break","").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)),"").replace("<wbr","").replace("   "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"  ","\n").replace("display","").replace("inline-block","").replace("inline","").replace("style","").replace("<div dir"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"ltr"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"    757575  Roboto   15"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)),"").replace("<div "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"separator"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"clear both text-align left"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"    757575  roboto   15","").replace("757575  Roboto   15","").replace("<div   box-sizing inherit  919191  Zawgyi-One  16 margin-bottom 1.5em outline 0 transition all 0.3s ease 0s","").replace("<div   box-sizing inherit  919191  Roboto  16 margin-bottom 1.5em outline 0 transition all 0.3s ease 0s","").replace("<div dir","").replace("ltr","").replace("444444","").replace("&quotroboto&quot","").replace("margin 0 padding 0","").replace("border 0","").replace("font-stretch","").replace("inherit","").replace("line-height","").replace("vertical-align","").replace("baseline","").replace("<strike","").replace("Zawgyi-One","").replace("Roboto","").replace("<div           margin-bottom 6 margin-top 6","").replace("<div           margin-bottom 6","").replace("<div    1d2129       margin-bottom 6","").replace("<span style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"background-color: white;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"><span style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"font-family: &quot;arial&quot; , &quot;tahoma&quot; , &quot;helvetica&quot; , &quot;freesans&quot; , sans-serif; font-size: 13.2px; line-height: normal; margin: 0px; outline: none; padding: 0px; vertical-align: baseline;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"><br /></span><span style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"font-family: &quot;arial&quot; , &quot;tahoma&quot; , &quot;helvetica&quot; , &quot;freesans&quot; , sans-serif; font-size: 13.2px; line-height: 18.48px; margin: 0px; outline: none; padding: 0px; vertical-align: baseline;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"></span><span style="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"font-family: &quot;arial&quot; , &quot;tahoma&quot; , &quot;helvetica&quot; , &quot;freesans&quot; , sans-serif; font-size: 13.2px; line-height: normal; margin: 0px; outline: none; padding: 0px; vertical-align: baseline;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">","").replace("882222  seashell   Tahoma  FreeSans   13.2 font-variant-east-asian normal font-variant-numeric normal  normal margin 0 outline none padding 0   widows 1","").replace("882222  seashell   Tahoma  FreeSans   13.2 font-variant-east-asian normal font-variant-numeric normal  18.48 margin 0 outline none padding 0   widows 1","").replace("882222  seashell   Tahoma  FreeSans   13.2 font-variant-east-asian normal font-variant-numeric normal  18.48 widows 1","").replace("&quotarial&quot  &quottahoma&quot  &quothelvetica&quot  &quotfreesans&quot    13.2  normal margin 0 outline none padding 0","").replace("&quotarial&quot  &quottahoma&quot  &quothelvetica&quot  &quotfreesans&quot    13.2  18.48 margin 0 outline none padding 0","").replace("1d2129 ","").replace("rgba(0 0 0 0)","").replace("1d2129","").replace("<div","").replace("margin-top 6","").replace("<div class=","").replace("<p>","").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"blogaway-section"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)),"").replace("<br>","\n").replace("&ampCRLF&amp","");
 //BA.debugLineNum = 287;BA.debugLine="Dim Lists As List";
_lists = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 288;BA.debugLine="lv3.Clear";
mostCurrent._lv3.Clear();
 //BA.debugLineNum = 289;BA.debugLine="File.WriteString(File.DirInternal,\"2d.txt\",sb)";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"2d.txt",_sb);
 //BA.debugLineNum = 290;BA.debugLine="Lists=File.ReadList(File.DirInternal,\"2d.txt\")";
_lists = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"2d.txt");
 //BA.debugLineNum = 291;BA.debugLine="For i=0 To Lists.Size-1";
{
// Same ascending loop as for the first feed. An empty list gives a limit of -1 and no rows.
int step55 = 1;
int limit55 = (int) (_lists.getSize()-1);
for (int i = (int) (0) ; (step55 > 0 && i <= limit55) || (step55 < 0 && i >= limit55); i = ((int)(0 + i + step55)) ) {
 //BA.debugLineNum = 292;BA.debugLine="Log(Lists.get(i))";
anywheresoftware.b4a.keywords.Common.LogImpl("62031639",BA.ObjectToString(_lists.Get(i)),0);
 //BA.debugLineNum = 293;BA.debugLine="lv3.AddSingleLine(\"  \"&Lists.get(i))";
mostCurrent._lv3.AddSingleLine(BA.ObjectToCharSequence("  "+BA.ObjectToString(_lists.Get(i))));
 }
};
 //BA.debugLineNum = 295;BA.debugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 //BA.debugLineNum = 297;BA.debugLine="End Sub";
return "";
}
/**
 * Does nothing. Parser2_EndElement relies only on parser2.Parents.
 */
public static String  _parser2_startelement(String _uri,String _name,anywheresoftware.b4a.objects.SaxParser.AttributesWrapper _attributes) throws Exception{
 //BA.debugLineNum = 267;BA.debugLine="Sub Parser2_StartElement (Uri As String, Name As St";
 //BA.debugLineNum = 270;BA.debugLine="End Sub";
return "";
}
/**
 * Creates the process-wide timer object. It does not tick until _ui initializes and enables it.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 11;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 12;BA.debugLine="Private dtimer As Timer";
_dtimer = new Timer();
 //BA.debugLineNum = 13;BA.debugLine="End Sub";
return "";
}
/**
 * Styles the loaded views: white background, red title bar, rounded red backgrounds with corner
 * radius 20 for the two labels and 10 for the two lists, and white list text. It shows placeholder
 * titles until the first item is parsed. It then starts the one-second timer, which it initializes
 * and enables again on every create.
 */
public static String  _ui() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd3 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd4 = null;
 //BA.debugLineNum = 47;BA.debugLine="Private Sub UI";
 //BA.debugLineNum = 48;BA.debugLine="Activity.Color = Colors.White";
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 49;BA.debugLine="lbTitle.Color=Colors.Red";
mostCurrent._lbtitle.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 //BA.debugLineNum = 50;BA.debugLine="lbTitle.TextColor=Colors.White";
mostCurrent._lbtitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 51;BA.debugLine="Dim cd1,cd3,cd2,cd4 As ColorDrawable";
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd3 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd4 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //BA.debugLineNum = 52;BA.debugLine="cd1.Initialize(Colors.Red,20)";
_cd1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (20));
 //BA.debugLineNum = 53;BA.debugLine="cd3.Initialize(Colors.Red,10)";
_cd3.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (10));
 //BA.debugLineNum = 54;BA.debugLine="cd2.Initialize(Colors.Red,20)";
_cd2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (20));
 //BA.debugLineNum = 55;BA.debugLine="cd4.Initialize(Colors.Red,10)";
_cd4.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (10));
 //BA.debugLineNum = 56;BA.debugLine="pn2.Color=Colors.Transparent";
mostCurrent._pn2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLineNum = 57;BA.debugLine="pn3.Color=Colors.Transparent";
mostCurrent._pn3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLineNum = 58;BA.debugLine="lb2.Text=\"??\"";
mostCurrent._lb2.setText(BA.ObjectToCharSequence("??"));
 //BA.debugLineNum = 59;BA.debugLine="lb2.Background=cd1";
mostCurrent._lb2.setBackground(_cd1.getObject());
 //BA.debugLineNum = 60;BA.debugLine="lb2.TextSize=35";
mostCurrent._lb2.setTextSize((float) (35));
 //BA.debugLineNum = 61;BA.debugLine="lb2.TextColor=Colors.White";
mostCurrent._lb2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 62;BA.debugLine="lb3.Text=\"???\"";
mostCurrent._lb3.setText(BA.ObjectToCharSequence("???"));
 //BA.debugLineNum = 63;BA.debugLine="lb3.Background=cd2";
mostCurrent._lb3.setBackground(_cd2.getObject());
 //BA.debugLineNum = 64;BA.debugLine="lb3.TextSize=35";
mostCurrent._lb3.setTextSize((float) (35));
 //BA.debugLineNum = 65;BA.debugLine="lb3.TextColor=Colors.White";
mostCurrent._lb3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 66;BA.debugLine="lv2.Background=cd3";
mostCurrent._lv2.setBackground(_cd3.getObject());
 //BA.debugLineNum = 67;BA.debugLine="lv2.SingleLineLayout.Label.TextSize=15";
mostCurrent._lv2.getSingleLineLayout().Label.setTextSize((float) (15));
 //BA.debugLineNum = 68;BA.debugLine="lv2.SingleLineLayout.Label.TextColor=Colors.White";
mostCurrent._lv2.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 69;BA.debugLine="lv3.Background=cd4";
mostCurrent._lv3.setBackground(_cd4.getObject());
 //BA.debugLineNum = 70;BA.debugLine="lv3.SingleLineLayout.Label.TextSize=15";
mostCurrent._lv3.getSingleLineLayout().Label.setTextSize((float) (15));
 //BA.debugLineNum = 71;BA.debugLine="lv3.SingleLineLayout.Label.TextColor=Colors.White";
mostCurrent._lv3.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 74;BA.debugLine="dtimer.Initialize(\"dtimer\",1000)";
_dtimer.Initialize(processBA,"dtimer",(long) (1000));
 //BA.debugLineNum = 75;BA.debugLine="dtimer.Enabled=True";
_dtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 96;BA.debugLine="End Sub";
return "";
}

/**
 * Caches whether activity_keypress and activity_keyup exist. Null means that sub has not been
 * checked yet.
 */
private Boolean onKeySubExist, onKeyUpSubExist;
	/**
	 * Raises activity_keypress for one key code. A null result or true consumes the key. False on
	 * Back finishes the activity. False on any other key returns false, so onKeyDown passes the
	 * key to the default handling. run is the posted form used for Back.
	 */
	private class HandleKeyDelayed implements Runnable {
		/**
		 * Key code saved for the posted case, because run takes no arguments.
		 */
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				// The activity_keypress sub returned false for Back, so the activity is closed
				// here.
				finish();
				return true;
			}
            return false;
		}
		
	}
}
