package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The star article requests: the tab's navigation, an article's detail, comments and replies,
 * praise, collect, follow, share, report and reading-time records. ArticleEventReporter sends them.
 */
public interface EventReporter extends BaseService {

    <T> void starArticleGreate(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> listener);

    <T> void starArticleDetail(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> listener);

    <T> void starArticleComment(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> listener);

    <T> void starArticleDeleteComment(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> listener);

    <T> void starArticleCommentList(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> listener);

    <T> void starArticleCommentAnswerList(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> listener);

    <T> void starAddShareRecord(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> listener);

    <T> void starArticleCollection(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> listener);

    <T> void starArticleAttentionUser(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> listener);

    <T> void starWatchAddStar(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> listener);

    <T> void recordArticleWatchTime(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> listener);

    <T> void getArticleData(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> listener);

    <T> void reportComment(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> listener);

    <T> void threeClick(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> listener);

    <T> void recordThirdArticleOpen(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> listener);

    <T> void starHomeNavigation(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> listener);

}
