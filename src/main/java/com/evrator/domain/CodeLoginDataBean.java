/*
 * Wraps a CodeLoginBean in a field named data, alongside what BaseBean adds.
 */
package com.evrator.domain;

public class CodeLoginDataBean extends BaseBean {
    private CodeLoginBean data;

    public CodeLoginBean getData() {
        return data;
    }

    public void setData(CodeLoginBean data) {
        this.data = data;
    }
}
