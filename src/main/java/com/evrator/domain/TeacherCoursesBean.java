/*
 * Groups a teacher's nickname and head image with a list of TeacherCoursesItemBean entries.
 */
package com.evrator.domain;

import java.util.List;

public class TeacherCoursesBean {
    private String nickname;

    private String head_image;

    /**
     * The setter stores the given list itself, so it may be null or shared with the caller.
     */
    private List<TeacherCoursesItemBean> list ;

    public String getHead_image() {
        return head_image;
    }

    public List<TeacherCoursesItemBean> getList() {
        return list;
    }

    public String getNickname() {
        return nickname;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public void setList(List<TeacherCoursesItemBean> list) {
        this.list = list;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
