// Stand-in for Easemob IM's EMValueCallBack: the outcome of a call that yields a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String errorMsg);
}
