/*
 * Realm network request with no result value. mapSuccess discards the response, and checkResult
 * calls resultOrThrow and ignores its Void result.
 */
package unnamed;

import io.realm.internal.network.NetworkRequest;

public abstract class VoidNetworkRequest extends NetworkRequest<Void> {
    public void checkResult() {
        super.resultOrThrow();
    }

    @Override
    public Void mapSuccess(Object response) {
        return null;
    }
}
