/*
 * Adds to BaseBean a nested DataBean that holds three Integer counts: meet, new_power and remain.
 */
package com.evrator.domain;

public class GetPrizeElecDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The counts are boxed Integers, so a missing value stays null rather than zero. Unboxing a
     * null result throws NullPointerException; for example, int r = getRemain() throws while
     * remain is unset.
     */
    public static class DataBean {
        private Integer meet;
        private Integer new_power;
        private Integer remain;

        public Integer getMeet() {
            return meet;
        }

        public Integer getNew_power() {
            return new_power;
        }

        public Integer getRemain() {
            return remain;
        }

        public void setMeet(Integer meet) {
            this.meet = meet;
        }

        public void setNew_power(Integer new_power) {
            this.new_power = new_power;
        }

        public void setRemain(Integer remain) {
            this.remain = remain;
        }
    }
}
