// Stand-in for the B4A runtime's JSONParser: Android's org.json reads the text; objects become
// MyMap and arrays List.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Parses the stored text with org.json on each NextArray call, turning nested arrays into List and
 * objects into MyMap recursively.
 */
public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public List NextArray() throws JSONException {
		return toList(new JSONArray(text));
	}

	private static List toList(JSONArray array) throws JSONException {
		List list = new List();
		for (int i = 0; i < array.length(); i++)
			list.getObject().add(convert(array.get(i)));
		return list;
	}

	private static Object convert(Object value) throws JSONException {
		if (value instanceof JSONArray)
			return toList((JSONArray) value);
		if (!(value instanceof JSONObject))
			return value;
		JSONObject object = (JSONObject) value;
		Map.MyMap map = new Map.MyMap();
		for (Iterator<String> keys = object.keys(); keys.hasNext();) {
			String key = keys.next();
			map.put(key, convert(object.get(key)));
		}
		return map;
	}
}
