/*
 * Checks each engine's patterns, compiled with DOTALL as Extract compiles them, against a short
 * hand-made page. The helper all returns group 1 of every match in page order. Each assertion
 * compares that list with what the pattern must capture. Every page also carries text the pattern
 * must skip, such as redirect wrappers, extra parameters, sponsored links or an earlier next link.
 */
package com.evdevel.searchengine;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.regex.Pattern;

import org.junit.Test;

// Runs each engine's patterns, compiled with DOTALL, on a small hand-written result page.
public class RegExTest
{
	/**
	 * Returns an empty list when nothing matches, so a pattern that stops matching fails by list
	 * comparison and does not throw.
	 */
	private static List<String> all(String regEx, String page)
	{
		return Pattern.compile(regEx, Pattern.DOTALL).matcher(page).results().map(match -> match.group(1)).toList();
	}

	@Test
	public void google()
	{
		// The page holds three link forms, a quoted href, an unquoted href after class=l and a
		// /url redirect, and kRegEx must take the q value of the redirect and stop before &e=1.
		String page = "<td align=right nowrap><font size=-1>Results <b>1</b> - <b>10</b> of about <b>1,230</b>\n"
			+ "<p class=g><a href=\"http://a.com/\">A</a>\n<p class=g><a class=l href=http://b.com/>B</a>\n"
			+ "<p class=g><a href=\"/url?sa=U&q=http://c.com/&e=1\">C</a>\n"
			+ "<td class=n><a href=/search?start=10><img src=nav_next.gif>";
		assertEquals(List.of("http://a.com/", "http://b.com/", "http://c.com/"), all(RegExGoogle.kRegEx, page));
		assertEquals(List.of("/search?start=10"), all(RegExGoogle.kNextRegEx, page));
		assertEquals(List.of("1,230"), all(RegExGoogle.kNoResultsRegEx, page));
	}

	@Test
	public void yahoo()
	{
		// The result link is the u parameter of insertresult and ends before &t, while the next
		// link is everything after ** in the redirect and keeps its own &b=11.
		String page = "<strong>10</strong> of about <strong>5,400</strong> for <strong>x</strong>\n"
			+ "<a href=\"http://myweb.search.yahoo.com/myresults/insertresult?ei=UTF-8&u=http://a.com/&t=A\">\n"
			+ "<img src=arne.gif> <a href=\"http://rds.yahoo.com/S=1/**http://search.yahoo.com/search?p=x&b=11\">Next</a>\n";
		assertEquals(List.of("http://a.com/"), all(RegExYahoo.kRegEx, page));
		assertEquals(List.of("http://search.yahoo.com/search?p=x&b=11"), all(RegExYahoo.kNextRegEx, page));
		assertEquals(List.of("5,400"), all(RegExYahoo.kNoResultsRegEx, page));
	}

	@Test
	public void aol()
	{
		// The results sit between the sMSL and eMSL markers, and the ad after eMSL must not come
		// out of kRegEx.
		String results = "\n<div class=\"link\">\n<a id=\"lrurl1\" href=\"/r?clickedItemURN=http://a.com/&amp;x=1\">A</a>\n"
			+ "<div class=\"link\">\n<a id=\"lrurl2\" href=\"/r?clickedItemURN=http://b.com/\">B</a>\n";
		String page = "<html><div id=\"info\"> you&#39;ve got&nbsp;1,200&nbsp;<a href=\"/p2\">next</a>\n<!--sMSL-->" + results
			+ "<!--eMSL-->\n<li class=\"resultItem\"><a href=\"/r?clickedItemURN=http://www.googleadservices.com/aclk?sa=l%26adurl%3dhttp://ad.com/%26x\">Ad</a>\n"
			+ "<a href=\"/p3\">next</a>";
		assertEquals(List.of("http://a.com/", "http://b.com/"), all(RegExAOL.kRegEx, page));
		// The sponsored pattern must take the URL-encoded adurl value after %3d and stop at %26.
		assertEquals(List.of("http://ad.com/"), all(RegExAOL.kSponsoredRegEx, page));
		// The page has two next links, and kNextRegEx must yield only the later /p3.
		assertEquals(List.of("/p3"), all(RegExAOL.kNextRegEx, page));
		assertEquals(List.of("1,200"), all(RegExAOL.kNoResultsRegEx, page));
		// Group 1 of the omit pattern must be exactly the text between the markers.
		assertEquals(List.of(results), all(RegExAOL.kRegExOmitSponsored, page));
	}

	@Test
	public void aolUK()
	{
		String results = " Page 1 of 3,400 results\n<div class=\"site\">\n<div class=\"hdrlnk\"><a href=\"redir?urn=http://a.co.uk/&x\">A</a>\n"
			+ "<a href=\"./search?page=2\">next</a>&nbsp;&raquo;&nbsp;\n";
		String page = "<html><div class=\"pgno2\">" + results + "More sponsored links";
		assertEquals(List.of("http://a.co.uk/"), all(RegExAOL.kRegExUK, page));
		// The leading "." of "./search" must not be captured.
		assertEquals(List.of("/search?page=2"), all(RegExAOL.kNextRegExUK, page));
		assertEquals(List.of("3,400"), all(RegExAOL.kNoResultsRegExUK, page));
		assertEquals(List.of(results), all(RegExAOL.kRegExUKOmitSponsored, page));
		// Without the trailing "More sponsored links" text the same region must still be captured.
		assertEquals(List.of(results), all(RegExAOL.kRegExUKOmitSponsored, "<div class=\"pgno2\">" + results));
	}

	@Test
	public void aolDE()
	{
		String results = "\n<div class=\"hit\">\n<a href=\"http://a.de/\">A</a>\n";
		// The count uses a period as thousands separator, and the results part must end before the
		// Sponsored Links heading.
		String page = "1 - 10 von ca. <strong>12.300</strong> Gefundene Seiten im Web" + results + "<h2>Sponsored Links</h2>\n"
			+ "<span class=\"leftSpace prevNext\"> <a class=\"paging\" href=\"/s?p=2\">Weiter &gt;</a></span></html>";
		assertEquals(List.of("http://a.de/"), all(RegExAOL.kRegExDE, page));
		assertEquals(List.of("/s?p=2"), all(RegExAOL.kNextRegExDE, page));
		assertEquals(List.of("12.300"), all(RegExAOL.kNoResultsRegExDE, page));
		assertEquals(List.of(results), all(RegExAOL.kRegExDEOmitSponsored, page));
	}

	@Test
	public void aolFR()
	{
		// French links come both as a direct href after the padded dd and as a redir?urn= link
		// with class a12. The count uses a space as thousands separator. No omit pattern is
		// tested, which matches the four-entry aol-fr row in Extract.
		String page = "<html><b>2 300 R&eacute;sultats</b>\n<dd style=\"padding-left: 10px;\"><a href=\"http://a.fr/\">A</a>\n"
			+ "</dt><a class=\"a12\" href=\"redir?urn=http://b.fr/&x\">B</a>\n<a href=\"/s?p=2\">Suivant</a>";
		assertEquals(List.of("http://a.fr/", "http://b.fr/"), all(RegExAOL.kRegExFR, page));
		assertEquals(List.of("/s?p=2"), all(RegExAOL.kNextRegExFR, page));
		assertEquals(List.of("2 300"), all(RegExAOL.kNoResultsRegExFR, page));
	}
}
