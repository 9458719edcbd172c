/*
 * Prints, for one search engine chosen on the command line, what that engine's regular expressions
 * find in a saved result page. main picks the row of kEngines whose name equals the first argument
 * and reads the page named by the second. Where the row has a fifth entry, it first cuts the page
 * down to that pattern's group 1, and only the result-link pattern runs on that part. print then
 * runs each pattern with DOTALL and writes one labelled line per match.
 */
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.evdevel.searchengine.RegExAOL;
import com.evdevel.searchengine.RegExGoogle;
import com.evdevel.searchengine.RegExYahoo;

// Prints what one engine's patterns find in a saved result page.
public class Extract
{
	// name, result links, next-page link, result count, part without sponsored links, sponsored links
	private static final String[][] kEngines = {
		{"google", RegExGoogle.kRegEx, RegExGoogle.kNextRegEx, RegExGoogle.kNoResultsRegEx},
		{"yahoo", RegExYahoo.kRegEx, RegExYahoo.kNextRegEx, RegExYahoo.kNoResultsRegEx},
		{"aol", RegExAOL.kRegEx, RegExAOL.kNextRegEx, RegExAOL.kNoResultsRegEx, RegExAOL.kRegExOmitSponsored, RegExAOL.kSponsoredRegEx},
		{"aol-uk", RegExAOL.kRegExUK, RegExAOL.kNextRegExUK, RegExAOL.kNoResultsRegExUK, RegExAOL.kRegExUKOmitSponsored},
		{"aol-de", RegExAOL.kRegExDE, RegExAOL.kNextRegExDE, RegExAOL.kNoResultsRegExDE, RegExAOL.kRegExDEOmitSponsored},
		{"aol-fr", RegExAOL.kRegExFR, RegExAOL.kNextRegExFR, RegExAOL.kNoResultsRegExFR}};

	public static void main(String[] args) throws Exception
	{
		for (String[] engine : kEngines)
		{
			// A call with other than two arguments never matches a row, so it ends in the usage
			// message.
			if (args.length == 2 && engine[0].equals(args[0]))
			{
				// ISO-8859-1 maps every byte to one char, so any saved page reads without a
				// decoding error.
				String page = Files.readString(Path.of(args[1]), StandardCharsets.ISO_8859_1);
				String results = page;
				if (engine.length > 4)
				{
					Matcher omit = Pattern.compile(engine[4], Pattern.DOTALL).matcher(page);
					// When the omit pattern finds nothing, the whole page is searched, so a
					// changed page layout still yields links.
					results = omit.find() ? omit.group(1) : page;
				}
				print("link", engine[1], results, "", Long.MAX_VALUE);
				// Only the "aol" row has a sixth entry, so only it prints sponsored links.
				if (engine.length > 5)
				{
					print("sponsored", engine[5], page, "", Long.MAX_VALUE);
				}
				// Only Google's next link is printed with RegExGoogle.kSEUrl in front; the other
				// engines' next links print as matched.
				print("next", engine[2], page, engine[0].equals("google") ? RegExGoogle.kSEUrl : "", 1);
				print("count", engine[3], page, "", 1);
				return;
			}
		}
		System.err.println("usage: java -cp target/classes examples/Extract.java google|yahoo|aol|aol-uk|aol-de|aol-fr PAGE");
		System.exit(2);
	}

	// Prints group 1 of the first most matches.
	private static void print(String label, String regEx, String text, String prefix, long most)
	{
		// Long.MAX_VALUE prints every match and 1 prints only the first; a pattern without a
		// capturing group makes group(1) throw IndexOutOfBoundsException.
		Pattern.compile(regEx, Pattern.DOTALL).matcher(text).results().limit(most).forEach(match -> System.out.println(label + ": " + prefix + match.group(1)));
	}
}
