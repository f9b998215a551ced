// Stand-in for the jSoup B4A library: hands on to org.jsoup, giving the document as jsoup prints it.
package uk.co.gingerscrack.jSoup;

import org.jsoup.Jsoup;

public class jSoup {
	public String parse_HTML(String html) {
		return Jsoup.parse(html).toString();
	}
}
