/*
 * Runs the main activity under Robolectric against FeedServer, which serves the SET market
 * summary, the 2D page and the 3D page from stubs/feeds unless a test sets an answer. The tests
 * cover several cases: placeholders when pages fail or cannot be reached, parsed numbers and list
 * rows when they are served, and the Live checkbox's refetch timing measured in app time advanced
 * by idle. They also cover how a pause holds back those refetches, the back key, the draw tab, the
 * interstitial ad and direct calls to _fetch2 with JSON answers.
 */
package com.elnomex.xian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;

import anywheresoftware.b4a.keywords.Common;

public class MainTest extends AppTest {
	/**
	 * These are the request paths FeedServer sees for the three pages, in host/path form.
	 */
	static final String SET = "/marketdata.set.or.th/mkt/marketsummary.do", TWO_D = "/lotto-feed.example/p/2d.html",
			THREE_D = "/lotto-feed.example/p/3d.html";

	private static TextView tab(int position) {
		// The tab strip's first child holds one TextView per tab, in tab order.
		return (TextView) ((ViewGroup) ((ViewGroup) main.mostCurrent._tabs.getObject()).getChildAt(0)).getChildAt(position);
	}

	@Test
	public void opensWithTabsPlaceholdersAndBannerAndKeepsThemWhenPagesAre404() throws Exception {
		for (String page : new String[] { SET, TWO_D, THREE_D })
			FeedServer.answers.put(page, new Object[] { 404, "gone" });
		main activity = launch(main.class).get();
		// Three hits in total means one launch fetch per page. The extra 300 ms lets their 404
		// answers be handled before the checks.
		until(() -> FeedServer.hits(SET) + FeedServer.hits(TWO_D) + FeedServer.hits(THREE_D) == 3);
		idle(300);
		assertEquals(Arrays.asList("2D", "3D", "Lucky Draw"), Arrays.asList(tab(0).getText().toString(),
				tab(1).getText().toString(), tab(2).getText().toString()));
		assertEquals("??", text(activity._tdnumber));
		assertEquals("SET : ??    VALUE : ??", text(activity._setvalue));
		assertEquals("??", text(activity._amnumber));
		assertEquals("???", text(activity._threednumber));
		assertEquals("???", text(activity._datethreed));
		assertTrue(rows(activity._lvtwod).isEmpty());
		View banner = activity._bannerad.getObject();
		// The banner's bottom edge must lie on the bottom of the activity layout.
		assertEquals(activity.layout.getHeight(), banner.getBottom());
		assertEquals(Color.WHITE, activity.getWindow().getStatusBarColor());
		// One dip converted to pixels at the test screen's density.
		assertEquals(Common.DipToCurrent(1), activity._lvthreed.getObject().getDividerHeight());
	}

	@Test
	public void unreachableSitesLeaveThePlaceholders() throws Exception {
		// Downloads go to loopback port 1 instead of FeedServer, so they fail. The two half-second
		// idles give the failures time to come back.
		System.setProperty("feeds.url", "http://127.0.0.1:1");
		main activity = launch(main.class).get();
		idle(500);
		idle(500);
		assertEquals("??", text(activity._tdnumber));
		assertEquals("???", text(activity._threednumber));
		assertEquals("??", text(activity._pmnumber));
	}

	@Test
	public void setSummaryGivesTheTwoDNumberAndReleasesTheDownload() throws Exception {
		main activity = launch(main.class).get();
		until(() -> text(activity._tdnumber).equals("38"));
		CharSequence line = activity._setvalue.getObject().getText();
		assertEquals("SET - 1,579.83    VALUE - 45,678.90", line.toString());
		// The fourth foreground span covers the value figure up to the end of the line, and it has
		// to be red.
		ForegroundColorSpan[] spans = ((Spanned) line).getSpans(0, line.length(), ForegroundColorSpan.class);
		assertEquals(Color.RED, spans[3].getForegroundColor());
		assertEquals("45,678.90", line.subSequence(((Spanned) line).getSpanStart(spans[3]), line.length()).toString());
		// An empty temp folder shows that the body file named by the job's task id was deleted
		// after parsing.
		until(() -> new File(httputils2service._tempfolder).list().length == 0);
	}

	@Test
	public void shortSetValuesShowWithoutATwoDNumber() throws Exception {
		// The SET row carries "-" for both figures, so the line still shows them while no 2D
		// number is produced.
		FeedServer.answers.put(SET, new Object[] { 200, "<table><thead><tr><th>Index</th></tr></thead>"
				+ "<tbody><tr><td>SET</td><td>-</td><td>-</td></tr></tbody></table>" });
		main activity = launch(main.class).get();
		until(() -> text(activity._setvalue).startsWith("SET - "));
		assertEquals("SET - -    VALUE - -", text(activity._setvalue));
		assertEquals("??", text(activity._tdnumber));
	}

	@Test
	public void twoDFeedFillsTheDrawNumbersAndOneRowPerEntry() throws Exception {
		main activity = launch(main.class).get();
		// Three rows, one for each entry of the stub 2D page.
		until(() -> rows(activity._lvtwod).size() == 3);
		assertEquals("12:00 PM\n47", text(activity._amnumber));
		assertEquals("04:30 PM\n05", text(activity._pmnumber));
		assertEquals("11-12-2026 | 12:00PM - 47      04:30PM - 05", rows(activity._lvtwod).get(0));
		assertEquals("09-12-2026 | 12:00PM - 19      04:30PM - 64", rows(activity._lvtwod).get(2));
	}

	@Test
	public void threeDFeedFillsTheNumberDateAndOneRowPerEntry() throws Exception {
		main activity = launch(main.class).get();
		until(() -> rows(activity._lvthreed).size() == 3);
		assertEquals("527", text(activity._threednumber));
		assertEquals("01-12-2026", text(activity._datethreed));
		assertEquals(Arrays.asList("01-12-2026 | 527", "16-11-2026 | 309", "01-11-2026 | 846"), rows(activity._lvthreed));
	}

	@Test
	public void liveRefetchesEveryTwoSecondsUntilUnchecked() throws Exception {
		main activity = launch(main.class).get();
		until(() -> text(activity._tdnumber).equals("38"));
		// setChecked fires the check handler straight away, which is why the label already reads
		// "Stop".
		activity._twodcb.getObject().setChecked(true);
		assertEquals("Stop", text(activity._twodcb));
		// At 3.9 s of app time there has been no refetch yet. By 4.1 s every page has been fetched
		// a second time, and TWO_D a third time 2 s after that.
		idle(3900);
		assertEquals(1, FeedServer.hits(TWO_D));
		idle(200);
		until(() -> FeedServer.hits(SET) == 2 && FeedServer.hits(TWO_D) == 2 && FeedServer.hits(THREE_D) == 2);
		idle(2000);
		until(() -> FeedServer.hits(TWO_D) == 3);
		// After unchecking, a further 5 s of app time must bring no new TWO_D fetch.
		activity._twodcb.getObject().setChecked(false);
		assertEquals("Live", text(activity._twodcb));
		idle(5000);
		assertEquals(3, FeedServer.hits(TWO_D));
	}

	@Test
	public void pausedActivityHoldsTheLiveTicksUntilResumed() throws Exception {
		ActivityController<main> controller = launch(main.class);
		until(() -> text(main.mostCurrent._tdnumber).equals("38"));
		main.mostCurrent._twodcb.getObject().setChecked(true);
		// Six seconds of app time while paused must bring no extra fetch, even though Live is on.
		controller.pause();
		idle(6000);
		assertEquals(1, FeedServer.hits(TWO_D));
		// After resuming, the ticks continue, and a second TWO_D fetch must arrive.
		controller.resume();
		idle(4000);
		until(() -> FeedServer.hits(TWO_D) == 2);
	}

	@Test
	public void backKeyFinishesTheActivityWhenNoKeyPressSubExists() throws Exception {
		main activity = launch(main.class).get();
		// A full press is sent, both down and up, and must finish the activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void drawShowsTwoAndThreeDigitNumbersAndDisablesTheButton() throws Exception {
		main activity = launch(main.class).get();
		// Tab 2 is "Lucky Draw", the tab that shows the draw button while the result label stays
		// hidden.
		tab(2).performClick();
		assertTrue(activity._btsketch.getObject().isShown());
		assertFalse(activity._lotlabel.getObject().isShown());
		activity._btsketch.getObject().performClick();
		// Two digits, a blank line, then three digits; the values themselves are random.
		assertTrue(text(activity._lotlabel).matches("2D - \\d\\d\n\n3D - \\d\\d\\d"));
		assertTrue(activity._lotlabel.getObject().isShown());
		assertFalse(activity._btsketch.getObject().isEnabled());
	}

	@Test
	public void tabChangeShowsTheReadyInterstitialAndLoadsTheNext() throws Exception {
		main activity = launch(main.class).get();
		// The ad is ready at launch. A tab change shows it, so it is no longer ready, and after 10
		// ms of app time the next ad is ready again.
		assertTrue(activity._iad.getReady());
		tab(1).performClick();
		assertTrue(activity._threednumber.getObject().isShown());
		assertFalse(activity._tdnumber.getObject().isShown());
		assertFalse(activity._iad.getReady());
		idle(10);
		assertTrue(activity._iad.getReady());
	}

	@Test
	public void fetch2FillsTwoDFromAbcJsonThreeDFromDefJsonAndElseTheSetSummary() throws Exception {
		// A two-entry array, served as the body of both abc.json and def.json.
		String json = "[{\"date\":\"05-12-2026\",\"amnum\":\"123\",\"pmnum\":\"68\"},{\"date\":\"04-12-2026\",\"amnum\":\"456\",\"pmnum\":\"90\"}]";
		FeedServer.answers.put("/lotto-feed.example/abc.json", new Object[] { 200, json });
		FeedServer.answers.put("/lotto-feed.example/def.json", new Object[] { 200, json });
		main activity = launch(main.class).get();
		// The launch fetches must finish first, or their results could overwrite what _fetch2
		// sets.
		until(() -> rows(activity._lvthreed).size() == 3 && rows(activity._lvtwod).size() == 3);
		main._fetch2("https://lotto-feed.example/abc.json");
		main._fetch2("https://lotto-feed.example/def.json");
		// FeedServer matches on the path only, so the query string still gets the stub summary
		// page.
		main._fetch2("https://marketdata.set.or.th/mkt/marketsummary.do?language=en&country=US");
		// "SET-" without spaces tells this result apart from the launch fetch's "SET - ". Two 3D
		// rows match the two JSON entries.
		until(() -> text(activity._setvalue).startsWith("SET-") && rows(activity._lvthreed).size() == 2);
		assertEquals("05-12-2026\n12:00 PM-123", text(activity._amnumber));
		assertEquals("05-12-2026\n04:30 PM-68", text(activity._pmnumber));
		// Row 1 comes from the second JSON entry.
		assertEquals("04-12-2026 | 12:00PM-456      04:30PM-90", rows(activity._lvtwod).get(1));
		assertEquals("123", text(activity._threednumber));
		assertEquals("04-12-2026 | 456", rows(activity._lvthreed).get(1));
		assertEquals("SET-1,579.83    VALUE-45,678.90", text(activity._setvalue));
	}
}
