/*
 * Builds a signed request that obtains the SDK config. Its body comes from createJson, and it
 * reports version 5.0.0.
 */
package unnamed;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfigRequest extends BaseRequest {

    @Override
    public String buildUrl(RequestContext requestContext, HashMap<String, String> headers,
                           HashMap<String, String> params) throws JSONException {
        if (params == null) {
            params = new HashMap<>();
        }
        HashMap<String, String> rp = RequestParams.build(requestContext);
        // putAll changes the caller's map in place, and values from the request context overwrite
        // any caller entries with the same key.
        params.putAll(rp);

        Logger3.info("mspl", "cf " + params);

        return super.buildUrl(requestContext, headers, params);
    }

    @Override
    public JSONObject buildBody() throws JSONException {
        return createJson("sdkConfig", "obtain");
    }

    @Override
    public String getVersion() {
        return "5.0.0";
    }


    @Override
    public boolean needsSignature() {
        return true;
    }


}
