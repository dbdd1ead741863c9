/*
 * Mutable holder for a task's label, path, URL, type, position, time range, index, level and
 * checked mark, with a plain getter and setter for each field. The fields are public, so the
 * setters are not the only way to change them, and no value is validated.
 */
package unnamed;

public final class TaskInfo {

    public String label;
    public String path;
    public String url;
    public String type;
    public int position;
    /**
     * startTime, endTime, index and level start at -1 until set, while position defaults to 0 and
     * checked to false, so a caller testing for an unset value must compare those four against -1.
     */
    public long startTime = -1L;
    public long endTime = -1L;
    @Deprecated
    public int[] sizes;
    public int index = -1;
    public int level = -1;
    public boolean checked;

    public String getLabel() {
        return label;
    }

    public int getLevel() {
        return level;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public long getStartTime() {
        return startTime;
    }

    @Deprecated
    public int[] getSizes() {
        return sizes;
    }

    public int getIndex() {
        return index;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Deprecated
    public void setSizes(int[] sizes) {
        this.sizes = sizes;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
