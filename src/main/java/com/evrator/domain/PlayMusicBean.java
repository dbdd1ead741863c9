/*
 * Describes one playback request: title, nickName, playPath and imageUrl, plus whether to show a
 * notification, whether to seek, a seek position and a speed. It is Serializable with no declared
 * serialVersionUID, so the runtime computes one from the class's members and changing them makes
 * earlier serialized copies unreadable.
 */
package com.evrator.domain;

import java.io.Serializable;

public class PlayMusicBean implements Serializable {

    //播放的名字
    private String title;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    private  String nickName;
    //播放的地址
    private String playPath;
    //是否显示通知
    private boolean showNotification;
    //是否需要跳转到指定时间播放
    private boolean needSeekTo;
    //跳转的时间
    private long seekTime;
    //播放的时候显示的图片
    private String imageUrl;
    //播放速度
    private float speed;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }



    /**
     * getShowNotification and isShowNotification both return the same field.
     */
    public boolean getShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public long getSeekTime() {
        return seekTime;
    }

    public void setSeekTime(long seekTime) {
        this.seekTime = seekTime;
    }

    public boolean isNeedSeekTo() {
        return needSeekTo;
    }

    public void setNeedSeekTo(boolean needSeekTo) {
        this.needSeekTo = needSeekTo;
    }

    public String getPlayPath() {
        return playPath;
    }

    public void setPlayPath(String playPath) {
        this.playPath = playPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean isShowNotification() {
        return showNotification;
    }
}
