/*
 * Implements EventReporter as a thin table of endpoints. Every request method forwards its
 * context, parameter map, wait flag, response class and callback unchanged to ApiClient.post or
 * ApiClient.get, together with one fixed ApiEndpoint constant. No method builds or checks
 * parameters itself, so the caller's map is all the request data there is. Every call except the
 * watch-time one passes this reporter as its first argument, which is the same object
 * cancelRequests later hands to ApiClient.cancel.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class ArticleEventReporter implements EventReporter {

    /**
     * Creating an article is sent as a POST. The caller picks the result type through
     * rspBeanClasss and listener, which are passed on untouched.
     */
    @Override
    public <T> void starArticleGreate(Context aledtContext, Map<String, String> mainParams, boolean isShowWait, Class<?> rspBeanClasss, ResponseCallback<T> listener) {
        ApiClient.post(this, aledtContext, ApiEndpoint.STAR_ARTICLE_GREATE, mainParams, isShowWait, rspBeanClasss, listener);
    }

    @Override
    public <T> void starArticleDetail(Context aledtContext, Map<String, String> mainParams, boolean isShowWait, Class<?> rspBeanClasss, ResponseCallback<T> listener) {
        // Detail is fetched with GET. The comment list, the reply list and the navigation list
        // also use GET; every other call in this class uses POST.
        ApiClient.get(this, aledtContext, ApiEndpoint.STAR_ARTICAL_DETAIL, mainParams, isShowWait, rspBeanClasss, listener);
    }

    @Override
    public <T> void starArticleComment(Context aledtContext, Map<String, String> mainParams, boolean isShowWait, Class<?> rspBeanClasss, ResponseCallback<T> listener) {
        //评论
        ApiClient.post(this, aledtContext, ApiEndpoint.STAR_ARTICLE_COMMENT, mainParams, isShowWait, rspBeanClasss, listener);
    }

    /**
     * Deleting a comment is a POST to its own endpoint. The comment to delete can only be
     * identified inside mainParams, because no other argument carries request data.
     */
    @Override
    public <T> void starArticleDeleteComment(Context aledtContext, Map<String, String> mainParams, boolean isShowWait, Class<?> rspBeanClasss, ResponseCallback<T> listener) {
        //删除评论

        ApiClient.post(this, aledtContext, ApiEndpoint.STAR_ARTICLE_DELETE_COMMENT, mainParams, isShowWait, rspBeanClasss, listener);
    }

    @Override
    public <T> void starArticleCommentList(Context aledtContext, Map<String, String> mainParams, boolean isShowWait, Class<?> rspBeanClasss, ResponseCallback<T> listener) {
        //文章评论列表

        ApiClient.get(this, aledtContext, ApiEndpoint.STAR_ARTICAL_COMMENT_LIST, mainParams, isShowWait, rspBeanClasss, listener);
    }

    /**
     * Replies are listed by GET. The comment they belong to can only be given through mainParams.
     */
    @Override
    public <T> void starArticleCommentAnswerList(Context aledtContext, Map<String, String> mainParams, boolean isShowWait, Class<?> rspBeanClasss, ResponseCallback<T> listener) {
        //评论回复列表

        ApiClient.get(this, aledtContext, ApiEndpoint.STAR_ARTICAL_COMMENT_ANSWER_LIST, mainParams, isShowWait, rspBeanClasss, listener);
    }

    @Override
    public <T> void starAddShareRecord(Context aledtContext, Map<String, String> mainParams, boolean isShowWait, Class<?> rspBeanClasss, ResponseCallback<T> listener) {
        //添加分享记录
        ApiClient.post(this, aledtContext, ApiEndpoint.STAR_ADD_SHARE_RECORD, mainParams, isShowWait, rspBeanClasss, listener);
    }

    @Override
    public <T> void starArticleCollection(Context aledtContext, Map<String, String> mainParams, boolean isShowWait, Class<?> rspBeanClasss, ResponseCallback<T> listener) {
        ApiClient.post(this, aledtContext, ApiEndpoint.STAR_ARTICLE_COLLECTION, mainParams, isShowWait, rspBeanClasss, listener);
    }

    @Override
    public <T> void starArticleAttentionUser(Context aledtContext, Map<String, String> mainParams, boolean isShowWait, Class<?> rspBeanClasss, ResponseCallback<T> listener) {
        //用户关注

        ApiClient.post(this, aledtContext, ApiEndpoint.STAR_ARTICLE_ATTENTION_USER, mainParams, isShowWait, rspBeanClasss, listener);
    }

    @Override
    public <T> void starWatchAddStar(Context aledtContext, Map<String, String> mainParams, boolean isShowWait, Class<?> rspBeanClasss, ResponseCallback<T> listener) {

        ApiClient.post(this, aledtContext, ApiEndpoint.STAR_WATCH_ADD_STAR, mainParams, isShowWait, rspBeanClasss, listener);
    }

    /**
     * Unlike every other method here, this one passes null rather than this as ApiClient.post's
     * first argument. So this request does not carry the reporter object that cancelRequests later
     * hands to ApiClient.cancel.
     */
    @Override
    public <T> void recordArticleWatchTime(Context aledtContext, Map<String, String> mainParams, boolean isShowWait, Class<?> rspBeanClasss, ResponseCallback<T> listener) {

        //文章阅读时长

        ApiClient.post(null, aledtContext, ApiEndpoint.RECORD_ARTILCE_WATCH_TIME, mainParams, isShowWait, rspBeanClasss, listener);
    }

    @Override
    public <T> void getArticleData(Context aledtContext, Map<String, String> mainParams, boolean isShowWait, Class<?> rspBeanClasss, ResponseCallback<T> listener) {

        ApiClient.post(this, aledtContext, ApiEndpoint.GET_ARTICLE_DATA, mainParams, isShowWait, rspBeanClasss, listener);
    }

    @Override
    public <T> void reportComment(Context aledtContext, Map<String, String> mainParams, boolean isShowWait, Class<?> rspBeanClasss, ResponseCallback<T> listener) {


        ApiClient.post(this, aledtContext, ApiEndpoint.REPORT_COMMENT, mainParams, isShowWait, rspBeanClasss, listener);
    }

    @Override
    public <T> void threeClick(Context aledtContext, Map<String, String> mainParams, boolean isShowWait, Class<?> rspBeanClasss, ResponseCallback<T> listener) {


        ApiClient.post(this, aledtContext, ApiEndpoint.THREE_CLICK, mainParams, isShowWait, rspBeanClasss, listener);
    }

    @Override
    public <T> void recordThirdArticleOpen(Context aledtContext, Map<String, String> mainParams, boolean isShowWait, Class<?> rspBeanClasss, ResponseCallback<T> listener) {


        ApiClient.post(this, aledtContext, ApiEndpoint.RECORD_THIRED_ARTICLE_OPEN, mainParams, isShowWait, rspBeanClasss, listener);
    }

    @Override
    public <T> void starHomeNavigation(Context aledtContext, Map<String, String> mainParams, boolean isShowWait, Class<?> rspBeanClasss, ResponseCallback<T> listener) {
        // The star tab's navigation list.
        ApiClient.get(this, aledtContext, ApiEndpoint.HOME_STAR_TYPE_LIST, mainParams, isShowWait, rspBeanClasss, listener);
    }

    /**
     * Hands this reporter to ApiClient.cancel. It is the same object given as the first argument
     * to every request here except recordArticleWatchTime.
     */
    @Override
    public void cancelRequests() {
        ApiClient.cancel(this);

    }
}
