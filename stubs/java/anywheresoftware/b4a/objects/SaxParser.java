// Stand-in for the B4A runtime's SaxParser: the JDK's SAX parser reads the document and each
// element's start and end are raised as <prefix>_startelement and <prefix>_endelement.
package anywheresoftware.b4a.objects;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;

public class SaxParser {
	/** The names of the elements open around the current one. */
	public anywheresoftware.b4a.objects.collections.List Parents;
	private BA ba;

	public void Initialize(BA ba) {
		this.ba = ba;
		Parents = new anywheresoftware.b4a.objects.collections.List();
	}

	public void Parse(InputStream in, String prefix) throws Exception {
		final String start = prefix.toLowerCase(BA.cul) + "_startelement";
		final String end = prefix.toLowerCase(BA.cul) + "_endelement";
		final ArrayList<Object> parents = Parents.getObject();
		final ArrayList<StringBuilderWrapper> texts = new ArrayList<StringBuilderWrapper>();
		parents.clear();
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.newSAXParser().parse(in, new DefaultHandler() {
			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes) {
				AttributesWrapper aw = new AttributesWrapper();
				aw.attributes = attributes;
				ba.raiseEvent(SaxParser.this, start, uri, localName, aw);
				parents.add(localName);
				texts.add(new StringBuilderWrapper());
			}

			@Override
			public void characters(char[] ch, int offset, int length) {
				texts.get(texts.size() - 1).Append(new String(ch, offset, length));
			}

			@Override
			public void endElement(String uri, String localName, String qName) {
				parents.remove(parents.size() - 1);
				ba.raiseEvent(SaxParser.this, end, uri, localName, texts.remove(texts.size() - 1));
			}
		});
	}

	/**
	 * This stub's AttributesWrapper has no methods. B4A's version reads an element's attributes by
	 * index or by name.
	 */
	public static class AttributesWrapper {
		Attributes attributes;
	}
}
