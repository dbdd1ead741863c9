/*
 * Turns scanned text starting with MEBKM: into a ServerUrl from its first URL field and optional
 * TITLE, returning null when the prefix or a URL is missing or the URL is not valid.
 */
package unnamed;

public final class MebkmParser extends BaseParser {

    @Override
    public ServerUrl parse(ScanResult result) {
        String rawText = result.getText();
        if (!rawText.startsWith("MEBKM:")) {
            return null;
        }
        String title = extractValue("TITLE:", rawText, true);
        String[] rawUrls = extractValues("URL:", rawText, true);
        if (rawUrls == null) {
            return null;
        }
        String url = rawUrls[0];
        return UrlUtils.isValidUrl(url) ? new ServerUrl(url, title) : null;
    }
}
