/*
 * Immutable pair of envelope and body strings. parseBody turns the body into a JSON object each
 * time it is called and stores nothing.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Letter {
    public final String envelope;
    public final String body;

    public Letter(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public String getEnvelope() {
        return this.envelope;
    }

    public JSONObject parseBody() {
        // Null comes back in two cases: a null or empty body, and a body that fails to parse,
        // whose error is logged. Callers cannot tell these cases apart.
        if (TextUtils.isEmpty(this.body)) {
            return null;
        }
        try {
            return new JSONObject(this.body);
        } catch (Exception e) {
            Logger3.e(e);
            return null;
        }
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", this.envelope, this.body);
    }
}
