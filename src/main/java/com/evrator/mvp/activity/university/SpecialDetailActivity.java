/*
 * Shows the detail page of a special: a RecyclerView with a header, inflated on first use, that
 * holds a cover image, a recent-live list and a playback entry. SpecialDetailPresenter does the
 * loading and decisions and reaches the views through the SpecialDetailView getters here. The
 * activity handles navigation to live, playback, web and profile screens. While the activity is
 * resumed and the recent-live list has items, a one-second timer calls presenter.refreshTime on
 * the main thread, and onPause and onDestroy stop it. The title bar's right button opens a share
 * dialog fed by the presenter's share info.
 */
package com.evrator.mvp.activity.university;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.ImportPersonalInfomationDialog;
import com.evrator.dialog.ShareDialog;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.HomeLivePlayBackBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.mvp.activity.live.LiveActivity;
import com.evrator.mvp.activity.live.LiveDetailsActivity;
import com.evrator.mvp.activity.live.LiveEndingActivity;
import com.evrator.mvp.activity.live.LivePlaybackActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.person.PersonMessageActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.Inject2;
import unnamed.EventMessage;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.PresenterBinding;
import unnamed.ScreenUtils;
import unnamed.ShareUtils;
import unnamed.SpecialDetailPresenter;
import unnamed.SpecialDetailView;
import unnamed.StringUtils;
import unnamed.ToastUtils;

@PresenterBinding
public class SpecialDetailActivity extends BaseTitleActivity implements SpecialDetailView {

  @BindView(R.id.reclview)
  public RecyclerView reclview;
  /**
   * Inflated once by getHeaderView and then reused; every header lookup (cover image, recent list,
   * playback label) goes through it.
   */
  public View headerView;
  public ShareDialog shareDialog;
  public RecyclerView recyclerView;
  public TextView headerTextView;
  public ImportPersonalInfomationDialog importInfoDialog;

  public boolean isRefreshing = false;
  @BindView(R.id.llayoutContent)
  public LinearLayout llayoutContent;
  /**
   * Both fields null means no timer is running. startRefreshTimer creates them together and
   * cancelTimers clears them together.
   */
  public Timer refreshTimer;
  public TimerTask refreshTask;
  @Inject2
  public SpecialDetailPresenter presenter;
  public UMShareListener shareListener = new UMShareListener() {
    @Override
    public void onStart(SHARE_MEDIA shareMedia) {

    }

    @Override
    public void onResult(SHARE_MEDIA shareMedia) {

    }

    @Override
    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA shareMedia) {

    }
  };

  @Override
  public int getLayoutId() {
    return R.layout.activity_special_detail;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate because the required reclview and llayoutContent lookups throw
    // unless the content view is already set.
    ButterKnife.bind(this);
  }

  @Override
  public void inItView(View view) {
    setTitle(R.string.title_special_detail);
    showRightButton();
    setRightResource(R.mipmap.icon_share_black);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Lets ShareUtils see results returned from the share platforms' screens; the superclass still
    // receives every result afterwards.
    ShareUtils.handleActivityResult(this, requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);

  }

  @Override
  public View getLivePlayBackView() {
    return getHeaderView().findViewById(R.id.txtLivePlayBack);
  }

  @Override
  public void onResume() {
    // The timer starts only when the recent-live list has at least one item; a missing adapter or
    // an empty list leaves it off. onPause cancels it, so each resume starts it again.
    if (getRecentlyRecyclerView() != null && getRecentlyRecyclerView().getAdapter() != null && getRecentlyRecyclerView().getAdapter().getItemCount() > 0) {
      startRefreshTimer();
    }
    super.onResume();
  }

  @Override
  public void onReceiveEvent(EventMessage event) {
    super.onReceiveEvent(event);
    // Only event code 1098 is handled here. Its data must be a String live id, or the cast throws
    // ClassCastException.
    if (event.getCode() == 1098) {
      String liveId = (String) event.getData();
      presenter.updateLive(liveId);
    }
  }

  public final void showShareDialog() {
    // The dialog is created once and kept, but its click listeners are set again on every call.
    if (shareDialog == null) {
      shareDialog = new ShareDialog(this);
    }
    shareDialog.setWeixinClick(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (shareDialog != null) {
          shareDialog.dismiss();
        }
        // Each platform button follows the same steps: dismiss, check that the app is installed (a
        // toast if not), then share only when share info exists with a non-empty thumbnail path.
        // Otherwise the tap does nothing further.
        if (ShareUtils.isPlatformInstalled(SpecialDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
          if (presenter.getShareInfo() != null && !TextUtils.isEmpty(presenter.getShareInfo().getShare_image_thumb())) {
            ShareUtils.shareWebPageWithThumbPath(SpecialDetailActivity.this, presenter.getShareInfo().getShare_image_thumb(), SHARE_MEDIA.WEIXIN, presenter.getShareInfo().getTitle(), presenter.getShareInfo().getShare_description(), presenter.getShareInfo().getShare_url(),
                shareListener);
          }
        } else {
          ToastUtils.show("未找到微信");
        }
      }
    });
    shareDialog.setCirleClick(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (shareDialog != null) {
          shareDialog.dismiss();
        }
        if (ShareUtils.isPlatformInstalled(SpecialDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
          if (presenter.getShareInfo() != null && !TextUtils.isEmpty(presenter.getShareInfo().getShare_image_thumb())) {
            ShareUtils.shareWebPageWithThumbPath(SpecialDetailActivity.this, presenter.getShareInfo().getShare_image_thumb(), SHARE_MEDIA.WEIXIN_CIRCLE, presenter.getShareInfo().getTitle(), presenter.getShareInfo().getShare_description(), presenter.getShareInfo().getShare_url(),
                shareListener);
          }
        } else {
          ToastUtils.show("未找到微信");
        }

      }
    });
    shareDialog.setQQClick(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (shareDialog != null) {
          shareDialog.dismiss();
        }
        if (ShareUtils.isPlatformInstalled(SpecialDetailActivity.this, SHARE_MEDIA.QQ)) {
          if (presenter.getShareInfo() != null && !TextUtils.isEmpty(presenter.getShareInfo().getShare_image_thumb())) {
            ShareUtils.shareWebPageWithThumbPath(SpecialDetailActivity.this, presenter.getShareInfo().getShare_image_thumb(), SHARE_MEDIA.QQ, presenter.getShareInfo().getTitle(), presenter.getShareInfo().getShare_description(), presenter.getShareInfo().getShare_url(),
                shareListener);
          }
        } else {
          ToastUtils.show("未找到QQ");
        }
      }
    });
    shareDialog.hideDownLoadView();
    shareDialog.setCancleClick(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (shareDialog != null) {
          shareDialog.dismiss();
        }
      }
    });
    // Stops a second tap from showing a dialog that is already visible.
    if (!shareDialog.isShowing()) {
      shareDialog.show();
    }
  }

  @Override
  public void onRightClick() {
    super.onRightClick();
    showShareDialog();

  }

  @Override
  public View getHeaderView() {
    if (headerView == null) {
      // Inflated against the RecyclerView with attachToRoot false, so the root gets layout params
      // suited to that parent without being added to it here.
      headerView = LayoutInflater.from(this).inflate(R.layout.header_sepcial_detail, getRecyclerView(), false);
    }
    return headerView;
  }

  @Override
  public String getSpecialId() {
    // Null when the intent carries no special_id extra.
    return getIntent().getStringExtra("special_id");
  }

  @Override
  public ImageView getHeaderImage() {
    return getHeaderView().findViewById(R.id.igvDesc);
  }

  @Override
  public RecyclerView getRecyclerView() {
    return reclview;
  }

  @Override
  public void openLivePlayback(String liveId) {
    Intent intent = new Intent(this, LivePlaybackActivity.class);
    intent.putExtra("live_id", StringUtils.nullToEmpty(liveId));
    startActivity(intent);
  }

  @Override
  public void openLiveBeforePage(CheckLivingFormBean livingFormBean, LiveListItemBean itemBean) {
    // TextUtils.isEmpty treats null and empty alike. With no pre-live URL the live room opens
    // directly; otherwise the URL opens in the web view with login_succeed_jump_type 3.
    if (TextUtils.isEmpty(livingFormBean.getLive_before_activity_url())) {
      Intent intent = new Intent(SpecialDetailActivity.this, LiveActivity.class);
      intent.putExtra("live_id", livingFormBean.getLive_id());
      startActivity(intent);
    } else {
      Intent intent = new Intent(this, WebViewCommenActivity.class);
      intent.putExtra("url", livingFormBean.getLive_before_activity_url());
      intent.putExtra("login_succeed_jump_type", 3);
      startActivity(intent);
    }
  }

  @Override
  public void onLiveItemAction(int actionType, LiveListItemBean itemBean) {
    if (itemBean != null) {
      // actionType 1 goes through the presenter's checkLivingForm, and 2 opens LiveDetailsActivity
      // with type 5. Any other value, or a null item, does nothing.
      if (actionType == 1) {
        presenter.checkLivingForm(true, true, itemBean);
      } else if (actionType == 2) {
        Intent intent = new Intent(SpecialDetailActivity.this, LiveDetailsActivity.class);
        intent.putExtra("live_id", itemBean.getId());
        intent.putExtra("type", 5);
        startActivity(intent);
      }
    }
  }

  @Override
  public void openLiveStatus(HomeLivePlayBackBean playBackBean) {
    // TextUtils.equals handles null, so a null status matches neither branch. Status "3" opens
    // LiveEndingActivity, "4" asks the presenter to load the playback, and any other status is
    // ignored.
    if (TextUtils.equals(playBackBean.getStatus(), "3")) {
      Intent intent = new Intent(SpecialDetailActivity.this, LiveEndingActivity.class);
      intent.putExtra("live_id", playBackBean.getId());
      startActivity(intent);
    } else if (TextUtils.equals(playBackBean.getStatus(), "4")) {
      presenter.loadPlayback(true, true, playBackBean.getId());
    }
  }

  @Override
  public void initData() {
    presenter.loadData(true, true, false, 1);
  }

  @Override
  public RecyclerView getRecentlyRecyclerView() {
    return getHeaderView().findViewById(R.id.rclview);
  }

  @Override
  public View getRecentlyLiveView() {
    return getHeaderView().findViewById(R.id.txtRecentlyLive);
  }

  @Override
  public void loadCoverImage(String desc, int width, int height) {
    ViewGroup.LayoutParams layoutParams = getHeaderImage().getLayoutParams();
    layoutParams.width = ScreenUtils.getScreenWidth(SpecialDetailActivity.this);
    // The height keeps the image's aspect ratio at full screen width: a 750x500 image on a 1080 px
    // screen gives 1080*500/750 = 720 px. A width of 0 with a positive height makes the float
    // division infinite, and the int cast turns that into Integer.MAX_VALUE.
    layoutParams.height = (int) (ScreenUtils.getScreenWidth(SpecialDetailActivity.this) * height * 1.0f / width);
    getHeaderImage().setLayoutParams(layoutParams);
    ImageLoader.load(SpecialDetailActivity.this, desc, getHeaderImage(), 0);
  }

  @Override
  public void showImportInfoDialog() {
    // Created once together with its two listeners; later calls only show the existing instance.
    if (importInfoDialog == null) {
      importInfoDialog = new ImportPersonalInfomationDialog(SpecialDetailActivity.this);
      importInfoDialog.onCancelDilogClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (importInfoDialog.isShowing()) {
            importInfoDialog.dismiss();
          }
        }
      });
      importInfoDialog.onSureClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (importInfoDialog.isShowing()) {
            importInfoDialog.dismiss();
          }
          // Confirming dismisses the dialog and then opens PersonMessageActivity.
          Intent intent = new Intent(SpecialDetailActivity.this, PersonMessageActivity.class);
          startActivity(intent);
        }
      });
    }
    if (!importInfoDialog.isShowing()) {
      importInfoDialog.show();
    }
  }

  @Override
  public void hideLivePlayBackView() {
    getLivePlayBackView().setVisibility(View.GONE);
  }

  @Override
  public void hideLiveViews() {
    getRecentlyLiveView().setVisibility(View.GONE);
    getRecentlyRecyclerView().setVisibility(View.GONE);
  }

  @Override
  public void startRefreshTimer() {
    // Checking both fields keeps repeated calls, such as one from each onResume, from starting a
    // second timer.
    if (refreshTimer == null && refreshTask == null) {
      refreshTimer = new Timer();
      refreshTask = new TimerTask() {
        @Override
        public void run() {
          Logger.d("collegeFragment", "1");
          // TimerTask.run executes on the Timer's background thread, so the refresh is posted to
          // the main thread, and presenter is null-checked there before use.
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              if (presenter != null) {
                presenter.refreshTime();
                Logger.d("timerTask", "collegePersenterImp");
              }
            }
          });
        }
      };
      // No initial delay and then every 1000 ms, so the first refresh happens as soon as the timer
      // starts.
      refreshTimer.schedule(refreshTask, 0, 1000);
    }
  }

  @Override
  public void cancelTimers() {
    // Both are nulled after cancelling because a cancelled java.util.Timer cannot schedule again;
    // clearing them lets startRefreshTimer build new ones. With nothing running the call does
    // nothing.
    if (refreshTask != null) {
      refreshTask.cancel();
      refreshTask = null;
    }
    if (refreshTimer != null) {
      refreshTimer.cancel();
      refreshTimer = null;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stops the per-second refresh while the screen is not in front; onResume restarts it if the
    // list still has items.
    cancelTimers();
  }

  @Override
  public void onDestroy() {
    // A dialog still showing is dismissed before the window goes away, so no window leaks.
    // cancelTimers runs again here and does nothing if both fields are already null.
    if (importInfoDialog != null && importInfoDialog.isShowing()) {
      importInfoDialog.dismiss();
    }
    importInfoDialog = null;
    super.onDestroy();
    cancelTimers();
  }
}
