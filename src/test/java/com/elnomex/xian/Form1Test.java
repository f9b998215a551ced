/*
 * Runs the form1 activity under Robolectric against FeedServer, which serves both blog feeds from
 * stubs/feeds unless a test puts its own answer in FeedServer.answers. Each test launches form1
 * through AppTest.launch and waits with until on server hits, label text or list rows. It then
 * checks labels, the files saved in the default external folder, dialogs, toasts or started
 * intents. An answer with a latch as its third element holds back the second half of the body,
 * which keeps a download open across later timer ticks or a pause.
 */
package com.elnomex.xian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import anywheresoftware.b4a.keywords.Common;

public class Form1Test extends AppTest {
	/**
	 * These are paths as FeedServer sees them: the host, then the path of the feed.
	 */
	static final String FEED1 = "/feed1.example/feeds/posts/default", FEED2 = "/feed2.example/feeds/posts/default";

	@Test
	public void opensWithARedClockTitleCardsBannerAndAsksForStorage() throws Exception {
		// Both feeds fail, so only the placeholders can fill the two labels. The last assertion
		// shows that the clock ticks leave them unchanged.
		FeedServer.answers.put(FEED1, new Object[] { 404, "gone" });
		FeedServer.answers.put(FEED2, new Object[] { 404, "gone" });
		form1 activity = launch(form1.class).get();
		assertEquals("??", text(activity._lb2));
		assertEquals("???", text(activity._lb3));
		assertEquals(Color.RED, ((GradientDrawable) activity._lb2.getObject().getBackground()).getColor().getDefaultColor());
		assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		assertTrue(activity._bannerad.getObject().isShown());
		// The title is cleared before each one-second idle, so text found afterwards proves that a
		// tick rewrote it. The second may roll over during the idle, so the clock reading from
		// either side of it is accepted.
		for (int second = 0; second < 2; second++) {
			activity._lbtitle.setText("");
			String before = Common.DateTime.Time(Common.DateTime.getNow());
			idle(1000);
			String title = text(activity._lbtitle), after = Common.DateTime.Time(Common.DateTime.getNow());
			assertTrue(title, title.endsWith(" : " + before) || title.endsWith(" : " + after));
		}
		assertEquals(Color.RED, ((android.graphics.drawable.ColorDrawable) activity._lbtitle.getObject().getBackground()).getColor());
		assertEquals("??", text(activity._lb2));
	}

	@Test
	public void firstFeedIsSavedAndFillsLb2WithTheTitleAndLv2WithTheLines() throws Exception {
		form1 activity = launch(form1.class).get();
		until(() -> rows(activity._lv2).size() == 3);
		assertEquals("2D Tips", text(activity._lb2));
		assertEquals(Arrays.asList("  Set 1: 47 74", "  Set 2: 05 50", "  Set 3: 36 63"), rows(activity._lv2));
		// The saved RSS.xml must match the served stub feed byte for byte.
		File saved = new File(Common.File.getDirDefaultExternal(), "RSS.xml");
		assertEquals(new String(Files.readAllBytes(new File("stubs/feeds" + FEED1).toPath())),
				new String(Files.readAllBytes(saved.toPath())));
	}

	@Test
	public void secondFeedIsSavedAndFillsLb3WithTheTitleAndLv3WithTheLines() throws Exception {
		form1 activity = launch(form1.class).get();
		until(() -> rows(activity._lv3).size() == 2);
		assertEquals("3D Tips", text(activity._lb3));
		assertEquals(Arrays.asList("  Pick 1: 527", "  Pick 2: 309"), rows(activity._lv3));
		assertTrue(new File(Common.File.getDirDefaultExternal(), "RSS2.xml").isFile());
	}

	@Test
	public void aFeedStillBeingSavedIsNotOverwrittenByTheNextTicksDownload() throws Exception {
		// Both held answers share one latch, so a single countDown releases both first downloads
		// together.
		CountDownLatch gate = new CountDownLatch(1);
		FeedServer.answers.put(FEED1, new Object[] { 200, new String(Files.readAllBytes(new File("stubs/feeds" + FEED1).toPath())), gate });
		FeedServer.answers.put(FEED2, new Object[] { 200, new String(Files.readAllBytes(new File("stubs/feeds" + FEED2).toPath())), gate });
		form1 activity = launch(form1.class).get();
		// The first downloads hold their second half until the gate opens; meanwhile the feeds change
		// and the timer fetches them again.
		until(() -> FeedServer.hits(FEED1) == 1 && FeedServer.hits(FEED2) == 1);
		String newer1 = "<rss><channel><item><title>New</title><description>Set 9</description></item></channel></rss>";
		String newer2 = "<rss><channel><item><title>Newer</title><description>Pick 9</description></item></channel></rss>";
		FeedServer.answers.put(FEED1, new Object[] { 200, newer1 });
		FeedServer.answers.put(FEED2, new Object[] { 200, newer2 });
		// Three hits means the held first download plus at least two more fetches of the newer
		// answers, all made while the first bodies are still unfinished.
		until(() -> FeedServer.hits(FEED1) >= 3 && FeedServer.hits(FEED2) >= 3);
		gate.countDown();
		// Waiting for two further hits after the gate opens lets the released old bodies finish.
		// The final labels, rows and files must still show the newer feeds.
		int later = FeedServer.hits(FEED1) + 2;
		until(() -> FeedServer.hits(FEED1) >= later && text(activity._lb2).equals("New") && text(activity._lb3).equals("Newer"));
		assertEquals(Arrays.asList("  Set 9"), rows(activity._lv2));
		assertEquals(Arrays.asList("  Pick 9"), rows(activity._lv3));
		assertEquals(newer1, new String(Files.readAllBytes(new File(Common.File.getDirDefaultExternal(), "RSS.xml").toPath())));
		assertEquals(newer2, new String(Files.readAllBytes(new File(Common.File.getDirDefaultExternal(), "RSS2.xml").toPath())));
	}

	@Test
	public void aFeedThatFinishesWhilePausedIsShownAfterResume() throws Exception {
		CountDownLatch gate = new CountDownLatch(1);
		byte[] feed = Files.readAllBytes(new File("stubs/feeds" + FEED1).toPath());
		FeedServer.answers.put(FEED1, new Object[] { 200, new String(feed), gate });
		ActivityController<form1> controller = launch(form1.class);
		File saved = new File(Common.File.getDirDefaultExternal(), "RSS.xml");
		// The file stops at half the body while the server waits on the latch. This shows the
		// download is writing to RSS.xml. Integer division applies, so for example a 1001-byte
		// feed stops at 500.
		until(() -> saved.length() == feed.length / 2);
		// From now on, fetches get the stub file again, which has the same bytes as the held body.
		FeedServer.answers.remove(FEED1);
		// Pausing before opening the gate makes the stream finish while the activity is paused.
		// The idle at the next steps lets anything posted meanwhile run before the resume.
		controller.pause();
		gate.countDown();
		until(() -> saved.length() == feed.length);
		idle(100);
		controller.resume();
		until(() -> rows(controller.get()._lv2).size() == 3);
		assertEquals("2D Tips", text(controller.get()._lb2));
	}

	@Test
	public void httpErrorAsksToCheckTheInternet() throws Exception {
		// Only FEED1 fails; FEED2 still gets its stub file.
		FeedServer.answers.put(FEED1, new Object[] { 500, "down" });
		launch(form1.class);
		until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Something went wrong.\nPlease Check Internet.", dialog.getTitle().toString());
		assertEquals("Error: ", dialog.getMessage().toString());
	}

	@Test
	public void brokenStreamShowsItsMessageUnderError() throws Exception {
		// Status 0 makes FeedServer announce 100 bytes more than it sends, so the body stream
		// breaks partway through.
		FeedServer.answers.put(FEED2, new Object[] { 0, "<rss>" });
		launch(form1.class);
		until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Error", dialog.getTitle().toString());
		// The dialog text must equal the exception recorded on form1's process BA. The next
		// assertion rules out both of them being empty.
		assertEquals(form1.processBA.getLastException().getMessage(), dialog.getMessage().toString());
		assertTrue(dialog.getMessage().length() > 0);
	}

	@Test
	public void refreshToastsAndFetchesBothFeedsAgain() throws Exception {
		form1 activity = launch(form1.class).get();
		// The launch fetches must be counted first, so that exactly one more hit per feed can be
		// credited to the click.
		until(() -> FeedServer.hits(FEED1) == 1 && FeedServer.hits(FEED2) == 1);
		activity._btrf.getObject().performClick();
		assertEquals("Updating information...", ShadowToast.getTextOfLatestToast());
		// Only real time passes here and the looper never idles, so no timer tick can add hits. A
		// count of 2 each therefore comes from the refresh alone.
		for (int i = 0; i < 100 && FeedServer.hits(FEED1) + FeedServer.hits(FEED2) < 4; i++)
			Thread.sleep(20);
		assertEquals(2, FeedServer.hits(FEED1));
		assertEquals(2, FeedServer.hits(FEED2));
	}

	@Test
	public void updateDownloadOpensTheDeveloperPageAndCancelDoesNothing() throws Exception {
		form1 activity = launch(form1.class).get();
		shadowOf(activity).clearNextStartedActivities();
		// The neutral press is posted before the click and runs once the dialog is waiting. The
		// null check below confirms that cancelling starts nothing.
		press(DialogInterface.BUTTON_NEUTRAL);
		activity._btud.getObject().performClick();
		assertEquals("Version Update", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());
		press(DialogInterface.BUTTON_POSITIVE);
		activity._btud.getObject().performClick();
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", browser.getDataString());
	}

	/** Presses the button of the next dialog once the dialog waits for an answer. */
	private static void press(int button) {
		// Posting to the main looper delays the click until the looper runs, which happens while
		// the dialog waits for an answer.
		new Handler(Looper.getMainLooper()).post(() -> {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			dialog.getButton(button).performClick();
		});
	}
}
