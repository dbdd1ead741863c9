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
        // The id is encoded with StringUtils before it goes into the request map.
        map.put("id", StringUtils.nullToEmpty(id));
        // When isToast is true the presenter's context is passed; otherwise the application
        // context is passed.
        model.request(isToast ? context : context.getApplicationContext(), map, isShowProgress, NoticeVerifyDataBean.class, new ResponseCallback<NoticeVerifyDataBean>() {
            @Override
            public void onSuccess(NoticeVerifyDataBean data) {
                String jump_type = data.getData().getJump_type();
                NoticeParam params = data.getData().getParams();

                // jump_type must be non-null, since switching on a null String throws. Every
                // branch, including default, closes the page.
                switch (jump_type) {

                    case "1"://音视频
                        // Type "1" (in-app live) opens the live without checking purchase status.
                        if (TextUtils.equals(params.getType(),"1")){
                            getView().openLiveByStatus(params);
                            getView().exitPage();
                        } else{
                            // TextUtils.equals treats null as unequal, so a missing is_purchase is
                            // handled as purchased.
                            if (TextUtils.equals(params.getIs_purchase(), "0")) {//没购买
                                getView().openSpeechBuy(params);
                                getView().exitPage();
                            } else {//已购买
                                if (TextUtils.equals(params.getSpeech_chapter_type(), "1")){
                                    getView().openAudioPlay(params);
                                    getView().exitPage();
                                } else {
                                    getView().openVideoDetails(params);
                                    getView().exitPage();
                                }
                            }
                        }
                        break;
                    case "2": //课程详情
                        getView().openCourseDirectory(params);
                        getView().exitPage();
                        break;
                    case "3": //文章
                        getView().openArticleMessages(params);
                        getView().exitPage();
                        break;
                    case "4": //专栏
                        getView().openMessageList(params);
                        getView().exitPage();
                        break;
                    case "5": //直播室
                        getView().openLiveByStatus(params);
                        getView().exitPage();
                        break;
                    // This case opens nothing and only closes the page.
                    case "6": //课程列表
                        getView().exitPage();
                        break;
                    case "7": //H5
                        getView().openWebPage(params);
                        getView().exitPage();
                        break;
                    case "8": //打卡首页
                    case "9": //完成打卡页
                        // Cases 8 and 9 open the live like case 5.
                        getView().openLiveByStatus(params);
                        getView().exitPage();
                        break;
                    case "10": //小组
                        getView().openMessageList(params);
                        getView().exitPage();
                        break;
                    case "100":
                        getView().exitPage();
                        break;
                    default:
                        getView().exitPage();
                }
            }


            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                // The page closes on failure too, so it never stays after a request ends.
                getView().exitPage();
            }
        });
    }
}
