// Stand-in name for the Alipay SDK's JSON array, which its served AAR ships only under the
// minified name org.json.alipay.a; parsing is the served class's.
package org.json.alipay;

public class JSONArray extends a {

    public JSONArray(String json) {
        super(json);
    }
}
