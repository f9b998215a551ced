/*
 * Launches one activity in a 360x640 dp xhdpi Robolectric screen with native graphics, so drawing
 * produces real pixels. The main looper is advanced in app-time steps, with short real sleeps in
 * between so that FeedServer's and the client's threads can answer. print walks the visible views
 * depth first, naming each one with nameOf and flattening list rows with texts. AppTest.rows also
 * uses texts to read list rows.
 */
package com.elnomex.xian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The start: the host's part only. Serves stubs/feeds on loopback, opens the launcher activity (or
 * the one named by -Dactivity) as the manifest declares it, lets it run about ten seconds of app
 * time, then prints what the screen shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
	@Test
	public void run() throws Exception {
		FeedServer.start();
		// A -Dactivity value is a bare class name, so the package prefix is added.
		String name = System.getProperty("activity");
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Without it, the first activity the package manager returns for MAIN plus LAUNCHER in
		// this package is used.
		String className = name != null ? "com.elnomex.xian." + name : RuntimeEnvironment.getApplication()
				.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
		// The activity is built with the launcher intent, so getIntent returns it.
		Activity activity = Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class),
				intent.setClassName(RuntimeEnvironment.getApplication(), className)).setup().get();
		// 200 steps of 50 ms give ten seconds of app time. The 20 ms sleeps add about four seconds
		// of real time for the network threads.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
		}
		System.out.println("== " + className);
		print(activity, activity.getWindow().getDecorView());
		View root = activity.getWindow().getDecorView();
		// The bitmap takes the size of the decor view after layout.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== screen written to target/screen.png");
	}

	/**
	 * A hidden view is skipped along with all its children. TextView text has its newlines shown
	 * as " / ", so each view prints on one line.
	 */
	private static void print(Activity activity, View v) throws Exception {
		if (!v.isShown())
			return;
		if (v instanceof ListView) {
			ListView list = (ListView) v;
			// A list prints its row count and then each row, one row per line.
			System.out.println(nameOf(activity, v) + " (" + list.getAdapter().getCount() + " rows)");
			for (int i = 0; i < list.getAdapter().getCount(); i++)
				System.out.println("    | " + texts(list.getAdapter().getView(i, null, list)));
		} else if (v instanceof TextView)
			System.out.println(nameOf(activity, v) + ": " + ((TextView) v).getText().toString().replace("\n", " / "));
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(activity, ((ViewGroup) v).getChildAt(i));
	}

	static String texts(View v) {
		if (v instanceof TextView)
			return ((TextView) v).getText().toString();
		StringBuilder sb = new StringBuilder();
		// Children are joined depth first with " | ". For example, a row holding a date label and
		// a number label gives "date | number".
		for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			sb.append(i == 0 ? "" : " | ").append(texts(((ViewGroup) v).getChildAt(i)));
		return sb.toString();
	}

	/** The module field that the view is bound to, else its kind. */
	private static String nameOf(Activity activity, View v) throws Exception {
		// getFields returns the public fields, inherited ones included. The view is matched by
		// identity, and substring(1) drops the leading underscore of the field name.
		for (Field f : activity.getClass().getFields()) {
			Object w = f.get(activity);
			if (w instanceof anywheresoftware.b4a.objects.ViewWrapper && ((anywheresoftware.b4a.objects.ViewWrapper<?>) w).getObject() == v)
				return f.getName().substring(1) + " (" + v.getClass().getSimpleName() + ")";
		}
		return v.getClass().getSimpleName();
	}
}
