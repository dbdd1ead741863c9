/*
 * Shows one shop category's product list in a RecyclerView and turns item actions into screen
 * launches. The category comes from the fragment arguments under "shopCategory", and loadData asks
 * CategoryListPresenter for the list. The to* methods from CategoryListView build Intents from a
 * ShopListItemBean's fields, using the host Activity cached in onAttach. An event with code 1065
 * marks a listed course as purchased in place, and one reusable dialog can send the user to
 * PersonMessageActivity.
 */
package com.evrator.mvp.fragment.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.dialog.ImportPersonalInfomationDialog;
import com.evrator.domain.ShopCategory;
import com.evrator.domain.ShopListItemBean;
import com.evrator.mvp.activity.college.SpeechBuyActivity;
import com.evrator.mvp.activity.live.LiveEndingActivity;
import com.evrator.mvp.activity.live.LivePlaybackActivity;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.person.PersonMessageActivity;
import com.evrator.mvp.activity.university.AudioPlayActivity;
import com.evrator.mvp.activity.university.DetailsVideoActivity;
import com.evrator.mvp.activity.university.UserDirectoryActivity;

import unnamed.BaseFragment;
import unnamed.CategoryListPresenter;
import unnamed.CategoryListView;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.ShopListAdapter;
import unnamed.SpUtil;
import unnamed.StringUtils;

public class ShopListFragment extends BaseFragment implements CategoryListView {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which is what
     * sets racyclerView back to null.
     */
    public Unbinder unbinder;
    @Inject2
    public CategoryListPresenter presenter;
    /**
     * Set in onAttach; every Intent and the dialog use it, so the navigation methods need the
     * fragment attached.
     */
    public Activity activity;
    @BindView(R.id.racyclerView)
    public RecyclerView racyclerView;
    /**
     * Created on first use by showImportInfoDialog and reused after that; onDestroy dismisses it
     * and sets it back to null.
     */
    public ImportPersonalInfomationDialog importDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fg_shop_list;
    }

    @Override
    public void initView(View view) {

    }

    /**
     * Needs arguments holding a Serializable under "shopCategory": with no arguments
     * getArguments() returns null and this throws, and a missing key yields null.
     */
    @Override
    public ShopCategory getShopCategory() {
        return (ShopCategory) getArguments().getSerializable("shopCategory");
    }

    @Override
    public void loadData() {
        presenter.loadShopList(true, false, false);
    }

    /**
     * Every item opens the web screen at its url; only items outside parent "7" with a price above
     * zero also get type 1 and the product id as shop_id.
     */
    @Override
    public void toShopDetail(ShopListItemBean itemBean) {
        Intent intent = new Intent(activity, WebViewCommenActivity.class);
        intent.putExtra("url", itemBean.getUrl());
        // The && short-circuits, so the price is parsed only when parent_id isn't "7";
        // Double.parseDouble throws on a null or non-numeric price. Example: parent "2" with price
        // "19.9" adds the extras, while price "0" does not.
        if (!TextUtils.equals(itemBean.getParent_id(), "7") && Double.parseDouble(itemBean.getPrice()) > 0) {
            intent.putExtra("type", 1);
            intent.putExtra("shop_id", itemBean.getProduct_id());
        }
        startActivity(intent);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return racyclerView;
    }

    /**
     * Purchase state is checked first: is_purchase "0" opens the buy screen keyed by course_id;
     * otherwise speech_chapter_type "1" opens the video chapter and any other type opens the audio
     * chapter with autoplay off. All three branches pass login_succeed_jump_type 3.
     */
    @Override
    public void toSpeech(ShopListItemBean itemBean) {
        if (TextUtils.equals(itemBean.getIs_purchase(), "0")) {
            Intent intent = new Intent(activity, SpeechBuyActivity.class);
            intent.putExtra("course_id", itemBean.getProduct_id());
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        } else if (TextUtils.equals(itemBean.getSpeech_chapter_type(), "1")) {
            Intent intent = new Intent(activity, DetailsVideoActivity.class);
            intent.putExtra("chapter_id", itemBean.getSpeech_chapter_id());
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, AudioPlayActivity.class);
            intent.putExtra("chapter_id", itemBean.getSpeech_chapter_id());
            intent.putExtra("autoplay", false);
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        }
    }

    @Override
    public void toCourseDirectory(ShopListItemBean itemBean) {
        Intent intent = new Intent(activity, UserDirectoryActivity.class);
        intent.putExtra("course_id", itemBean.getProduct_id());
        startActivity(intent);
    }

    /**
     * Status "3" opens the ended-live screen by live_id; status "4" asks the presenter for
     * playback when a token is stored and otherwise opens login. Any other status launches
     * nothing.
     */
    @Override
    public void toLive(ShopListItemBean itemBean) {
        if (TextUtils.equals(itemBean.getStatus(), "3")) {
            Intent intent = new Intent(activity, LiveEndingActivity.class);
            intent.putExtra("live_id", itemBean.getProduct_id());
            startActivity(intent);
        } else if (TextUtils.equals(itemBean.getStatus(), "4")) {
            // The default is the empty string, so a missing "token" preference counts the same as
            // an empty one and leads to login.
            if (!TextUtils.isEmpty(SpUtil.getString(activity, "token", ""))) {
                presenter.loadLivePlayback(true, true, itemBean.getProduct_id());
            } else {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("login_succeed_jump_type", 3);
                startActivity(intent);
            }
        }
    }

    /**
     * Works only while the view is bound, since onDestroyView's unbind sets racyclerView to null.
     */
    public void scrollToTop() {
        getRecyclerView().smoothScrollToPosition(0);
    }

    @Override
    public boolean needEBusReceiveEvent() {
        return true;
    }

    @Override
    public void toLivePlayback(String info) {
        Intent intent = new Intent(activity, LivePlaybackActivity.class);
        intent.putExtra("live_id", StringUtils.nullToEmpty(info));
        startActivity(intent);
    }

    /**
     * The host must be an Activity; any other Context makes this cast throw ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * Binding runs on the view the base class built, so racyclerView is set before this method
     * returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Dismissing here keeps the dialog from outliving the fragment, and nulling the field makes a
     * later showImportInfoDialog build a new one.
     */
    @Override
    public void onDestroy() {
        if (importDialog != null && importDialog.isShowing()) {
            importDialog.dismiss();
        }
        importDialog = null;
        super.onDestroy();
    }

    /**
     * A second unbind on the same Unbinder throws IllegalStateException, so this must run once per
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Event 1065's data must be a String product id, or the cast throws. Only the first item with
     * type 3 and that id is changed, after which the whole list is redrawn; a missing adapter or
     * no match leaves the list as it is.
     */
    @Override
    public void onReceiveEvent(EventMessage event2) {
        super.onReceiveEvent(event2);
        if (event2.getCode() == 1065) {
            String product_id = (String) event2.getData();
            ShopListAdapter adapter = (ShopListAdapter) getRecyclerView().getAdapter();
            if (adapter != null) {
                // mark the matching course as purchased
                for (ShopListItemBean itemBean : adapter.getData()) {
                    if (itemBean.getType() == 3 && TextUtils.equals(itemBean.getProduct_id(), product_id)) {
                        itemBean.setIs_purchase("1");
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * The dialog and both listeners are built once, and later calls only show it again. Cancel
     * just dismisses; confirm dismisses and then opens PersonMessageActivity. The isShowing checks
     * stop show or dismiss from running on a dialog already in that state.
     */
    @Override
    public void showImportInfoDialog() {
        if (importDialog == null) {
            importDialog = new ImportPersonalInfomationDialog(activity);
            importDialog.onCancelDilogClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (importDialog.isShowing()) {
                        importDialog.dismiss();
                    }
                }
            });
            importDialog.onSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (importDialog.isShowing()) {
                        importDialog.dismiss();
                    }
                    Intent intent = new Intent(activity, PersonMessageActivity.class);
                    startActivity(intent);
                }
            });
        }
        if (!importDialog.isShowing()) {
            importDialog.show();
        }
    }
}
