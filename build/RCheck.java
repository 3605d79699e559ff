/*
 * Checks that two R.java sources assign the same resource ids. read parses each file line by line
 * into a map from "type.name" to its integer value. main reports each generated entry whose
 * committed value differs or is absent, and exits with status 1 if any differ. Entries that appear
 * only in the committed file are never reported.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Build check: every resource that aapt numbered in target/generated-r must carry the same number
 * in the committed R.java. Run as: java RCheck.java generated/R.java committed/R.java
 */
public class RCheck {
	private static final Pattern CLASS = Pattern.compile("class\\s+(\\w+)\\s*\\{?");
	private static final Pattern FIELD = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

	/**
	 * A line counts as a class header only if it also contains "static", so the outer class never
	 * sets type, and fields before the first nested class are skipped. For example, "public static
	 * final int icon=0x7f020000;" under class drawable becomes drawable.icon = 2130837504.
	 */
	static Map<String, Integer> read(Path path) throws Exception {
		Map<String, Integer> values = new LinkedHashMap<>();
		String type = null;
		for (String line : Files.readAllLines(path)) {
			Matcher c = CLASS.matcher(line);
			if (c.find() && line.contains("static")) {
				type = c.group(1);
				continue;
			}
			Matcher f = FIELD.matcher(line);
			if (type != null && !type.equals("styleable") && f.find()) {
				values.put(type + "." + f.group(1), Integer.decode(f.group(2)));
			}
		}
		return values;
	}

	public static void main(String[] args) throws Exception {
		Map<String, Integer> generated = read(Path.of(args[0]));
		Map<String, Integer> committed = read(Path.of(args[1]));
		int bad = 0;
		for (Map.Entry<String, Integer> e : generated.entrySet()) {
			Integer mine = committed.get(e.getKey());
			// When the committed map has no such key, mine is null and equals returns false, so
			// the entry is reported as missing.
			if (!e.getValue().equals(mine)) {
				System.err.printf("R.%s: aapt 0x%08x, committed %s%n", e.getKey(), e.getValue(),
						mine == null ? "missing" : String.format("0x%08x", mine));
				bad++;
			}
		}
		if (bad > 0) {
			System.err.println(bad + " resources differ from the committed R");
			System.exit(1);
		}
		System.out.println("R check: " + generated.size() + " resources match the committed R");
	}
}
