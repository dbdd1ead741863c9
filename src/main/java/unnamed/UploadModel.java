package unnamed;

/**
 * The audio chapter presenter's watch record upload (the same request as WatchModel's).
 */
public class UploadModel extends WatchModel {
}
