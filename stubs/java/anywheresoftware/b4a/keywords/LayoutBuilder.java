// Stand-in for the B4A runtime's LayoutBuilder: loads a layout file (assets/<name>.bal, a plain
// text list of views), binds each view to the module's _<name> field and runs the layout's
// designer script.
//
// A .bal line: <name> <type> [at=left,top,width,height in dip] [in=<parent>] [hidden] [text=<caption>]
// with type Label, Button, CheckBox, ListView, Panel or TabStrip; text= takes the rest of the line.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<View> vw;
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales each view's bounds and text size to the screen, by the scale rate. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double factor = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / ((320 + 480) * dm.density) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * factor));
			v.vw.setTop((int) (v.vw.getTop() * factor));
			v.vw.setWidth((int) (v.vw.getWidth() * factor));
			v.vw.setHeight((int) (v.vw.getHeight() * factor));
			if (v.vw.getObject() instanceof TextView) {
				TextView tv = (TextView) v.vw.getObject();
				tv.setTextSize(0, (float) (tv.getTextSize() * factor));
			}
		}
	}

	@SuppressWarnings("unchecked")
	public static void loadLayout(String name, ViewGroup parent, BA ba) throws Exception {
		Context context = parent.getContext();
		Object module = ba.activity;
		float scale = BALayout.getDeviceScale();
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		BufferedReader reader = new BufferedReader(
				new InputStreamReader(context.getAssets().open(name + ".bal"), StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			String[] words = line.split("\\s+");
			View v = create(words[1], context);
			ViewGroup into = parent;
			int[] at = new int[4];
			for (int i = 2; i < words.length; i++) {
				if (words[i].startsWith("at=")) {
					String[] n = words[i].substring(3).split(",");
					for (int k = 0; k < 4; k++)
						at[k] = (int) (Integer.parseInt(n[k]) * scale);
				} else if (words[i].startsWith("in="))
					into = (ViewGroup) views.get(words[i].substring(3)).vw.getObject();
				else if (words[i].equals("hidden"))
					v.setVisibility(View.GONE);
				else if (words[i].startsWith("text="))
					((TextView) v).setText(line.substring(line.indexOf("text=") + 5));
			}
			into.addView(v, new BALayout.LayoutParams(at[0], at[1], at[2], at[3]));
			ViewWrapperAndAnchor entry = new ViewWrapperAndAnchor();
			entry.vw = (ViewWrapper<View>) module.getClass().getField("_" + words[0]).get(module);
			entry.vw.innerInitialize(ba, words[0], v);
			views.put(words[0], entry);
		}
		reader.close();
		Class<?> script;
		try {
			script = Class.forName(module.getClass().getPackage().getName() + ".designerscripts.LS_" + name);
		} catch (ClassNotFoundException noScript) {
			return;
		}
		ViewGroup.LayoutParams lp = parent.getLayoutParams();
		script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views,
				lp.width, lp.height, scale);
	}

	private static View create(String type, Context context) {
		switch (type) {
		case "Label":
			TextView label = new TextView(context);
			label.setGravity(Gravity.CENTER_VERTICAL);
			return label;
		case "Button":
			return new Button(context);
		case "CheckBox":
			return new CheckBox(context);
		case "ListView":
			return new ListView(context);
		default:
			return new BALayout(context);
		}
	}
}
