/*
 * Shows one course's details: a cover image sized to the screen width, a title, an optional
 * subtitle, an HTML introduction rendered in a WebView, and comma-separated tags laid out as small
 * text views. The presenter pushes data in through showCourseDetail, which also keeps the bean in
 * courseDetail; the edit button then uses that bean to open the editing screen. Event code 1047
 * asks the presenter to reload, which runs showCourseDetail again. The host activity is cast and
 * stored in onAttach, and initView, the click handler and the tag inflation all depend on that.
 * Views are bound in onCreateView and released in onDestroyView.
 */
package com.evrator.mvp.fragment.college;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.domain.CourseDetailBean;
import com.evrator.domain.CourseDetailDataBean;
import com.evrator.mvp.activity.college.ChapterDirectoryActivity;
import com.evrator.mvp.activity.college.CreateCollegeActivity;
import com.evrator.view.FluidLayout;
import com.evrator.view.RoundImageView;

import unnamed.AspectRatios;
import unnamed.BaseFragment;
import unnamed.CourseDetailPresenter;
import unnamed.CourseDetailView2;
import unnamed.ScreenUtils;
import unnamed.EventMessage;
import unnamed.ImageLoader;
import unnamed.Inject2;
import unnamed.ScreenUtils;
import unnamed.StringUtils;

/**
 * Acts as the view side of CourseDetailView2, so it only renders what the presenter hands it and
 * starts navigation.
 */
public class DetailFragment extends BaseFragment implements CourseDetailView2 {
    @BindView(R.id.igvPicture)
    public RoundImageView igvPicture;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtEidt)
    public TextView txtEidt;
    @BindView(R.id.llayoutTag)
    public FluidLayout llayoutTag;
    @BindView(R.id.flayoutPic)
    public FrameLayout flayoutPic;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.txtSubTitle)
    public TextView txtSubTitle;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; after that,
     * every bound view field is null again.
     */
    public Unbinder binding;
    /**
     * Host set in onAttach; the cast throws ClassCastException if the fragment is placed in any
     * other activity.
     */
    public ChapterDirectoryActivity activity;
    /**
     * Null until the first non-null detail arrives, and the edit click does nothing while it is
     * null.
     */
    public CourseDetailBean courseDetail;
    /**
     * Marked with Inject2 and never assigned in this class, so it must be set before event 1047
     * arrives.
     */
    @Inject2
    public CourseDetailPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fg_detail;
    }

    @Override
    public void initView(View convertView) {
        // Bundle.getInt returns 0 when the key is absent, so a missing status shows the edit
        // button; only statuses 3, 5 and 6 hide it.
        int course_status = getArguments().getInt("course_status");
        if(course_status ==3 || course_status ==6 || course_status ==5){
            txtEidt.setVisibility(View.GONE);
        }else {
            txtEidt.setVisibility(View.VISIBLE);
        }
        // The cover spans the screen width minus 30 converted by ScreenUtils.dp2px, and its
        // height comes from AspectRatios, truncated. Example: a 1080 px screen with a 90 px margin
        // gives width 990, and a ratio of 0.75 gives height 742.
        int width =  ScreenUtils.getScreenWidth(activity)-ScreenUtils.dp2px(activity  , 30);
        int height =  (int) (width*AspectRatios.getRatio());
        // New layout params replace whatever size the layout file gave the cover, so the computed
        // width and height take effect.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width,height);
        igvPicture.setLayoutParams(layoutParams);
        // Runs after binding, because it reads webView.
        initWebView();
    }

    /**
     * Sets up the WebView once per view: JavaScript and DOM storage on, an app cache in a private
     * directory, a single-column layout that fits a wide viewport, mixed content and third-party
     * cookies allowed on API 21 and above, and a client that rejects certificate errors and keeps
     * web links inside this view.
     */
    public final void initWebView() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setDefaultTextEncodingName("UTF-8");
        //支持javascript
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setSupportZoom(false);
        // 8 * 1024 * 1024 = 8,388,608 bytes.
        webSetting.setAppCacheMaxSize(8 * 1024 * 1024);
        // Context.getDir creates the "cache" directory under app-private storage if it does not
        // exist yet.
        String appCachePath = getActivity().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSetting.setAppCachePath(appCachePath);
        webSetting.setAllowFileAccess(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

        //dom storage 缓存,必须设置,否则localStorage将不被使用。
        webSetting.setDomStorageEnabled(true);
        // Wide viewport together with overview mode zooms the page out so its width fits the
        // screen.
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);

        //适配5.0不允许http和https混合使用情况
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //第三方cookies是否启用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslError,
                                           SslError error) {
                sslError.cancel(); // reject pages whose certificate fails validation
            }


            // Returning true means the system never handles the link itself. http and https links
            // reload in this same view unless the host is finishing; any other scheme, for example
            // "tel:123", is dropped with no effect.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //如果要在当前页面加载出来加上下面的代码
                if (!activity.isFinishing() && (url.startsWith("http://") || url.startsWith("https://"))) {
                    webView.loadUrl(url);
                }
                return true;
            }
        });
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored before onCreateView and initView run, which both use it.
        this.activity = (ChapterDirectoryActivity) activity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the view, and binding it here fills the annotated fields before
        // initView reads them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //返回创建的View到Act，实现View注解绑定
        binding = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field; a second call would throw IllegalStateException.
        binding.unbind();
    }


    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Only this code reloads the detail here; every event still goes to the base class first.
        if (event.getCode() == 1047) {
            presenter.loadDetail(true,false);
        }
    }

    /**
     * Opens CreateCollegeActivity with type 2, the course id from the arguments and the unrendered
     * introduction text from the loaded detail.
     */
    @OnClick({R.id.txtEidt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtEidt:
                // Guards against taps made before showCourseDetail has delivered data.
                if (courseDetail == null) {
                    break;
                }
                Intent intent = new Intent(activity, CreateCollegeActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("collegeId", getArguments().getString("courseId"));
                intent.putExtra("introduce", courseDetail.getIntroduce_ori());
                startActivity(intent);
                break;
        }
    }

    /**
     * A null data payload is ignored, so the screen keeps whatever it showed before.
     */
    @Override
    public void showCourseDetail(CourseDetailDataBean item) {
        CourseDetailBean data = item.getData();
        if (data != null) {
            courseDetail = data;
            // nullToEmpty keeps a null image URL from reaching the loader; the default mipmap is
            // passed as the placeholder.
            ImageLoader.load(this, StringUtils.nullToEmpty(data.getImage()), igvPicture, R.mipmap.icon_weiclass_default);
            txtTitle.setText(StringUtils.nullToEmpty(data.getTitle()));
            // TextUtils.isEmpty treats null and "" alike, so both hide the subtitle row.
            if(!TextUtils.isEmpty(data.getSubtitle())){
                txtSubTitle.setVisibility(View.VISIBLE);
                txtSubTitle.setText(StringUtils.nullToEmpty(data.getSubtitle()));
            }else {
                txtSubTitle.setVisibility(View.GONE);
            }


            // With a null base URL, relative links and resources inside the HTML resolve against
            // about:blank.
            webView.loadDataWithBaseURL(null, data.getIntroduce(), "text/html", "UTF-8", null);

            // Clearing first stops a reload, such as the one from event 1047, from doubling the
            // tags.
            llayoutTag.removeAllViews();
            String tag = data.getTag();
            if (!TextUtils.isEmpty(tag)) {
                // String.split drops trailing empty pieces but keeps inner ones: "java,android,"
                // gives 2 tags, while "a,,b" gives 3, one of them blank.
                String[] tags = tag.split(",");
                for (int i = 0; i < tags.length; i++) {
                    String tagName=tags[i];
                    // Inflated with attachToRoot false so it gets the parent's layout params but
                    // is added only once, by addView below.
                    TextView tv_tag = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_tag_college_detail, llayoutTag, false);
                    // The unit is pixels because dp2px has already converted the 12.
                    tv_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dp2px(activity, 12));
                    // Spacing goes on the right and bottom only, separating each tag from the next
                    // one in the flow.
                    tv_tag.setPadding(0,0, ScreenUtils.dp2px(activity, 20),ScreenUtils.dp2px(activity, 10));
                    tv_tag.setText(StringUtils.nullToEmpty(tagName));
                    llayoutTag.addView(tv_tag);
                }
            }
        }
    }


    @Override
    public void onRetry() {

    }

    @Override
    public String getCourseTitle() {
        // Returns the course id from the arguments.
        return getArguments().getString("courseId");
    }
}
