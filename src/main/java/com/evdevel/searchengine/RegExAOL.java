/*
 * Holds regular-expression source strings for AOL result pages in several locales, where group 1
 * captures a result link, a next-page link, a result count or, for the omit-sponsored patterns, a
 * page region.
 */
package com.evdevel.searchengine;

// Patterns for extracting result links, next-page links and result counts from AOL result pages.
public class RegExAOL 
{
	/**
	 * Group 1 is the clickedItemURN value, cut at the closing quote or the first &amp;, so later
	 * query parameters are dropped.
	 */
	public static final String kRegEx = "<div\\s+class=\"link\">\\s+<a\\s+id=\"lrurl\\d+\"\\s+href=\"\\S+clickedItemURN=(.*?)(?:\"|&amp;)";
	/**
	 * The optional, repeatable prefixes consume a clickedItemURN redirect and a google,
	 * googleadservices or mediaplex ad URL, so group 1 starts after them and ends at a quote or an
	 * encoded ampersand.
	 */
	public static final String kSponsoredRegEx = "<li[^>]*class\\s*=\\s*\"resultItem\"><a.*?href\\s*=\\s*\"(?:\\S+[?]\\S*clickedItemURN=)*(?:http\\S+[.](?:google|googleadservices|mediaplex)[.]\\S+(?:q[%]3d|adurl[%]3d|loc[%]253D))*(.*?)(?:\"|[%]26)";
	/**
	 * The greedy leading .* makes group 1 the href of the last "next" anchor the match can reach.
	 */
	public static final String kNextRegEx = "<html.*<a\\s+href=\"(.*?)\">next<";

	public static final String kRegExUK = "<div\\s+class=\"site\">\\s+<div\\s+class=\"hdrlnk\"><a\\s+href=\"redir[?]urn=(?:http://\\S+[.](?:google)[.]\\S+?(?:%3D2%26q%3D|%3D4%26adurl%3D))*(.*?)(?:&|\")";
	/**
	 * The literal dot sits outside group 1, so the captured href drops its leading dot.
	 */
	public static final String kNextRegExUK = "<html.*<a\\s+href=\"[.](.*?)\">next</a>&nbsp;&raquo;&nbsp;";
	/**
	 * The region ends at "More sponsored links", or at the end of input when that text is absent.
	 */
	public static final String kRegExUKOmitSponsored = "<div\\s+class=\"pgno2\">(.*?)(?:More\\s+sponsored\\s+links|\\z)";
	
	public static final String kRegExDE = "<div\\s+class=\"hit\">\\s+(?:<!--\\s+RESULT\\s+ITEM\\s+START,\\s+Please\\s+do\\s+not\\s+change\\s+-->\\s+)*<a\\s+href=\"(.*?)(?:\")";
	public static final String kNextRegExDE = "<span class=\"leftSpace\\s+prevNext\">\\s+<a\\s+(?:class=\"paging\"\\s+)*href=\"(.*?)(?:\">Weiter\\s+&gt;)";

	public static final String kNextRegExFR = "<html.*<a href=\"(.*?)\">Suivant</a>";
	public static final String kRegExFR = "(?:style=\"padding-\\S+[:]\\s*\\d+px;*\"><a\\s+href=\"|</dt><a\\s+class=\"a12\"\\s+href=\")(?:\\S+[?]\\S*urn=)*(.*?)(?:\"|&)";
	
	public static final String kNoResultsRegEx = "<div\\s+id=\"info\">\\s+you&#39;ve\\s+got&nbsp;(.*?)&nbsp;";
	public static final String kNoResultsRegExUK = "<div\\s+class=\"pgno2\">\\s+Page\\s+\\d+\\s+of\\s+(.*?)\\s+results";
	public static final String kNoResultsRegExFR = "<b>(.*?)\\s+R&eacute;sultats";
	public static final String kNoResultsRegExDE = "von\\s+ca[.]\\s+<strong>(.*?)</strong>";
	
	public static final String kRegExOmitSponsored = "<!--sMSL-->(.*?)(?:<!--eMSL-->)";
	/**
	 * Group 2 captures the terminator; group 1 holds the region.
	 */
	public static final String kRegExDEOmitSponsored = "Gefundene\\s+Seiten\\s+im\\s+Web(.*?)(</html>|<h2>Sponsored\\s+Links)";
}
