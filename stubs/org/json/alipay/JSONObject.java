// Stand-in name for the Alipay SDK's JSON object, which its served AAR ships only under the
// minified name org.json.alipay.b; parsing is the served class's.
package org.json.alipay;

public class JSONObject extends b {

    public JSONObject(String json) {
        super(json);
    }
}
