/*
 * Bundles a list of track strings with a position in it and seek settings; it implements
 * Serializable so the whole object can be written with Java serialization.
 */
package com.evrator.domain;

import java.io.Serializable;
import java.util.List;

public class MusicBean implements Serializable {
    private List<String> playList;
    /**
     * Nothing ties position to the playlist size; a caller must check that it lies between 0 and
     * size minus one before indexing.
     */
    private int position;
    private boolean isNet; //是否是在线音乐
    private boolean needSeekTo; //是否需要拖动
    /**
     * Defaults to 0, and no unit is fixed here.
     */
    private long seekTime;

    public List<String> getPlayList() {
        return playList;
    }

    public void setPlayList(List<String> playList) {
        this.playList = playList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isNet() {
        return isNet;
    }

    /**
     * Writes the isNet field, so the bean property pair isNet/setNet is named net.
     */
    public void setNet(boolean net) {
        isNet = net;
    }

    public boolean isNeedSeekTo() {
        return needSeekTo;
    }

    public void setNeedSeekTo(boolean needSeekTo) {
        this.needSeekTo = needSeekTo;
    }

    public long getSeekTime() {
        return seekTime;
    }

    public void setSeekTime(long seekTime) {
        this.seekTime = seekTime;
    }
}
