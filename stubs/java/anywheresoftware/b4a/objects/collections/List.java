// Stand-in for the B4A runtime's List: an ordered collection read by index.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
	private final ArrayList<Object> items = new ArrayList<Object>();

	public ArrayList<Object> getObject() {
		return items;
	}

	public Object Get(int index) {
		return items.get(index);
	}

	public int getSize() {
		return items.size();
	}

	public int IndexOf(Object item) {
		return items.indexOf(item);
	}
}
