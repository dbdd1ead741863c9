/*
 * AbstractUrl of the URI type that holds a label and an address. The constructor trims the address
 * and adds an http scheme when it has no colon or only a host:port colon.
 */
package unnamed;

import java.util.regex.Pattern;

public final class ServerUrl extends AbstractUrl {
	public static final Pattern USER_INFO_PATTERN = Pattern.compile(":/*([^/@]+)@[^/]+");

	public final String label;
	public final String url;

	public ServerUrl(String url, String label) {
		super(UrlType.URI);
		this.url = normalizeUrl(url);
		this.label = label;
	}

	public static boolean isPortSegment(String value, int index) {
		// True when the text after the colon at index, up to the next slash or the end, is made
		// only of digits.
		final int start = index + 1;
		int end = value.indexOf('/', start);
		if (end < 0) {
			end = value.length();
		}

		return StringUtils.isDigitsOnly(value, start, end - start);
	}

	public static String normalizeUrl(String url) {
		url = url.trim();
		final int portIndex = url.indexOf(':');
		// no scheme, or only "host:port": prepend a default scheme
		if (portIndex < 0 || isPortSegment(url, portIndex)) {
			url = "http://" + url;
		}
		return url;
	}

	@Override
	public String formatUrl() {
		final StringBuilder sb = new StringBuilder(30);
		// Label first, then url, each through the inherited appendPart.
		appendPart(label, sb);
		appendPart(url, sb);
		return sb.toString();
	}

	public String getLabel() {
		return label;
	}

	public String getUrl() {
		return url;
	}

	public boolean hasUserInfo() {
		return USER_INFO_PATTERN.matcher(url).find();
	}
}
