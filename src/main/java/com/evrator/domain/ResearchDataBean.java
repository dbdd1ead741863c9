/*
 * Carries one ResearchBean in data beside the BaseBean fields; it is null until setData.
 */
package com.evrator.domain;

public class ResearchDataBean extends BaseBean {
    private ResearchBean data;

    public ResearchBean getData() {
        return data;
    }

    public void setData(ResearchBean data) {
        this.data = data;
    }
}
