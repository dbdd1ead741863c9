package unnamed;

/**
 * One quality of a live stream for the player's clarity picker: its grade id ("1" super, "2"
 * high, "3" smooth), a label, and the stream url.
 */
public class QualityItem {
    public String grade;
    public String p;
    public String url;

    public QualityItem(String grade, String p, String url) {
        this.grade = grade;
        this.p = p;
        this.url = url;
    }
}
