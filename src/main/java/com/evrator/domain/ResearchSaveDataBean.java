/*
 * Keeps per-question state: an edit text, an int position, a list of selected positions and a list
 * of ResearchFileBean files.
 */
package com.evrator.domain;

import java.util.ArrayList;
import java.util.List;

public class ResearchSaveDataBean {
    private String editContent;
    private int position;
    /**
     * Starts as an empty ArrayList, so getSelect_postion returns null only after null is passed to
     * the setter; the getter hands out the live list, so adding to it changes this bean.
     */
    private List<Integer> select_postion=new ArrayList<>();

    public List<ResearchFileBean> getInputFiles() {
        return inputFiles;
    }

    /**
     * Also starts empty and is returned by reference, so callers can append files directly without
     * calling setInputFiles.
     */
    private List<ResearchFileBean> inputFiles=new ArrayList<>();

    public String getEditContent() {
        return editContent;
    }

    public int getPosition() {
        return position;
    }

    public List<Integer> getSelect_postion() {
        return select_postion;
    }

    public void setEditContent(String editContent) {
        this.editContent = editContent;
    }

    public void setInputFiles(List<ResearchFileBean> inputFiles) {
        this.inputFiles = inputFiles;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelect_postion(List<Integer> select_postion) {
        this.select_postion = select_postion;
    }
}
