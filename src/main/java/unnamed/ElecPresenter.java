/*
 * Drives a page that is filled almost entirely from one server payload, fetched by loadElecData
 * and kept in elecBean. Each successful load replaces elecBean, shows or hides each block and
 * refills the presenter-owned lists the adapters display. initViews must run before the first load
 * succeeds, because the success handler calls setNewData on the adapters it creates. signIn,
 * addPower, loadThemeDetail and the task buttons read ids or counters from elecBean, so they need
 * a completed load. Every request passes the presenter's own context when showDialog is true and
 * the application context otherwise, with isBackground passed unchanged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrator.R;
import com.evrator.domain.AddElecPowerDataBean;
import com.evrator.domain.BaseBean;
import com.evrator.domain.ElecBean;
import com.evrator.domain.ElecDataBean;
import com.evrator.domain.ElecNewInviteBean;
import com.evrator.domain.ElecNewWorkBean;
import com.evrator.domain.ElecPowerMsgDataBean;
import com.evrator.domain.ElecPrize;
import com.evrator.domain.ElecRinfo;
import com.evrator.domain.ElecSginDataBean;
import com.evrator.domain.ElecShareCommandDataBean;
import com.evrator.domain.ElecTheme;
import com.evrator.domain.ElecUnSubLiveDataBean;
import com.evrator.domain.ElecUnSubLiveItemBean;
import com.evrator.domain.ElecUserInfo;
import com.evrator.domain.ElecUserPowerDataBean;
import com.evrator.domain.ElecWork;
import com.evrator.domain.ElectNewPersonDataBean;
import com.evrator.domain.GetPrizeElecDataBean;
import com.evrator.domain.LiveDetailProductItemBean;
import com.evrator.domain.LiveDetailVideoItemBean;
import com.evrator.domain.LiveThemeBean;
import com.evrator.domain.LiveThemeDataBean;
import com.evrator.domain.SignMessage;
import com.evrator.domain.UnSubescibeLiveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ElecPresenter extends BasePresenter<ElecView> implements ElecContract {
    /**
     * Client for most requests; liveApi below serves only addPower and loadThemeDetail.
     */
    @Inject
    public ElecRequests elecApi;

    @Inject
    public LiveApi2 liveApi;

    /**
     * All adapters stay null until initViews creates each one over its matching list below.
     */
    public ElecThemeAdapter themeAdapter;
    public ElecInviteAdapter inviteAdapter;
    public ProductAdapter productAdapter;
    public LiveDetailVideoAdapter videoAdapter;
    public TargetWorkAdapter taskAdapter;
    public PrizeAdapter prizeAdapter;

    /**
     * Null until the first successful loadElecData, then replaced whole on each later success;
     * signIn also changes its sign fields in place before reloading.
     */
    public ElecBean elecBean;

    /**
     * Backing lists handed to the adapters in initViews; loadElecData clears and refills these
     * same instances rather than creating new lists.
     */
    public List<ElecTheme> themeList = new ArrayList<>();
    public List<ElecNewInviteBean> myInviteList = new ArrayList<>();
    public List<LiveDetailVideoItemBean> videoList = new ArrayList<>();
    public List<LiveDetailProductItemBean> productList = new ArrayList<>();
    public List<ElecWork> taskList = new ArrayList<>();
    public List<ElecPrize> prizeList = new ArrayList<>();

    /**
     * Makes the new-user and old-user dialog check run only on the first successful load for this
     * presenter; it is set even when no rinfo arrives.
     */
    public boolean newUserChecked = false;

    public ElecPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadPageData(boolean showDialog, boolean isBackground) {
        // The page's first load: the same request as a reload.
        loadElecData(showDialog, isBackground);
    }

    @Override
    public void signIn(boolean showDialog, boolean isBackground) {
        HashMap<String, String> params = new HashMap<>();
        elecApi.getElecSign(showDialog ? context : context.getApplicationContext(), params, isBackground, ElecSginDataBean.class, new ResponseCallback<ElecSginDataBean>() {
            @Override
            public void onSuccess(ElecSginDataBean bean) {
                // Updates the local counters before the server reload so the result shows at once:
                // with num 3, power 10 and a response power of 5 the view shows 4 and 15. Needs
                // elecBean to be loaded.
                SignMessage signMessage = getElecBean().getResSign();
                signMessage.setNum(signMessage.getNum() + 1);
                signMessage.setPower(signMessage.getPower() + bean.getData().getPower());
                getView().showSignMessage(signMessage);
                // Marks today as signed and disables the button; the reload below then replaces
                // elecBean and redraws the sign block from server data.
                elecBean.setIs_sign_today("1");
                getView().setSignState(false);
                loadElecData(false, false);
            }
        });
    }

    @Override
    public void getPrize(boolean showDialog, boolean isBackground, int type, String inviteCode) {
        Map<String, String> params = new HashMap<>();
        // A null or empty code sends no invite_code key at all, not an empty value.
        if (!TextUtils.isEmpty(inviteCode)) {
            params.put("invite_code", inviteCode);
        }
        elecApi.getElecPrize(showDialog ? context : context.getApplicationContext(), params, isBackground, GetPrizeElecDataBean.class, new ResponseCallback<GetPrizeElecDataBean>() {
            @Override
            public void onSuccess(GetPrizeElecDataBean bean) {
                GetPrizeElecDataBean.DataBean data = bean.getData();
                // Type 1 reloads the page, shows the task dialog and hides the invite entry only
                // when a code was sent; type 2 shows the newcomer dialog; type 3 hides the invite
                // entry and toasts the server message; any other type only updates the power.
                switch (type) {
                    case 1:
                        loadElecData(false, false);
                        getView().showNewElecTaskDialog(bean);
                        if (!TextUtils.isEmpty(inviteCode)) {
                            getView().setInviteCodeVisible(false);
                        }
                        break;
                    case 2:
                        getView().showNewComerRecommendDialog(bean);
                        break;
                    case 3:
                        getView().setInviteCodeVisible(false);
                        ToastUtils.show(bean.getMsg());
                        break;
                }
                // Runs for every type; string concatenation turns the remain value into the text
                // shown.
                getView().setPower("" + data.getRemain()); //设置新的电量
            }
        });
    }

    @Override
    public void addPower(boolean showDialog, boolean isBackground) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "9");
        // The object id is the theme id from the last loaded payload, so elecBean must be set.
        params.put("obj_id", getElecBean().getClickThemeId());
        liveApi.addElecPower(showDialog ? context : context.getApplicationContext(), params, isBackground, AddElecPowerDataBean.class, new ResponseCallback<AddElecPowerDataBean>() {
            @Override
            public void onSuccess(AddElecPowerDataBean bean) {
                // The message goes through StringUtils.nullToEmpty before display. A null or empty
                // message shows no toast.
                if (!TextUtils.isEmpty(bean.getData().getPower_msg())) {
                    ToastUtils.show(StringUtils.nullToEmpty(bean.getData().getPower_msg()));
                }
            }
        });
    }

    @Override
    public ElecBean getElecBean() {
        return elecBean;
    }

    @Override
    public void loadElecData(boolean showDialog, boolean isBackground) {
        HashMap<String, String> params = new HashMap<>();
        elecApi.getElecInfoNew(showDialog ? context : context.getApplicationContext(), params, isBackground, ElecDataBean.class, new ResponseCallback<ElecDataBean>() {
            @Override
            public void onFailure(String errorEvent, int errorCode) {
                // Adds nothing to the base failure handling; on failure elecBean and all blocks
                // keep their previous state.
                super.onFailure(errorEvent, errorCode);
            }

            @Override
            public void onSuccess(ElecDataBean bean) {
                // 0 is the value of View.VISIBLE, so the content is revealed only once data has
                // arrived.
                getView().setContentVisibility(0);
                elecBean = bean.getData();

                String power_msg = elecBean.getPower_msg();

                ElecUserInfo user_info = elecBean.getUser_info();
                ElecRinfo rinfo = elecBean.getRinfo();
                List<ElecTheme> theme = elecBean.getTheme();
                List<LiveDetailProductItemBean> product = elecBean.getProduct();
                List<LiveDetailVideoItemBean> video = elecBean.getVideo();
                List<ElecWork> task = elecBean.getTask();
                List<ElecPrize> prize = elecBean.getPrize();

                //任务电音相关数据
                List<ElecNewWorkBean> myTask = elecBean.getMyTask();
                List<ElecNewInviteBean> myInvite = elecBean.getMyInvite();
                String remain_chance = elecBean.getRemain_chance();
                SignMessage resSign = elecBean.getResSign();
                String is_sign_today = elecBean.getIs_sign_today();
                // TextUtils.equals accepts null, so a missing flag, like any value other than "2",
                // hides the invite-code entry.
                if (TextUtils.equals(elecBean.getIs_write_invite_code(), "2")) {//判断是否展示填写邀请码界面 2-展示界面
                    getView().setInviteCodeVisible(true);
                } else {
                    getView().setInviteCodeVisible(false);
                }

                // is_new "1" with meet "2" shows the first-input dialog with have_new_power;
                // is_new "2" with meet "2" shows the old-user dialog with lower_remain; every
                // other combination, or a null rinfo, shows nothing.
                if (!newUserChecked) {
                    if (rinfo != null) {
                        if (TextUtils.equals(rinfo.getIs_new(), "1")) {
                            if (TextUtils.equals(elecBean.getMeet(), "2")) {
                                //显示新用户流程
                                getView().showFirstInputElecDialog(rinfo.getHave_new_power());
                            }
                        } else if (TextUtils.equals(rinfo.getIs_new(), "2")) {
                            if (TextUtils.equals(elecBean.getMeet(), "2")) {
                                getView().showOldUserFirstElecDialog(elecBean.getLower_remain());
                            }
                        }
                    }
                    newUserChecked = true;
                }

                getView().showUserInfo(user_info);

                // A null or empty theme list only hides the block; themeList keeps its earlier
                // items.
                if (theme != null && theme.size() > 0) {
                    getView().setThemeBlockVisibility(View.VISIBLE);
                    themeList.clear();
                    themeList.addAll(theme);
                    themeAdapter.setNewData(themeList);
                    themeAdapter.notifyDataSetChanged();
                } else {
                    getView().setThemeBlockVisibility(View.GONE);
                }

                getView().showBanner(elecBean.getBanner());

                //任务电音相关数据
                if (resSign != null) {
                    // The sign block shows only when resSign is present; is_sign_today "1"
                    // disables the button and any other value, null included, enables it.
                    getView().setEveryDaySignVisibility(View.VISIBLE);
                    getView().showSignMessage(resSign);
                    if (TextUtils.equals(is_sign_today, "1")) {//如果当天还没有签到，输出按钮可用
                        getView().setSignState(false);
                    } else {
                        getView().setSignState(true);
                    }
                } else {
                    getView().setEveryDaySignVisibility(View.GONE);
                }

                if (myTask != null && myTask.size() > 0) {
                    getView().setNewHandVisibility(View.VISIBLE);
                    // Each task entry of type "1", "2" or "3" sets one status on the view; entries
                    // of other types are skipped, and a later entry of the same type overwrites an
                    // earlier one.
                    for (int i = 0; i < myTask.size(); i++) {
                        ElecNewWorkBean elecNewWorkBean = myTask.get(i);
                        String type = elecNewWorkBean.getType();
                        switch (type) {
                            case "1":
                                getView().setWriteMsgTaskStatus(elecNewWorkBean.getStatus());
                                break;
                            case "2":
                                getView().setAppointTaskStatus(elecNewWorkBean.getStatus());
                                break;
                            case "3":
                                getView().setLiveTaskStatus(elecNewWorkBean.getStatus());
                                break;
                        }
                    }
                } else {
                    getView().setNewHandVisibility(View.GONE);
                }

                // The new-person block shows only when show_myInvite is exactly "1".
                if (TextUtils.equals(elecBean.getShow_myInvite(), "1")) {
                    getView().setNewPersonBlockVisible(true);
                } else {
                    getView().setNewPersonBlockVisible(false);
                }

                // VISIBLE is passed when invites exist and GONE when the list is null or empty; in
                // the empty case myInviteList keeps its earlier rows.
                if (myInvite != null && myInvite.size() > 0) {
                    getView().setInviteEmpty(View.VISIBLE);
                    myInviteList.clear();
                    myInviteList.addAll(myInvite);
                    inviteAdapter.setNewData(myInviteList);
                    inviteAdapter.notifyDataSetChanged();
                } else {
                    getView().setInviteEmpty(View.GONE);
                }

                // Unlike the theme, task and prize blocks, products and videos are cleared when
                // empty so old items do not stay in the grid.
                boolean hasProduct = (product != null && product.size() > 0);
                if (hasProduct) {
                    productList.clear();
                    productList.addAll(product);
                    productAdapter.setNewData(productList);
                    productAdapter.notifyDataSetChanged();
                } else {
                    productList.clear();
                    productAdapter.notifyDataSetChanged();
                }

                boolean hasVideo = (video != null && video.size() > 0);
                if (hasVideo) {
                    videoList.clear();
                    videoList.addAll(video);
                    videoAdapter.setNewData(videoList);
                    videoAdapter.notifyDataSetChanged();
                } else {
                    videoList.clear();
                    videoAdapter.notifyDataSetChanged();
                }

                // The shared product/video area is hidden only when both lists are empty; either
                // one alone keeps it visible.
                if (!hasProduct && !hasVideo) {
                    getView().setProductVideoEmpty(View.GONE);
                } else {
                    getView().setProductVideoEmpty(View.VISIBLE);
                }

                // Same pattern as themes: an empty task list hides the block and leaves taskList
                // as it was.
                if (task != null && task.size() > 0) {
                    getView().setWorkBlockVisibility(View.VISIBLE);
                    taskList.clear();
                    taskList.addAll(task);
                    taskAdapter.setNewData(taskList);
                    taskAdapter.notifyDataSetChanged();
                } else {
                    getView().setWorkBlockVisibility(View.GONE);
                }

                // Passed through as the server sent it, null included.
                getView().setRemainChance(remain_chance);

                if (prize != null && prize.size() > 0) {
                    getView().setPrizeBlockVisibility(View.VISIBLE);
                    prizeList.clear();
                    prizeList.addAll(prize);
                    prizeAdapter.setNewData(prizeList);
                    prizeAdapter.notifyDataSetChanged();
                } else {
                    getView().setPrizeBlockVisibility(View.GONE);
                }

                // The rules text comes from the payload's guize field and is refreshed on every
                // load.
                getView().setElecDesc(elecBean.getGuize());
            }
        });
    }

    @Override
    public void loadThemeDetail(boolean showDialog, boolean isBackground) {
        Map<String, String> params = new HashMap<>();
        // Uses the same clicked-theme id as addPower, so elecBean must be loaded first.
        params.put("id", getElecBean().getClickThemeId());
        liveApi.getLiveThemeDetail(showDialog ? context : context.getApplicationContext(), params, isBackground, LiveThemeDataBean.class, new ResponseCallback<LiveThemeDataBean>() {
            @Override
            public void onFailure(String errorEvent, int errorCode) {
                super.onFailure(errorEvent, errorCode);
            }

            @Override
            public void onSuccess(LiveThemeDataBean bean) {
                LiveThemeBean themeBean = bean.getData();
                getView().showThemeShareDialog(themeBean);
            }
        });
    }

    @Override
    public void completeShare(boolean showDialog, boolean isBackground) {
        HashMap<String, String> params = new HashMap<>();
        // Sends no parameters; on success it refreshes only the power figure, not the whole page,
        // and sets the write-message task to status "3" locally.
        elecApi.getFinishPersonMessageElec(showDialog ? context : context.getApplicationContext(), params, isBackground, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                loadUserPower(false, false);
                getView().setWriteMsgTaskStatus("3");
            }
        });
    }

    @Override
    public void loadShareCommand(boolean showDialog, boolean isBackground) {
        HashMap<String, String> params = new HashMap<>();
        elecApi.getElecShareCommand(showDialog ? context : context.getApplicationContext(), params, isBackground, ElecShareCommandDataBean.class, new ResponseCallback<ElecShareCommandDataBean>() {
            @Override
            public void onSuccess(ElecShareCommandDataBean bean) {
                // The share text is passed to the view exactly as the server sent it.
                getView().showShareText(bean.getData());
            }
        });
    }

    @Override
    public void loadUnSubLive(boolean showDialog, boolean isBackground) {
        HashMap<String, String> params = new HashMap<>();
        elecApi.getUnLiveList(showDialog ? context : context.getApplicationContext(), params, isBackground, ElecUnSubLiveDataBean.class, new ResponseCallback<ElecUnSubLiveDataBean>() {
            @Override
            public void onSuccess(ElecUnSubLiveDataBean bean) {
                // Copies id, title, time and image of each item into the bean type the subscribe
                // dialog expects.
                List<ElecUnSubLiveItemBean> data = bean.getData();
                List<UnSubescibeLiveBean> unSubList = new ArrayList<>();
                for (ElecUnSubLiveItemBean itemBean : data) {
                    UnSubescibeLiveBean unSubescibeLiveBean = new UnSubescibeLiveBean();
                    unSubescibeLiveBean.setId(itemBean.getId());
                    unSubescibeLiveBean.setNew_title(itemBean.getNew_title());
                    unSubescibeLiveBean.setLive_time(itemBean.getLive_time());
                    unSubescibeLiveBean.setLive_image(itemBean.getLive_image());
                    unSubList.add(unSubescibeLiveBean);
                }
                // With no items the user gets a toast and no dialog opens.
                if (unSubList.size() == 0) {
                    ToastUtils.show("暂无可预约直播");
                    return;
                }
                getView().showUnSubscribeLiveDialog(unSubList);
            }
        });
    }

    @Override
    public void loadNewPerson(boolean showDialog, boolean isBackground, String inviteCode) {
        Map<String, String> params = new HashMap<>();
        // The code is passed through StringUtils.nullToEmpty before sending.
        params.put("invite_code", StringUtils.nullToEmpty(inviteCode));
        elecApi.getElecNewPersonPrize(showDialog ? context : context.getApplicationContext(), params, isBackground, ElectNewPersonDataBean.class, new ResponseCallback<ElectNewPersonDataBean>() {
            @Override
            public void onSuccess(ElectNewPersonDataBean bean) {
                // Hands the response data to the view's first-use dialog; nothing is stored on the
                // presenter.
                getView().showFirstElecDialog(bean.getData());
            }
        });
    }

    @Override
    public void initViews() {
        // Base setup runs first. Each list then gets an adapter bound to its presenter-owned list,
        // load-more turned off and nested scrolling disabled so the enclosing page scrolls them;
        // themes, products, videos and prizes use two-column grids, invites and tasks a single
        // column.
        super.initViews();

        themeAdapter = new ElecThemeAdapter(themeList);
        themeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the adapter's own data at the clicked position, which is
                // themeList after setNewData.
                ElecTheme themeBean = (ElecTheme) adapter.getData().get(position);
                getView().openTheme(themeBean);
            }
        });
        themeAdapter.setEnableLoadMore(false);
        getView().getThemeRecyclerView().setNestedScrollingEnabled(false);
        getView().getThemeRecyclerView().setLayoutManager(new GridLayoutManager(context, 2));
        getView().getThemeRecyclerView().setAdapter(themeAdapter);

        // An invite row (an invited user's task progress) opens nothing: its rows hold
        // ElecNewInviteBean, not the ElecTheme of the venue rows.
        inviteAdapter = new ElecInviteAdapter(myInviteList);
        inviteAdapter.setEnableLoadMore(false);
        getView().getRecommendRecyclerView().setNestedScrollingEnabled(false);
        getView().getRecommendRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecommendRecyclerView().setAdapter(inviteAdapter);

        productAdapter = new ProductAdapter(productList);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveDetailProductItemBean productBean = (LiveDetailProductItemBean) adapter.getData().get(position);
                getView().openProduct(productBean);
            }
        });
        productAdapter.setEnableLoadMore(false);
        getView().getPdfRecyclerView().setNestedScrollingEnabled(false);
        getView().getPdfRecyclerView().setLayoutManager(new GridLayoutManager(context, 2));
        getView().getPdfRecyclerView().setAdapter(productAdapter);

        videoAdapter = new LiveDetailVideoAdapter(videoList);
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveDetailVideoItemBean videoBean = (LiveDetailVideoItemBean) adapter.getData().get(position);
                getView().openVideo(videoBean);
            }
        });
        videoAdapter.setEnableLoadMore(false);
        getView().getVideoRecyclerView().setNestedScrollingEnabled(false);
        getView().getVideoRecyclerView().setLayoutManager(new GridLayoutManager(context, 2));
        getView().getVideoRecyclerView().setAdapter(videoAdapter);

        taskAdapter = new TargetWorkAdapter(taskList);
        // Only the view with id txtFinish reacts. The item is chosen by matching its title text
        // exactly, so a title that differs in any character does nothing.
        taskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.txtFinish) {
                    ElecWork elecWork = (ElecWork) adapter.getData().get(position);
                    String title = elecWork.getTitle();
                    switch (title) {
                        case "1、分享主题馆礼包":
                            // "0" means no theme id is left; otherwise a minimal ElecTheme
                            // carrying only the id and an open flag is built and opened.
                            String themeId = getElecBean().getClickThemeId();
                            if (TextUtils.equals(themeId, "0")) {
                                ToastUtils.show("主题馆已全部分享完毕");
                            } else {
                                ElecTheme elecTheme = new ElecTheme();
                                elecTheme.setTheme_id(themeId);
                                elecTheme.setIs_open("1");//需要手动设置是开放的
                                getView().openTheme(elecTheme);
                            }
                            break;
                        case "2、主题馆一键报名礼包":
                            // Same rule as the first case, with the theme id that has no
                            // appointment yet.
                            String noAppointThemeId = getElecBean().getNoAppointThemeId();
                            if (TextUtils.equals(noAppointThemeId, "0")) {
                                ToastUtils.show("暂无其他开放的主题馆可预约");
                            } else {
                                ElecTheme elecTheme = new ElecTheme();
                                elecTheme.setTheme_id(noAppointThemeId);
                                elecTheme.setIs_open("1");//需要手动设置是开放的
                                getView().openTheme(elecTheme);
                            }
                            break;
                        case "3、预约直播礼包":
                            // Opens with a loading dialog; the dialog or the empty-list toast
                            // comes from loadUnSubLive.
                            loadUnSubLive(true, false);
                            break;
                    }
                }
            }
        });
        taskAdapter.setEnableLoadMore(false);
        getView().getTargetWorkRecyclerView().setNestedScrollingEnabled(false);
        getView().getTargetWorkRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getTargetWorkRecyclerView().setAdapter(taskAdapter);

        // Prize rows get no click listener and only display.
        prizeAdapter = new PrizeAdapter(prizeList);
        prizeAdapter.setEnableLoadMore(false);
        getView().getPrizeRecyclerView().setNestedScrollingEnabled(false);
        getView().getPrizeRecyclerView().setLayoutManager(new GridLayoutManager(context, 2));
        getView().getPrizeRecyclerView().setAdapter(prizeAdapter);
    }

    @Override
    public void loadPowerMsg(boolean showDialog, boolean isBackground, String id) {
        Map<String, String> params = new HashMap<>();
        // The id is passed through StringUtils.nullToEmpty before sending.
        params.put("id", StringUtils.nullToEmpty(id));
        elecApi.subscribeLiveTheme(showDialog ? context : context.getApplicationContext(), params, isBackground, ElecPowerMsgDataBean.class, new ResponseCallback<ElecPowerMsgDataBean>() {
            @Override
            public void onSuccess(ElecPowerMsgDataBean bean) {
                ToastUtils.show(bean.getData().getPower_msg());
            }
        });
    }

    @Override
    public void loadUserPower(boolean showDialog, boolean isBackground) {
        HashMap<String, String> params = new HashMap<>();
        elecApi.getElecUserPower(showDialog ? context : context.getApplicationContext(), params, isBackground, ElecUserPowerDataBean.class, new ResponseCallback<ElecUserPowerDataBean>() {
            @Override
            public void onSuccess(ElecUserPowerDataBean bean) {
                // The power value is passed through StringUtils.nullToEmpty before it is shown.
                getView().setPower(StringUtils.nullToEmpty(bean.getData().getPower()));
            }
        });
    }
}
