/*
 * Abstract node covering an inclusive range [start, end] of a character array. start = -1 and end
 * = Long.MAX_VALUE mean "not yet set". setEnd closes the range once and then registers the node
 * with its container, if it has one. content() extracts the covered text. toString marks unclosed
 * or inverted ranges as INVALID. Equality and hashing include the range, the array contents and
 * the container.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public abstract class CharNode implements Cloneable {

	public NodeContainer container;

	public long start = -1L;

	public long end = Long.MAX_VALUE;

	public final char[] content;

	/**
	 * The array is kept as passed in, not copied, so nodes built from the same array share it.
	 */
	public CharNode(char[] content) {
		this.content = content;
	}

	@Override
	public CharNode clone() {
		try {
			return (CharNode) super.clone();
		} catch (CloneNotSupportedException unused) {
			throw new AssertionError();
		}
	}

	public final String content() {
		String str = new String(this.content);
		// An empty array yields "" whatever the range.
		if (str.length() < 1) {
			return "";
		}
		long end = this.end;
		// For a closed range the end is inclusive: start 2, end 4 over "abcdef" gives "cde". An
		// unclosed or inverted range falls back to the single character at start, which needs
		// start to have been set.
		if (end != Long.MAX_VALUE && end >= this.start) {
			return str.substring((int) this.start, ((int) end) + 1);
		}
		int start = (int) this.start;
		return str.substring(start, start + 1);
	}

	public float getFloat() {
		// Non-number nodes return NaN here and 0 from getInt.
		if (this instanceof NumberNode) {
			return ((NumberNode) this).getFloat();
		}
		return Float.NaN;
	}

	public int getInt() {
		if (this instanceof NumberNode) {
			return ((NumberNode) this).getInt();
		}
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CharNode)) {
			return false;
		}
		CharNode other = (CharNode) obj;
		if (this.start != other.start || this.end != other.end || !Arrays.equals(this.content, other.content) || !Objects.equals(this.container, other.container)) {
			return false;
		}
		return true;
	}

	public final String shortClassName() {
		String name = getClass().toString();
		// 46 is '.', and getClass().toString() has the form "class pkg.Name", so the result is the
		// text after the last dot.
		return name.substring(name.lastIndexOf(46) + 1);
	}

	public final void setEnd(long end) {
		// Only the first call takes effect. Later calls neither change end nor register the node
		// with the container again.
		if (this.end == Long.MAX_VALUE) {
			this.end = end;
			NodeContainer container = this.container;
			if (container != null) {
				container.add(this);
			}
		}
	}

	@Override
	public int hashCode() {
		NodeContainer container = this.container;
		// start and end are folded to ints as high word XOR low word before being mixed in with
		// the factor 31.
		return ((((((Arrays.hashCode(this.content) * 31) + ((int) (this.start ^ (this.start >>> 32)))) * 31) + ((int) (this.end ^ (this.end >>> 32)))) * 31) + (container != null ? container.hashCode() : 0)) * 31;
	}

	@Override
	public String toString() {
		long start = this.start;
		long end = this.end;
		// A range is invalid when end was never set or start lies past end.
		if (start > end || end == Long.MAX_VALUE) {
			StringBuilder sb = new StringBuilder();
			sb.append(getClass());
			sb.append(" (INVALID, ");
			sb.append(this.start);
			sb.append("-");
			return BuilderAppender.appendLong(this.end, ")", sb);
		}
		String substring = new String(this.content).substring((int) this.start, ((int) this.end) + 1);
		return shortClassName() + " (" + this.start + " : " + this.end + ") <<" + substring + ">>";
	}
}
