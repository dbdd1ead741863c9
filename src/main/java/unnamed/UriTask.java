/*
 * File task named by an object key whose source is a Uri; the super constructor receives null,
 * false and 1 for its remaining arguments.
 */
package unnamed;

import android.net.Uri;

public class UriTask extends FileTask {

    public final Uri uri;

    public UriTask(String objectKey, Uri uri) {
        super(objectKey, null, false, 1);
        this.uri = uri;
    }
}
