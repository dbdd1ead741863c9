package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 邮件地址
 */
public final class MailtoUri {
    public static final String MAILTO_SCHEME = "mailto";

    public static final String MAILTO_PREFIX = MAILTO_SCHEME + ":";//Uses the "mailto" URI scheme.

    public static final String TO = "to";
    public static final String CC = "cc";
    public static final String BCC = "bcc";
    public static final String SUBJECT = "subject";
    public static final String BODY = "body";


    public HashMap<String, String> headers = new HashMap<>();

    /**
     * Checks a given Uri to see if it is a mailto scheme.
     */
    public static boolean isMailto(@Nullable Uri uri) {
        // Scheme is compared exactly against "mailto", with no case folding.
        return uri != null && MAILTO_SCHEME.equals(uri.getScheme());
    }

    /**
     * Checks a given String to see if it is parsable.
     */
    public static boolean isMailtoPrefix(@Nullable String uri) {
        return uri != null && uri.startsWith(MAILTO_PREFIX);
    }

    /**
     * Parses a MailtoUri from a Uri instance.
     */
    @NonNull
    public static MailtoUri parseUri(@NonNull Uri uri) throws MailtoException {
        return parse(uri.toString());
    }

    /**
     * Parses a MailtoUri from a String.
     */
    @NonNull
    public static MailtoUri parse(@NonNull String mailtoUriString) throws MailtoException {
        // A null string throws here, before the prefix check. The prefix match is case-sensitive,
        // so "MAILTO:" is rejected.
        Preconditions.checkNotNull(mailtoUriString);
        if (!isMailtoPrefix(mailtoUriString)) {
            throw new MailtoException("Not a mailto scheme");
        }

        // The fragment is cut before looking for '?', so a '?' inside the fragment is never read
        // as the query start.
        int fragmentIndex = mailtoUriString.indexOf('#');
        if (fragmentIndex != -1) {
            // Ignore fragment.
            mailtoUriString = mailtoUriString.substring(0, fragmentIndex);
        }

        int index = mailtoUriString.indexOf('?');
        String to;
        String query;
        if (index == -1) {
            to = Uri.decode(mailtoUriString.substring(MAILTO_PREFIX.length()));
            query = null;
        } else {
            to = Uri.decode(mailtoUriString.substring(MAILTO_PREFIX.length(), index));
            query = mailtoUriString.substring(index + 1);
        }

        MailtoUri mailtoUri = new MailtoUri();

        if (query != null) {
            // A segment without '=' is stored with a null value. An empty segment, as in "a&&b",
            // stores key "" with a null value.
            String[] queries = query.split("&");
            for (String segment : queries) {
                String[] parts = segment.split("=", 2);

                if (parts.length == 0) {
                    continue;
                }

                String name = Uri.decode(parts[0]);
                String value = null;
                if (parts.length > 1) {
                    value = Uri.decode(parts[1]);
                }

                // Names are lower-cased, so "Subject" and "subject" share one entry, and the later
                // one wins.
                name = name.toLowerCase(Locale.ROOT);
                mailtoUri.headers.put(name, value);
            }
        }

        // Add the to header to the mail headers.
        String additionalTos = mailtoUri.getTo();
        if (additionalTos != null) {
            to += ", " + additionalTos;
        }
        mailtoUri.headers.put(TO, to);

        return mailtoUri;
    }


    @Nullable
    public String getBcc() {
        return headers.get(BCC);
    }

    /**
     * Returns the `body` header for this mailto URI.
     */
    @Nullable
    public String getBody() {
        return headers.get(BODY);
    }

    /**
     * Returns the `cc` header for this mailto URI.
     */
    @Nullable
    public String getCc() {
        return headers.get(CC);
    }

    /**
     * Returns the headers for this mailto URI.
     */
    @Nullable
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Returns the `subject` header for this mailto URI.
     */
    @Nullable
    public String getSubject() {
        return headers.get(SUBJECT);
    }

    /**
     * Returns the `to` header for this mailto URI.
     */
    @Nullable
    public String getTo() {
        return headers.get(TO);
    }

    @NonNull
    @Override public String toString() {
        // The output always has '?' and a trailing '&'. The "to" header is written as a query
        // parameter, and entries follow HashMap order.
        StringBuilder sb = new StringBuilder();
        sb.append(MAILTO_PREFIX);
        sb.append('?');
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            sb.append(Uri.encode(entry.getKey()));
            sb.append('=');
            sb.append(Uri.encode(entry.getValue()));
            sb.append('&');
        }

        return sb.toString();
    }
}
