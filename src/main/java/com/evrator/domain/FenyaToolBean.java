/*
 * Holds a double v with a unit string, scale factors times and timesR1 with the unit unitR1, a
 * double abs and two ints i and j. compareTo orders instances by abs alone, so sorting a list of
 * them puts the smallest abs first.
 */
package com.evrator.domain;

import androidx.annotation.NonNull;

public class FenyaToolBean implements Comparable<FenyaToolBean> {
    private double v;
    private String unit;
    /**
     * times and timesR1 start at 1 and unitR1 at "Ω", so these fields hold one rather than zero
     * until set.
     */
    private double times = 1;

    private double abs;
    private int i;
    private int j;

    private double timesR1 = 1;
    private String unitR1 = "Ω";

    public double getAbs() {
        return abs;
    }

    public int getI() {
        return i;
    }

    public int getJ() {
        return j;
    }

    public double getTimes() {
        return times;
    }

    public double getTimesR1() {
        return timesR1;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitR1() {
        return unitR1;
    }

    public double getV() {
        return v;
    }

    public void setAbs(double abs) {
        this.abs = abs;
    }

    public void setI(int i) {
        this.i = i;
    }

    public void setJ(int j) {
        this.j = j;
    }

    public void setTimes(double times) {
        this.times = times;
    }

    public void setTimesR1(double timesR1) {
        this.timesR1 = timesR1;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitR1(String unitR1) {
        this.unitR1 = unitR1;
    }

    public void setV(double v) {
        this.v = v;
    }

    @Override
    public int compareTo(@NonNull FenyaToolBean fenyaToolBean) {
        // Only abs is compared; v, i, j and the units play no part. For example, abs 0.5 against
        // abs 1.2 returns -1, and two beans with equal abs return 0. A NaN abs fails both tests
        // and compares equal to everything.
        if (abs > fenyaToolBean.getAbs()) {
            return 1;
        } else if (abs < fenyaToolBean.getAbs()) {
            return -1;
        } else {
            return 0;
        }

    }
}
