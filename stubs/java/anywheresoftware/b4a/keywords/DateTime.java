// Stand-in for the B4A runtime's DateTime keyword: the current time and its clock form.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTime {
	public long getNow() {
		return System.currentTimeMillis();
	}

	/**
	 * Always HH:mm:ss here; B4A formats by DateTime.TimeFormat.
	 */
	public String Time(long ticks) {
		return new SimpleDateFormat("HH:mm:ss", java.util.Locale.US).format(new Date(ticks));
	}
}
