/*
 * Models a named entry that holds CityBean children, each with its own name and a list of area
 * Strings, and supplies its name as picker text.
 */
package com.evrator.domain;

import java.util.List;

import unnamed.PickerViewData;

public class JsonBean implements PickerViewData {
    private List<CityBean> city;
    private String name;

    /**
     * The accessor pair is named cityList while the field is city, so tools that bind by accessor
     * and tools that bind by field see different property names.
     */
    public List<CityBean> getCityList() {
        return this.city;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String getPickerViewText() {
        // Returns name unchanged, so a null name gives null picker text.
        return this.name;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class CityBean {
        private List<String> area;
        private String name;

        public List<String> getArea() {
            return this.area;
        }

        public String getName() {
            return this.name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
