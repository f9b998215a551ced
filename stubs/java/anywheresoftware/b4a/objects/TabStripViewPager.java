// Stand-in for the B4A runtime's TabStripViewPager: a row of tab titles above the pages; tapping
// a title shows its page and raises <name>_pageselected(position).
package anywheresoftware.b4a.objects;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TabStripViewPager extends ViewWrapper<BALayout> {
	private LinearLayout strip;
	private final ArrayList<TextView> titles = new ArrayList<TextView>();
	private final ArrayList<BALayout> pages = new ArrayList<BALayout>();
	private int current;

	/** Adds a page under the given title and loads the layout into it. */
	public void LoadLayout(String layout, CharSequence title) throws Exception {
		int stripHeight = Common.DipToCurrent(48);
		if (strip == null) {
			strip = new LinearLayout(view.getContext());
			strip.setBackgroundColor(0xFFEEEEEE);
			view.addView(strip, new BALayout.LayoutParams(0, 0, getWidth(), stripHeight));
		}
		final int position = pages.size();
		TextView tab = new TextView(view.getContext());
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		// Pages change only when a title is tapped. B4A's TabStrip also lets the user swipe from
		// page to page.
		tab.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				select(position);
			}
		});
		strip.addView(tab, new LinearLayout.LayoutParams(0, stripHeight, 1));
		titles.add(tab);
		BALayout page = new BALayout(view.getContext());
		view.addView(page, new BALayout.LayoutParams(0, stripHeight, getWidth(), getHeight() - stripHeight));
		pages.add(page);
		show();
		LayoutBuilder.loadLayout(layout, page, ba);
	}

	private void select(int position) {
		if (position == current)
			return;
		current = position;
		show();
		ba.raiseEvent(this, eventName + "_pageselected", position);
	}

	private void show() {
		for (int i = 0; i < pages.size(); i++) {
			pages.get(i).setVisibility(i == current ? View.VISIBLE : View.GONE);
			titles.get(i).setTextColor(i == current ? 0xFFD0192E : 0xFF757575);
		}
	}
}
