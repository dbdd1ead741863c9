/*
 * Pairs an int id and a double number with a color name, all set at once by the only constructor
 * and changeable later through setters.
 */
package com.evrator.domain;

public class ColumnFirstBean {
    private int id;
    private double number;
    private String colorName;
    /**
     * The only constructor, so code must supply all three values, e.g. new ColumnFirstBean(2,
     * 37.5, name) gives id 2 and number 37.5; no no-arg form exists.
     */
    public ColumnFirstBean(int id,double number,String colorName){
        this.id = id;
        this.number = number;
        this.colorName = colorName;
    }

    public String getColorName() {
        return colorName;
    }

    public int getId() {
        return id;
    }
    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * A double, so values such as 0.1 + 0.2 carry binary rounding error; round before showing
     * them.
     */
    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }
}
