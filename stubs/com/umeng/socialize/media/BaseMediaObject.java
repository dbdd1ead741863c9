// Stand-in for Umeng share's BaseMediaObject: what every shared item carries.
package com.umeng.socialize.media;

public class BaseMediaObject {

    public String title;
    public String description;
    public UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
