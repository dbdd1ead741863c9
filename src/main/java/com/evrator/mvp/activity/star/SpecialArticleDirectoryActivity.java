/*
 * Drives a screen for one star column: a header with avatar, nickname, title, cover image, publish
 * time and follow button, above an article list in a pull-to-refresh RecyclerView.
 * StarListPresenter does the loading. initData asks it for the directory and the first article
 * page, and it calls back into the show, set and update methods, which all write into the one
 * lazily built header. The share, follow and home-page clicks read the presenter's current
 * directory and do nothing while it is still null. Event-bus messages either mark one article as
 * watched or reload the directory and articles.
 */
package com.evrator.mvp.activity.star;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.ShareDialog;
import com.evrator.domain.StarArticalItemBean;
import com.evrator.domain.StarDirectoryBean;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import unnamed.ArticleListAdapter;
import unnamed.AspectRatios;
import unnamed.EventMessage;
import unnamed.ImageLoader;
import unnamed.Inject;
import unnamed.LoginHelper;
import androidx.annotation.Nullable;
import unnamed.ScreenUtils;
import unnamed.ShareUtils;
import unnamed.StarArticlePresenter;
import unnamed.StarListPresenter;
import unnamed.StarView;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * 明星专栏目录
 */
public class SpecialArticleDirectoryActivity extends BaseTitleActivity implements StarView {


    /**
     * Filled by ButterKnife.bind in onCreate, like swipeLayout below, and null before that call.
     */
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    /**
     * Holds the loaded StarDirectoryBean that the share, follow and home-page handlers read
     * through getDirectory().
     */
    @Inject
    public StarListPresenter presenter;
    /**
     * Created once by getHeaderView. Every header setter goes through that method, so the
     * presenter may call them in any order.
     */
    public View headerView;
    /**
     * Created on the first share request and reused for later ones.
     */
    public ShareDialog shareDialog;
    /**
     * Passed to every share call below. All four callbacks are empty, so share outcomes are not
     * acted on.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * Only isFans equal to "1" gives the followed label with grey text. Any other value, including
     * null (TextUtils.equals accepts null), gives the purple-outlined follow label.
     */
    public final void updateAttentionButton(TextView txtAttention, String isFans) {
        if (TextUtils.equals(isFans, "1")) {
            txtAttention.setText("已关注");
            txtAttention.setBackgroundResource(R.drawable.bg_rect_eee_radius_90);
            txtAttention.setTextColor(getResources().getColor(R.color.edit_hint));
        } else {
            txtAttention.setText("关注");
            txtAttention.setBackgroundResource(R.drawable.bg_rect_purple_stroke_radius_90);
            txtAttention.setTextColor(getResources().getColor(R.color.color_purple));
        }
    }

    /**
     * The download option is hidden only when the dialog is first created. The four click
     * listeners are set again on every call, replacing the earlier ones. Each platform handler
     * dismisses the dialog, checks that the app is installed (otherwise it shows a toast) and
     * shares only once the directory has loaded.
     */
    public final void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            shareDialog.hideDownLoadView();
        }
        shareDialog.setWeixinClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                // For WEIXIN the column is shared as a mini program, with the applet app id, share
                // URL, applet path, thumbnail, title and description.
                if (ShareUtils.isPlatformInstalled(SpecialArticleDirectoryActivity.this, SHARE_MEDIA.WEIXIN)) {
                    if (presenter.getDirectory() != null) {
                        ShareUtils.shareMiniProgram(SpecialArticleDirectoryActivity.this, SHARE_MEDIA.WEIXIN
                                , presenter.getDirectory().getApplet_appid(), presenter.getDirectory().getShare_url()
                                , presenter.getDirectory().getApplet_url(), presenter.getDirectory().getShare_thum_image_url()
                                , presenter.getDirectory().getShare_title(), presenter.getDirectory().getShare_desc()
                                , shareListener
                        );
                    }


                } else {
                    ToastUtils.show("未找到微信");
                }
            }
        });


        shareDialog.setCirleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }

                // The WEIXIN_CIRCLE target shares an ordinary web page built from the same share
                // URL, thumbnail, title and description.
                if (ShareUtils.isPlatformInstalled(SpecialArticleDirectoryActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    if (presenter.getDirectory() != null) {
                        ShareUtils.shareWebPageWithThumbPath(SpecialArticleDirectoryActivity.this, presenter.getDirectory().getShare_thum_image_url()
                                , SHARE_MEDIA.WEIXIN_CIRCLE, presenter.getDirectory().getShare_title()
                                , presenter.getDirectory().getShare_desc(), presenter.getDirectory().getShare_url()
                                , shareListener);
                    }
                } else {
                    ToastUtils.show("未找到微信");
                }

            }
        });


        shareDialog.setQQClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                // QQ uses the same web-page share as the circle option, with SHARE_MEDIA.QQ as the
                // platform.
                if (ShareUtils.isPlatformInstalled(SpecialArticleDirectoryActivity.this, SHARE_MEDIA.QQ)) {
                    if (presenter.getDirectory() != null) {
                        ShareUtils.shareWebPageWithThumbPath(SpecialArticleDirectoryActivity.this, presenter.getDirectory().getShare_thum_image_url()
                                , SHARE_MEDIA.QQ, presenter.getDirectory().getShare_title()
                                , presenter.getDirectory().getShare_desc(), presenter.getDirectory().getShare_url()
                                , shareListener);
                    }

                } else {
                    ToastUtils.show("未找到QQ");
                }
            }
        });
        shareDialog.setCancleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
            }
        });
        // The guard avoids calling show again while the dialog is already visible.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    @Override
    public void showHeadImage(String headImageUrl) {
        //头像
        ImageLoader.loadImage(this, headImageUrl,
                (ImageView) getHeaderView().findViewById(R.id.igvHeadImage), R.mipmap.icon_head_placeholder);
    }

    @Override
    public void openArticle(StarArticalItemBean bean) {
        // An empty or null app_details_url opens the native detail screen. Otherwise the H5 page
        // opens in the web view, and only that path calls recordView.
        if (TextUtils.isEmpty(bean.getApp_details_url())) {
            //打开原生详情
            Intent intent = new Intent(this, StarInformationDetailActivity.class);
            // Despite the variable name, this is the article's id, and it is sent under the
            // "article_id" extra.
            String userId = bean.getId();
            intent.putExtra("article_id", userId);
            startActivity(intent);
        } else {
            //打开h5文章详情页面
            Intent intent = new Intent(this, WebViewCommenActivity.class);
            intent.putExtra("url", bean.getApp_details_url() + "");
            startActivity(intent);
            // nullToEmpty passes an empty string instead of null when the article has no id.
            StarArticlePresenter.recordView(StringUtils.nullToEmpty(bean.getId()));
        }
    }

    @Override
    public void setNickName(String name) {
        //用户名
        ((TextView) getHeaderView().findViewById(R.id.txtNickName)).setText(StringUtils.nullToEmpty(name));
    }

    @Override
    public String getDirectoryId() {
        // The column id comes in as an int extra "id", defaulting to 0 when absent, and is
        // returned as text; for example 15 becomes "15".
        return getIntent().getIntExtra("id", 0) + "";//专栏id
    }

    @Override
    public void openPersonalHomePage(StarDirectoryBean directory) {
        //打开个人主页
        Intent intent = new Intent(this, PersonalHomePageActivity.class);
        intent.putExtra("uid", StringUtils.nullToEmpty(directory.getUid()));
        startActivity(intent);
    }

    @Override
    public RecyclerView getRclview() {
        return rclview;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        getSwipeLayout().setRefreshing(refreshing);
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        getSwipeLayout().setEnabled(enabled);
    }

    @Override
    public void initData() {
        //加载目录信息
        presenter.loadDirectory(false, false);

        // The spinner is turned on before the first page (page 1) of articles is requested. The
        // directory load above does not touch it.
        getSwipeLayout().setRefreshing(true);
        presenter.loadArticles(true, false, false, 1);
    }

    @Override
    public void showArticleImage(String articleImageUrl) {
        //文章头图
        ImageLoader.loadImage(this, articleImageUrl,
                (ImageView) getHeaderView().findViewById(R.id.igvArticalImage), R.mipmap.icon_article_list_default);
    }

    @Override
    public void showUserTypeAndTime(String userType, String time) {
        //用户标识以及发布时间
        ImageView igvUserType = getHeaderView().findViewById(R.id.igvUserType);
        TextView txtTime = getHeaderView().findViewById(R.id.txtTime);
        // "1" shows the creator badge and prefixes the time with its label. "2" and "3" hide the
        // badge and show only the time. Any other value leaves both views as they were.
        switch (userType) {
            case "1"://优质创作者
                igvUserType.setVisibility(View.VISIBLE);
                txtTime.setText("优质创作者   " + time);
                break;
            case "2":
                igvUserType.setVisibility(View.GONE);
                txtTime.setText(time);
                break;
            case "3":
                igvUserType.setVisibility(View.GONE);
                txtTime.setText(time);
                break;
            default:
                break;
        }
    }

    @Override
    public void setAttentionEnabled(boolean enabled) {
        //设置关注按钮是否可以点击
        ((TextView) getHeaderView().findViewById(R.id.txtAttention)).setEnabled(enabled);

    }

    @Override
    public void updateAttention(String type, String isFans) {
        TextView txtAttention = getHeaderView().findViewById(R.id.txtAttention);
        //是否显示关注按钮
        if (TextUtils.equals(type, "2")) {
            txtAttention.setVisibility(View.VISIBLE);
            updateAttentionButton(txtAttention, isFans);
        } else {
            txtAttention.setVisibility(View.GONE);
        }
    }


    @Override
    public void inItView(View view) {
        // Sets up the title bar: the right-side buttons, the title text and a share icon on the
        // right button.
        showRightButton();
        showRightLeftButton();
        setTitle(R.string.title_special_article_directory);
        setRightResource(R.mipmap.icon_black_share);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // The right-hand share icon opens the share dialog.
        showShareDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_article_directory;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Passes activity results to the share helper before the base class handles them.
        ShareUtils.handleActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds rclview and swipeLayout from the window. Code that uses them must run after this.
        ButterKnife.bind(this);
    }

    @Override
    public boolean isEventBusEnabled() {
        // Turns on the event handling that onReceiveEvent below relies on.
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // For code 1120 the data is an article id. The matching item gets is_watch 3, and any
        // other item still at 3 is set back to 1. For example, is_watch [3,1,0] with the third
        // item's id becomes [1,1,3].
        if (message.getCode() == 1120) {
            //刷新是否已读状态
            String articleId = (String) message.getData();
            ArticleListAdapter articalListAdapter = (ArticleListAdapter) getRclview().getAdapter();
            if (articalListAdapter != null) {
                //设置是否已读状态
                List<StarArticalItemBean> articalItemBeanList = articalListAdapter.getData();
                for (StarArticalItemBean articalItemBean : articalItemBeanList) {
                    if (TextUtils.equals(articalItemBean.getId(), articleId + "")) {
                        articalItemBean.setIs_watch(3);
                    } else {
                        if (articalItemBean.getIs_watch() == 3) {
                            articalItemBean.setIs_watch(1);
                        }
                    }
                }
                // Redraws the whole list, because the loop may change more than one row.
                articalListAdapter.notifyDataSetChanged();
            }
        } else if (message.getCode() == 1121) {
            //刷新本界面数据
            presenter.loadDirectory(false, false);
            // Code 1121 reloads the directory and page 1 of the articles, but unlike initData it
            // does not switch the refresh spinner on.
            presenter.loadArticles(true, false, false, 1);

        }
    }

    @Override
    public View getHeaderView() {
        if (headerView == null) {
            // Inflated against rclview so it gets layout params, but with attachToRoot false, so
            // it is not added to the list here.
            headerView = LayoutInflater.from(this).inflate(R.layout.header_special_article_dierectory,
                    getRclview(), false);
            //图片宽度为屏幕宽度，高度按比例计算
            ImageView igvArticalImage = headerView.findViewById(R.id.igvArticalImage);
            ViewGroup.LayoutParams layoutParams = igvArticalImage.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(this);
            float heightRatio = AspectRatios.getHeightRatio();
            // The height follows the width, truncated to an int. For example, a width of 1080 and
            // a ratio of 0.5625 give 607.
            layoutParams.height = (int) (layoutParams.width * heightRatio);
            igvArticalImage.setLayoutParams(layoutParams);

            //关注
            headerView.findViewById(R.id.txtAttention).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Follow needs a login. The request sends "2" when is_fans is "1" and "1"
                    // otherwise, together with the column owner's uid.
                    if (LoginHelper.checkLogin(SpecialArticleDirectoryActivity.this)) {
                        StarDirectoryBean directoryBean = presenter.getDirectory();
                        if (directoryBean != null) {
                            presenter.toggleFollow(true, false, TextUtils.equals(directoryBean.getIs_fans(), "1") ? "2" : "1", directoryBean.getUid());
                        }
                    }
                }
            });

            //前往个人主页
            headerView.findViewById(R.id.llayoutPersonalHomePage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the author area does nothing until the directory has loaded.
                    StarDirectoryBean directoryBean = presenter.getDirectory();
                    if (directoryBean != null) {
                        openPersonalHomePage(directoryBean);
                    }
                }
            });

        }
        return headerView;
    }


    @Override
    public void setArticleTitle(String title) {
        ((TextView) getHeaderView().findViewById(R.id.txtTitle)).setText(StringUtils.nullToEmpty(title));
    }

}
