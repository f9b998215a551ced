// Stand-in for the B4A runtime's ListViewWrapper: rows of one or two lines, each drawn like the
// template labels of SingleLineLayout and TwoLinesLayout.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final SingleLineLayout singleLine = new SingleLineLayout();
	private final TwoLinesLayout twoLines = new TwoLinesLayout();
	private final ArrayList<CharSequence[]> rows = new ArrayList<CharSequence[]>();
	private BaseAdapter adapter;

	public static class SingleLineLayout {
		public TextView Label;
	}

	public static class TwoLinesLayout {
		public TextView Label, SecondLabel;
	}

	@Override
	public void innerInitialize(BA ba, String eventName, ListView view) {
		super.innerInitialize(ba, eventName, view);
		Context context = view.getContext();
		singleLine.Label = new TextView(context);
		twoLines.Label = new TextView(context);
		twoLines.SecondLabel = new TextView(context);
		twoLines.SecondLabel.setTextSize(14);
		adapter = new BaseAdapter() {
			public int getCount() {
				return rows.size();
			}

			public Object getItem(int position) {
				return rows.get(position);
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				CharSequence[] row = rows.get(position);
				// Each row here is as tall as its text plus 6 dip of padding. B4A's ListView gives
				// every row the fixed ItemHeight of its SingleLineLayout or TwoLinesLayout.
				LinearLayout layout = new LinearLayout(parent.getContext());
				layout.setOrientation(LinearLayout.VERTICAL);
				int pad = Common.DipToCurrent(6);
				layout.setPadding(pad, pad, pad, pad);
				for (int i = 0; i < row.length; i++) {
					TextView template = row.length == 1 ? singleLine.Label : i == 0 ? twoLines.Label : twoLines.SecondLabel;
					TextView line = new TextView(parent.getContext());
					line.setTextColor(template.getTextColors());
					line.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
					line.setTypeface(template.getTypeface());
					line.setGravity(template.getGravity());
					line.setText(row[i]);
					layout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
				}
				return layout;
			}
		};
		// No item click listener is set, so this stub never raises _itemclick or _itemlongclick.
		// B4A's ListView raises these when a row is tapped or held.
		view.setAdapter(adapter);
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public TwoLinesLayout getTwoLinesLayout() {
		return twoLines;
	}

	public void Clear() {
		rows.clear();
		adapter.notifyDataSetChanged();
	}

	public void AddSingleLine(CharSequence text) {
		rows.add(new CharSequence[] { text });
		adapter.notifyDataSetChanged();
	}

	public void AddTwoLines(CharSequence text1, CharSequence text2) {
		rows.add(new CharSequence[] { text1, text2 });
		adapter.notifyDataSetChanged();
	}
}
