/*
 * Models one research question with text fields such as name, describe, created, sort and
 * pager_id, a list of ResearchOption choices, a ResearchSaveDataBean for its saved state, and an
 * int type. getItemType hands that type to a multi-item adapter. Every field is read and written
 * only through its accessors, with no checks.
 */
package com.evrator.domain;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ResearchItemBean implements MultiItemEntity {
    private String created;

    private String describe;

    private String id;

    private String name;

    private List<ResearchOption> options;

    private String pager_id;

    /**
     * The sort value is a String, so comparing two values orders them as text, e.g. "10" before
     * "9", unless a caller parses them.
     */
    private String sort;

    /**
     * Defaults to 1, so an item that never had setType called reports view type 1; getType and
     * getItemType read this same field.
     */
    private int type=1;

    /**
     * Null until setSaveDataBean is called, so callers reading it must handle a question with no
     * saved state yet.
     */
    private ResearchSaveDataBean saveDataBean;


    @Override
    public int getItemType() {
        return type;
    }




    public String getCreated() {
        return created;
    }

    public String getDescribe() {
        return describe;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ResearchOption> getOptions() {
        return options;
    }


    public ResearchSaveDataBean getSaveDataBean() {
        return saveDataBean;
    }

    public String getPager_id() {
        return pager_id;
    }
    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getSort() {
        return sort;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptions(List<ResearchOption> options) {
        this.options = options;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPager_id(String pager_id) {
        this.pager_id = pager_id;
    }

    public void setSaveDataBean(ResearchSaveDataBean saveDataBean) {
        this.saveDataBean = saveDataBean;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

}
