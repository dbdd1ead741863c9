/*
 * Loads one chapter preview for the view and shows a blocking progress dialog while the request
 * runs. initView starts the first load, and the model's callback drives the dialog: onStart shows
 * it, and both onError and onSuccess dismiss it. A successful result is kept in the preview field,
 * which getPreview returns, and is passed to the view. initBanner separately fills the view's
 * banner from the model's banner data.
 */
package unnamed;

import android.content.Context;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.R;
import com.evrator.dialog.NetRequestDialog;
import com.evrator.domain.ChapterPreviewBean;
import com.evrator.domain.ChapterPreviewDataBean;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import okhttp3.Request;

public class ChapterPreviewPresenter extends BasePresenter<ChapterPreviewView> implements IChapterPreviewPresenter {


    @Inject
    public IChapterPreviewModel model;
    /**
     * Stays null until a load succeeds with non-null data, and getPreview returns it as is.
     */
    public ChapterPreviewBean preview;
    /**
     * Created lazily on the first request and reused by every later request.
     */
    public NetRequestDialog dialog;

    public ChapterPreviewPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void initView() {
        loadChapterPreview(true, false);
    }

    @Override
    public void loadChapterPreview(boolean isRefreshData, boolean islocalRequest) {
        Map<String, String> map = new HashMap<>();
        map.put("chapter_id", getView().getChapterId());
        model.requestChapterPreview(isRefreshData ? mContext : mContext.getApplicationContext(), map, islocalRequest, ChapterPreviewDataBean.class, new ResponseCallback<ChapterPreviewDataBean>() {

            @Override
            public void onStart(Request request, int id) {
                super.onStart(request, id);
                if (dialog == null) {
                    dialog = new NetRequestDialog(mContext);
                }
                // The dialog cannot be closed by touch or back, so only the error or success
                // callback dismisses it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                dialog.setTitleText("音频处理中");
                dialog.showLoading();
            }

            @Override
            public void onError(String errMsg, int errorNo) {
                super.onError(errMsg, errorNo);
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Only error code 1002 closes the page, after a 1500 ms delay; any other error
                // just dismisses the dialog and leaves the page open.
                if (errorNo == 1002) {
                    Observable.timer(1500, TimeUnit.MILLISECONDS).subscribe(new DataCallback<Long>() {
                        @Override
                        public void call(Long aLong) {

                            getView().closePage();
                        }
                    }, new DataCallback<Throwable>() {
                        // Errors from the timer are ignored.
                        @Override
                        public void call(Throwable ex) {

                        }
                    });
                }
            }

            @Override
            public void onSuccess(ChapterPreviewDataBean chapterPreviewDataBean) {
                preview = chapterPreviewDataBean.getData();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Null data keeps the page as it is, with no view callback.
                if (preview != null) {
                    getView().onChapterPreviewLoaded(preview);
                }
            }
        });
    }

    public final void initBanner() {
        // Each page uses a new BannerHolder, with two indicator icons centered horizontally, and
        // looping is turned off.
        getView().getBanner().setPages(new HolderCreator<BannerHolder>() {
            @Override
            public BannerHolder createHolder() {
                return new BannerHolder();
            }
        }, model.getBannerData()).setPageIndicator(new int[]{R.mipmap.icon_home_white, R.mipmap.icon_home_orange}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setCanLoop(false);
    }

    @Override
    public ChapterPreviewBean getPreview() {
        return preview;
    }
}
