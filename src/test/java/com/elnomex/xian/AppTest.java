package com.elnomex.xian;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;

/** Starts each test on a fresh process: the app's statics reset and the sample sites served. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	@Before
	public void freshProcess() throws Exception {
		// Also points feeds.url at the server and clears the answers and hits left by the last
		// test.
		FeedServer.start();
		// The modules keep their state in statics, which outlive a test. Resetting them makes each
		// launch take its first-start path.
		main.processBA = null;
		main.mostCurrent = null;
		main.isFirst = true;
		main.previousOne = null;
		// processGlobalsRun is private, so it is reset by reflection.
		java.lang.reflect.Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		form1.processBA = null;
		form1.mostCurrent = null;
		form1.isFirst = true;
		form1.previousOne = null;
	}

	/** Lets downloads still under way end, so that none answers into the next test. */
	@After
	public void quiet() throws InterruptedException {
		// This is real time, not looper time, because the downloads run on other threads.
		Thread.sleep(300);
	}

	static <T extends Activity> ActivityController<T> launch(Class<T> activity) throws InterruptedException {
		ActivityController<T> controller = Robolectric.buildActivity(activity).setup();
		// Only main is told apart here; any other class is waited on through form1.
		until(() -> activity == main.class ? main.mostCurrent._activity != null : form1.mostCurrent._activity != null);
		return controller;
	}

	/** Runs the app, a little app time and a little real time at once, until done holds. */
	static void until(BooleanSupplier done) throws InterruptedException {
		// Runs at most 500 rounds of 10 ms app time plus 10 ms sleep, about 5 s of app time. It
		// then fails if done still does not hold.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++)
			idle(10);
		assertTrue(done.getAsBoolean());
	}

	static void idle(long millis) throws InterruptedException {
		// Idling runs the events already posted, and the sleep lets the network threads move on.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		Thread.sleep(10);
	}

	static String text(TextViewWrapper<?> label) {
		return label.getObject().getText().toString();
	}

	static List<String> rows(ListViewWrapper list) {
		ListView view = list.getObject();
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < view.getAdapter().getCount(); i++)
			rows.add(RunApp.texts(view.getAdapter().getView(i, null, view)));
		return rows;
	}
}
