package unnamed;

import java.util.regex.Pattern;

public abstract class TransformDescriptors {
	/**
	 * Group 1 captures the leading word characters, so for "rot13(x)" it is "rot13".
	 */
	public static final Pattern wordPattern = Pattern.compile("(\\w+).*");
	/**
	 * Joins the entries of the chain with "+" and prefixes the result with "transform=".
	 *
	 * @param chain the transforms to describe
	 * @return the joined description, or null if the chain is empty
	 */
	public static String toTransformString(TransformChain chain) {
		if (chain.isEmpty())
			return null;
		else {
			TokenJoiner jj = new TokenJoiner("+", 3);
			StringBuilder sb = new StringBuilder();
			// Index 0 starts at the first entry, so none is skipped.
			TransformIterator strings = chain.listIterator(0);
			jj.appendTo(sb, strings);
			return "transform=" + sb.toString();
		}
	}
}
