package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.domain.NoticeParam;
import com.evrator.domain.NoticeVerifyDataBean;

import java.util.HashMap;
import java.util.Map;

public class NoticeVerifyPresenter extends BasePresenter<NoticeView> implements NoticeVerifyPresenterContract {

    @Inject
    public NoticeModel model;

    public NoticeVerifyPresenter(Context context) {
        super(context);
    }

    @Override
    public void onResult(boolean isToast, boolean isShowProgress, String id) {
        Map<String, String> map = new HashMap<>();
        // The id is encoded with StringUtils2 before it goes into the request map.
        map.put("id", StringUtils2.encode(id));
        // When isToast is true the presenter's context is passed; otherwise the application
        // context is passed.
        model.request(isToast ? context : context.getApplicationContext(), map, isShowProgress, NoticeVerifyDataBean.class, new ResponseCallback<NoticeVerifyDataBean>() {
            @Override
            public void onSuccess(NoticeVerifyDataBean data) {
                String jump_type = data.getData().getJump_type();
                NoticeParam params = data.getData().getParams();

                // jump_type must be non-null, since switching on a null String throws. Every
                // branch, including default, calls hideLoading.
                switch (jump_type) {

                    case "1"://音视频
                        // Type "1" opens the player without checking purchase status.
                        if (TextUtils.equals(params.getType(),"1")){
                            getView().openPlayer(params);
                            getView().hideLoading();
                        } else{
                            // TextUtils.equals treats null as unequal, so a missing is_purchase is
                            // handled as purchased.
                            if (TextUtils.equals(params.getIs_purchase(), "0")) {//没购买
                                getView().openPurchase(params);
                                getView().hideLoading();
                            } else {//已购买
                                if (TextUtils.equals(params.getSpeech_chapter_type(), "1")){
                                    getView().openSpeechChapter(params);
                                    getView().hideLoading();
                                } else {
                                    getView().openChapter(params);
                                    getView().hideLoading();
                                }
                            }
                        }
                        break;
                    case "2": //课程详情
                        getView().openCourse(params);
                        getView().hideLoading();
                        break;
                    case "3": //文章
                        getView().openArticle(params);
                        getView().hideLoading();
                        break;
                    case "4": //专栏
                        getView().openColumn(params);
                        getView().hideLoading();
                        break;
                    case "5": //直播室
                        getView().openLink(params);
                        getView().hideLoading();
                        break;
                    // This case only hides the loading indicator and opens nothing.
                    case "6": //课程列表
                        getView().hideLoading();
                        break;
                    case "7": //H5
                        getView().openWebPage(params);
                        getView().hideLoading();
                        break;
                    case "8": //打卡首页
                    case "9": //完成打卡页
                        // Cases 8 and 9 share the openLink call also used by case 5.
                        getView().openLink(params);
                        getView().hideLoading();
                        break;
                    case "10": //小组
                        getView().openGroup(params);
                        getView().hideLoading();
                        break;
                    case "100":
                        getView().openHome();
                        getView().hideLoading();
                        break;
                    default:
                        getView().hideLoading();
                }
            }


            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                // Loading is hidden on failure too, so the indicator never stays after a request
                // ends.
                getView().hideLoading();
            }
        });
    }
}
