/*
 * Holds the launch-screen advert and the app-update details in one object: the advert image and
 * its link, the update flag and notes, the latest version name and code, the platform, the package
 * link, the countdown and the cancel interval. Every field is a String with a plain getter and
 * setter. Numeric-looking values such as the version code or the countdown therefore arrive as
 * text, and a caller must parse them before comparing or timing anything.
 */
package com.evrator.domain;

import java.io.Serializable;

/**
 * 启动页 跟版本更新
 */
public class SplashBean implements Serializable {
    /**
     * The class implements Serializable with no explicit serialVersionUID, so Java derives one
     * from the class shape. Adding, removing or retyping any field changes that value, and earlier
     * serialized forms then fail to read back.
     */
    private String id;
    private String advert_url;//启动页图
    private String advert_h5_url;//启动页跳转
    private String is_update;//是否升级
    private String upgrade_point;//升级说明
    private String version;//版本号
    /**
     * Kept as a String, so Integer.parseInt on it throws NumberFormatException when it is null or
     * not a whole number. Any numeric comparison must guard against both cases.
     */
    private String version_code;//最新版本code
    private String app_type;//平台
    private String apk_url;//版本升级apk
    /**
     * Also text: a caller that turns it into a countdown length must parse it and handle null,
     * which is its value until setTime runs.
     */
    private String time;//启动页倒计时
    private String cancel_time;//取消间隔时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdvert_h5_url() {
        return advert_h5_url;
    }

    public void setAdvert_h5_url(String advert_h5_url) {
        this.advert_h5_url = advert_h5_url;
    }

    public String getIs_update() {
        return is_update;
    }

    public void setIs_update(String is_update) {
        this.is_update = is_update;
    }

    public String getAdvert_url() {
        return advert_url;
    }

    public void setAdvert_url(String advert_url) {
        this.advert_url = advert_url;
    }

    public String getUpgrade_point() {
        return upgrade_point;
    }

    public void setUpgrade_point(String upgrade_point) {
        this.upgrade_point = upgrade_point;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public String getApp_type() {
        return app_type;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public String getApk_url() {
        return apk_url;
    }

    public void setApk_url(String apk_url) {
        this.apk_url = apk_url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }
}
