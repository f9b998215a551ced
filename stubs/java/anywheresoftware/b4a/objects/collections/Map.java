// Stand-in for the B4A runtime's Map: a key-value collection over its MyMap.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

public class Map {
	private MyMap map = new MyMap();

	public static class MyMap extends LinkedHashMap<Object, Object> {
	}

	public void setObject(MyMap map) {
		this.map = map;
	}

	public Object Get(Object key) {
		return map.get(key);
	}

	public void Put(Object key, Object value) {
		map.put(key, value);
	}

	public void Remove(Object key) {
		map.remove(key);
	}
}
