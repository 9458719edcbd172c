package com.evdevel.searchengine;

// Patterns for extracting result links, next-page links and result counts from Google result pages.
public class RegExGoogle 
{
	/**
	 * Group 1 drops any /url...q= wrapper and ends at >, whitespace, quote or &e=, since hrefs may
	 * be unquoted.
	 */
	public static final String kRegEx = "p\\s+class\\s*=\\s*g\\s*>.*?<a\\s+(?:class=l\\s+)*href\\s*=\\s*\"*(?:/url\\S+(?:q=))*(.*?)(?:>|\\s|([&]e=)|\")";
	public static final String kNextRegEx = "class=n.*<a\\s+href=(.*?)>.*?nav_next.gif";	
	public static final String kNoResultsRegEx = "align=right\\s+nowrap><font\\s+size=-1>(?:.*?)<b>\\d+</b>\\s*-\\s*<b>\\d+</b>(?:.*?)<b>(.*?)</b>";	
	public static final String kSEUrl = "http://www.google.com";
}
