/*
 * On load, sends the view's keyword under the "keyword" field through the injected repository. On
 * success it shows a fixed thank-you toast and tells the view that the feedback succeeded. The
 * repository must be injected before onLoad runs.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.BaseBean;

import java.util.HashMap;
import java.util.Map;

public class KeywordPresenter extends BasePresenter<KeywordContract> implements LoadCallback {
    @Inject
    public CommitSearchReporter repository;

    public KeywordPresenter(Context context) {
        super(context);
    }

    @Override
    public void onLoad(boolean isRefresh, boolean isMore) {
        Map<String, String> data = new HashMap<>();
        data.put("keyword", this.getView().getKeyword());
        // A refresh uses the presenter's own context; other loads use the application context. The
        // response is parsed as a plain BaseBean, and its contents are ignored.
        this.repository.request(isRefresh ? this.context : this.context.getApplicationContext(), data, isMore, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean nullDataBean) {
                ToastUtils.show("已通知，感谢您的帮助");
                KeywordPresenter.this.getView().onFeedbackSuccess();
            }
        });
    }
}
