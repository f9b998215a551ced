// Stand-in for the B4A runtime's StringBuilderWrapper: the text of an XML element.
package anywheresoftware.b4a.keywords;

public class StringBuilderWrapper {
	private final StringBuilder sb = new StringBuilder();

	public StringBuilderWrapper Append(String text) {
		sb.append(text);
		return this;
	}

	public String ToString() {
		return sb.toString();
	}
}
