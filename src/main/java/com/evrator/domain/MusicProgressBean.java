package com.evrator.domain;

import java.io.Serializable;

/**
 * Progress of the playing audio: position, buffered part and total length.
 */
public class MusicProgressBean implements Serializable {
    private long chacheCurrent;
    private long current;
    private long total;

    public void setChacheCurrent(long chacheCurrent) {
        this.chacheCurrent = chacheCurrent;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
