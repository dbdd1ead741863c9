package unnamed;

/**
 * Adds no members of its own to BaseService; it serves as a marker.
 */
public interface ChapterListener extends BaseService {
}
