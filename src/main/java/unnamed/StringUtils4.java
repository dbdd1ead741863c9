/*
 * String helpers for null-aware content comparison, emptiness checks, and stack-trace text that is
 * empty when any cause is an UnknownHostException.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public final class StringUtils4 {
	public static boolean contentEquals(final CharSequence lhs, final CharSequence rhs) {
		if (lhs == rhs) {
			return true;
		}

		if (lhs == null || rhs == null) {
			return false;
		}

		final int lhsLen = lhs.length();
		if (lhsLen != rhs.length()) {
			return false;
		}

		// Two Strings use String.equals. Other CharSequence pairs are compared char by char, so a
		// String and a StringBuilder with the same text are equal.
		if (lhs instanceof String && rhs instanceof String) {
			return lhs.equals(rhs);
		} else {
			for (int index = 0; index < lhsLen; index++) {
				if (lhs.charAt(index) != rhs.charAt(index)) {
					return false;
				}
			}
			return true;
		}
	}
	public static boolean isEmpty(final CharSequence content) {
		return content == null || content.length() == 0;
	}
	public static String getStackTrace(final Throwable throwable) {
		if (throwable == null) return "";

		Throwable t = throwable;
		// Walks the whole cause chain, not just the top throwable.
		while (t != null) {// 过滤掉网络连接的错误
			if (t instanceof UnknownHostException) {
				return "";
			}
			t = t.getCause();
		}

		final StringWriter sw = new StringWriter();
		final PrintWriter pw = new PrintWriter(sw);
		throwable.printStackTrace(pw);
		pw.flush();
		return sw.toString();
	}
}
