package com.evdevel.searchengine;

// Patterns for extracting result links, next-page links and result counts from Yahoo result pages.
public class RegExYahoo 
{
	/**
	 * Group 1 is the u= value; it must be followed by another &, so a trailing u= never matches.
	 */
	public static final String kRegEx = "http://myweb.search.yahoo.com/myresults/insertresult(?:.*?)&u=(.*?)&";
	public static final String kNextRegEx = "(?:(?:ar_next[.]gif|arne[.]gif)|[|][&]nbsp[;]<b>).*?href\\s*=\\s*(?:\"|')*(?:http://\\S+[.](?:yahoo)[.]\\S+?(?:[*]-|/[?]|/[*][*]))*(?:\\S+/[*])*(.*?)(?:\"|'|>)";
	public static final String kNoResultsRegEx = "0</strong>\\s+of\\s+about\\s+<strong>(.*?)</strong>\\s+for\\s+<strong>";
}
