/*
 * Holds a list of body maps and an ext map of free-form String-to-Object values; both are stored
 * and returned without copying, so callers must cast the values they read.
 */
package com.evrator.domain;

import java.util.List;
import java.util.Map;

public class PayLoad {

    private List<Map<String, Object>> bodies;
    private Map<String, Object> ext;

    public List<Map<String, Object>> getBodies(){
        return bodies;
    }

    public Map<String, Object> getExt(){
        return ext;
    }

    public void setBodies(List<Map<String, Object>> bodies){
        this.bodies = bodies;
    }

    public void setExt(Map<String, Object> ext){
        this.ext = ext;
    }
}
