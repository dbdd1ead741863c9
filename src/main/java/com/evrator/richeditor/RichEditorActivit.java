/*
 * Hosts an HTML rich-text editor inside a WebView. The page is loaded from app assets, a
 * JavaScript bridge named MRichEditor reports formatting state back, and a RichEditor wrapper
 * sends commands into the page. A row of formatting buttons is built from two parallel lists of
 * action types and icons, and a menu fragment in a side panel drives the same editor through
 * EditorActionListener. The initial HTML is set once the page reports full progress, and the
 * content listener posts the result as an event and closes the screen. Image insertion runs
 * through a permission check, a gallery picker and the presenter, and the panel's visibility and
 * height follow the soft keyboard.
 */
package com.evrator.richeditor;

import android.Manifest;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.RichEditorBean;
import com.evrator.richeditor.fragment.EditHyperlinkFragment;
import com.evrator.richeditor.fragment.EditTableFragment;
import com.evrator.richeditor.fragment.EditorMenuFragment;
import com.even.mricheditor.ui.ActionImageView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActionListener;
import com.even.mricheditor.ActionType;
import unnamed.AppManager;
import unnamed.ImageCompressEngine;
import unnamed.EventMessage;
import unnamed.GlideImageEngine;
import unnamed.Inject2;
import unnamed.KeyboardHelper;
import unnamed.KeyboardUtils;
import unnamed.MediaSelectionProvider;
import androidx.annotation.NonNull;
import unnamed.PermissionCallback;
import unnamed.PermissionDialog;
import unnamed.PermissionRationaleListener;
import unnamed.PermissionRequest;
import unnamed.PermissionUtils;
import unnamed.RichEditor;
import unnamed.RichEditorCallbacks;
import unnamed.RichEditorListener;
import unnamed.RichEditorPresenter;
import unnamed.SoftInput;
import unnamed.StringUtils;

public class RichEditorActivit extends BaseTitleActivity implements RichEditorCallbacks, MediaSelectionProvider {

    /**
     * These three fields are filled by RichEditorActivit_ViewBinding from the layout and set back
     * to null on unbind.
     */
    @BindView(R.id.wv_container)
    public WebView mWebView;
    @BindView(R.id.fl_action)
    public FrameLayout flAction;
    @BindView(R.id.ll_action_bar_container)
    public LinearLayout llActionBarContainer;

    /**
     * Created in inItView right after loadUrl, so it is null before inItView runs; the toolbar
     * buttons and the menu share this one instance.
     */
    public RichEditor editor;
    public EditorMenuFragment menuFragment;
    /**
     * Last positive keyboard height from onKeyboardChanged, which is also copied into the action
     * panel's height.
     */
    public int keyboardHeight;
    /**
     * True while onKeyboardChanged reports a height above zero; onClickAction reads it to decide
     * whether to hide the keyboard first.
     */
    public boolean keyboardVisible;
    /**
     * Started after a post in inItView, given this activity as listener in onResume, cleared in
     * onPause and released in onDestroy.
     */
    public KeyboardHelper keyboardHelper;
    @Inject2
    public RichEditorPresenter presenter;

    /**
     * Parallel to actionIcons: entry i is drawn with icon i, so both lists must keep the same
     * order and length. For example, index 7 is H1 and actionIcons index 7 is ic_format_h1; each
     * list has 24 entries.
     */
    public List<ActionType> actionTypes = Arrays.asList(
            // text formatting
            ActionType.BOLD, ActionType.ITALIC, ActionType.UNDERLINE,
            ActionType.STRIKETHROUGH, ActionType.SUBSCRIPT, ActionType.SUPERSCRIPT,
            // paragraph, headings, indentation
            ActionType.NORMAL, ActionType.H1, ActionType.H2, ActionType.H3, ActionType.H4, ActionType.H5, ActionType.H6,
            ActionType.INDENT, ActionType.OUTDENT,
            // text align, list
            ActionType.JUSTIFY_LEFT, ActionType.JUSTIFY_CENTER, ActionType.JUSTIFY_RIGHT, ActionType.JUSTIFY_FULL,
            ActionType.ORDERED, ActionType.UNORDERED,
            //line, code block
            ActionType.LINE, ActionType.BLOCK_CODE, ActionType.BLOCK_QUOTE);
    public List<Integer> actionIcons = Arrays.asList(R.drawable.ic_format_bold, R.drawable.ic_format_italic,
            R.drawable.ic_format_underlined, R.drawable.ic_format_strikethrough, R.drawable.ic_format_subscript, R.drawable.ic_format_superscript,
            R.drawable.ic_format_para, R.drawable.ic_format_h1, R.drawable.ic_format_h2, R.drawable.ic_format_h3, R.drawable.ic_format_h4,
            R.drawable.ic_format_h5, R.drawable.ic_format_h6, R.drawable.ic_format_indent_increase, R.drawable.ic_format_indent_decrease,
            R.drawable.ic_format_align_left, R.drawable.ic_format_align_center, R.drawable.ic_format_align_right, R.drawable.ic_format_align_justify,
            R.drawable.ic_format_list_numbered, R.drawable.ic_format_list_bulleted, R.drawable.ic_line, R.drawable.ic_code_block, R.drawable.ic_format_quote);
    /**
     * Exposed to the page as MRichEditor and also handed to the editor in onRightClick.
     */
    public RichEditorListener stateListener;
    /**
     * Read from the "type" extra, defaulting to 0; only type 0 sets the title and posts the
     * finished content as an event.
     */
    public int type;
    /**
     * Initial content from the "html" extra; it may be null and is applied only after the page
     * finishes loading.
     */
    public String html;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_rich_text;
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        // Both extras are read before the page loads, because EditorChromeClient needs html when
        // progress reaches 100.
        type = getIntent().getIntExtra("type", 0);
        html = getIntent().getStringExtra("html");
        if (type == 0) {
            setTitleText("编辑文稿");
        }
        setRightText("完成");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Only http and https links are opened externally, and not once the activity is
                // finishing; other schemes are dropped.
                if (!isFinishing() && (url.startsWith("http://") || url.startsWith("https://"))) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                // Returning true stops the WebView from following the link itself; web links
                // open in the browser, away from the editor's bridge.
                return true;
            }
        });
        mWebView.setWebChromeClient(new EditorChromeClient());
        // JavaScript must be on for both the editor page script and the MRichEditor bridge.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        this.stateListener = new EditorStateListener();

        // Registered before loadUrl because WebView injects added interfaces on the next page
        // load; registering later would leave the first page without the bridge.
        mWebView.addJavascriptInterface(stateListener, "MRichEditor");

        // Loading is asynchronous, so no content can be set here; setHtml is deferred to
        // EditorChromeClient.
        mWebView.loadUrl("file:///android_asset/richEditor.html");
        editor = new RichEditor(mWebView);

        keyboardHelper = new KeyboardHelper(this);
        // Deferred with post so the helper starts after the container has been attached and its
        // pending layout pass has had a chance to run.
        findViewById(R.id.fl_container).post(new Runnable() {
            @Override
            public void run() {
                keyboardHelper.start();
            }
        });

        // Converts dp to pixels; at a density of 3.0, 40 dp gives 120 px per button and 9 dp gives
        // 27 px of padding on each side, leaving 66 px for the icon.
        float iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        int iconPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9,
                getResources().getDisplayMetrics());
        // The loop length comes from actionTypes, so a shorter actionIcons list would throw
        // IndexOutOfBoundsException in actionIcons.get(i).
        int count = actionTypes.size();
        for (int i = 0; i < count; i++) {
            ActionImageView actionView = new ActionImageView(this);
            actionView.setLayoutParams(new LinearLayout.LayoutParams((int) iconSize, (int) iconSize));
            actionView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            actionView.setActionType(actionTypes.get(i));
            // Tagging the button with its ActionType lets EditorActionListener and
            // EditorStateListener find it with findViewWithTag.
            actionView.setTag(actionTypes.get(i));
            actionView.setActivatedColor(R.color.colorAccent);
            actionView.setDeactivatedColor(R.color.tintColor);
            actionView.setRichEditorAction(editor);
            actionView.setBackgroundResource(R.drawable.btn_colored_material);
            actionView.setImageResource(actionIcons.get(i));

            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionView.d();
                }
            });
            llActionBarContainer.addView(actionView);
        }

        // The menu fragment fills the fl_action panel and sends its actions through
        // EditorActionListener to the same editor the toolbar uses.
        menuFragment = new EditorMenuFragment();
        menuFragment.setActionClickListener(new EditorActionListener(editor));
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_action, menuFragment, EditorMenuFragment.class.getName())
                .commit();
    }

    /**
     * Routes actions from the menu fragment: plain formatting goes through the toolbar buttons,
     * valued actions call the editor directly and insert actions open the same dialogs as the
     * toolbar buttons.
     */
    public class EditorActionListener implements ActionListener {

        public RichEditor editor;

        public EditorActionListener(RichEditor editor) {
            this.editor = editor;
        }

        @Override
        public void onAction(ActionType type, Object... value) {
            // With no editor, every action is ignored.
            if (editor == null) {
                return;
            }
            // Only the first extra value is used, cast to String; a value of another type throws
            // ClassCastException.
            String valueStr = null;
            if (value != null && value.length > 0) {
                valueStr = (String) value[0];
            }
            switch (type) {
                // text content formatting
                case BOLD:
                case ITALIC:
                case UNDERLINE:
                case SUBSCRIPT:
                case SUPERSCRIPT:
                case STRIKETHROUGH:
                    // text alignment & indentation
                case JUSTIFY_LEFT:
                case JUSTIFY_CENTER:
                case JUSTIFY_RIGHT:
                case JUSTIFY_FULL:
                case CODE_VIEW:
                    // list
                case ORDERED:
                case UNORDERED:
                case INDENT:
                case OUTDENT:
                    // block code, block quote
                case BLOCK_QUOTE:
                case BLOCK_CODE:
                    // paragraph, heading
                case NORMAL:
                case H1:
                case H2:
                case H3:
                case H4:
                case H5:
                case H6:
                    //line
                case LINE:
                    // Clicking the toolbar button with the same tag means a menu action and a
                    // toolbar tap take one path. Only types listed in actionTypes have a button,
                    // so for any other type the lookup returns null and nothing happens.
                    ActionImageView actionImageView = llActionBarContainer.findViewWithTag(type);
                    if (actionImageView != null) {
                        actionImageView.performClick();
                    }
                    break;
                case SIZE:
                    // Double.valueOf parses the value, so "18" gives 18.0; a null or non-numeric
                    // value throws.
                    editor.setFontSize(Double.valueOf(valueStr));
                    break;
                case LINE_HEIGHT:
                    editor.setLineHeight(Double.valueOf(valueStr));
                    break;
                case FORE_COLOR:
                    editor.setTextColor(valueStr);
                    break;
                case BACK_COLOR:
                    editor.setTextBackgroundColor(valueStr);
                    break;
                case FAMILY:
                    editor.setFontFamily(valueStr);
                    break;
                // Insert actions reuse the toolbar handlers, including the permission flow for
                // images. ActionType values with no case here are ignored.
                case IMAGE:
                    onClickInsertImage();
                    break;
                case LINK:
                    onClickInsertLink();
                    break;
                case TABLE:
                    onClickInsertTable();
                    break;
            }
        }
    }

    @Override
    public void finishActivity() {
        // The keyboard is hidden after the base class's finish handling.
        super.finishActivity();
        KeyboardUtils.hideKeyboardFromActivity(this);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Only hands both listeners to the editor; closing the screen happens in
        // editorListener.onContent, not here.
        editor.setListeners(stateListener, editorListener);
        KeyboardUtils.hideKeyboardFromActivity(this);
    }

    /**
     * Mirrors each state the page reports onto the toolbar button tagged with that type and onto
     * the menu fragment; types without a button update only the menu.
     */
    public class EditorStateListener extends RichEditorListener {

        @Override
        public void onStateChanged(ActionType type, String value) {
            ActionImageView actionImageView = llActionBarContainer.findViewWithTag(type);
            if (actionImageView != null) {
                // menuFragment is checked because state can arrive before it is assigned later in
                // inItView.
                actionImageView.g(type, value);
            }
            if (menuFragment != null) {
                menuFragment.updateMenu(type, value);
            }
        }
    }


    /**
     * Receives the editor's content. For type 0 it wraps the content in RichEditorBean and posts
     * it as event 1079; for any type the activity is then finished through AppManager.
     */
    public RichEditorListener.ContentListener editorListener = new RichEditorListener.ContentListener() {
        @Override
        public void onContent(String content) {
            if (type == 0) {
                RichEditorBean bean = new RichEditorBean(content);
                EventBus.getDefault().post(new EventMessage<>(1079, bean));
            }
            AppManager.getInstance().finishActivity(RichEditorActivit.this);
        }
    };

    public class EditorChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The page's script is usable only after loading finishes, so the content is set here.
            if (newProgress == 100) { // page load completed
                // html goes through nullToEmpty because the extra may be absent; SoftInput is told
                // only after the content is in place.
                editor.setHtml(StringUtils.nullToEmpty(html));
                SoftInput.onPageLoaded(RichEditorActivit.this);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    @OnClick(R.id.iv_action)
    public void onClickAction() {
        // Toggles the panel; when opening it, a visible keyboard is hidden first so the panel,
        // sized to the keyboard's height, takes its place.
        if (flAction.getVisibility() == View.VISIBLE) {
            flAction.setVisibility(View.GONE);
        } else {
            if (keyboardVisible) {
                SoftInput.hideSoftInput(this);
            }
            flAction.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_action_txt_color)
    public void onClickTextColor() {
        // Uses a fixed colour, unlike the menu's FORE_COLOR path, which passes the chosen value.
        editor.setTextColor("blue");
    }

    @OnClick(R.id.iv_action_txt_bg_color)
    public void onClickHighlight() {
        editor.setTextBackgroundColor("red");
    }

    @OnClick(R.id.iv_action_line_height)
    public void onClickLineHeight() {
        // Fixed line height of 20; the menu's LINE_HEIGHT path parses its own value.
        editor.setLineHeight(20d);
    }

    @OnClick(R.id.iv_action_insert_image)
    public void onClickInsertImage() {
        // Both storage and camera permissions are needed. If held, the keyboard is hidden and the
        // picker opens at once; otherwise the same two steps run from onGranted.
        if (!PermissionUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        ) {
            PermissionUtils.permission(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .callback(new PermissionCallback() {
                        @Override
                        public void onGranted(int requestCode, @NonNull List<String> permissions) {
                            SoftInput.hideSoftInput(RichEditorActivit.this);
                            requestImagePicker();
                        }

                        @Override
                        public void onDenied(int requestCode, @NonNull List<String> permissions) {
                            // After a denial, the settings dialog appears only if the permissions
                            // are permanently denied; an ordinary denial shows nothing.
                            if (PermissionUtils.isPermanentlyDenied(RichEditorActivit.this, permissions)) {
                                PermissionDialog.showPermissionDeniedDialog(RichEditorActivit.this,
                                        "在设置-应用-电子星球-权限中开启存储空间权限和拍照权限，以正常使用电子星球功能。");
                            }
                        }
                    })
                    .rationale(new PermissionRationaleListener() {
                        @Override
                        public void onRationale(int requestCode,PermissionRequest request) {
                            // Shown when the permission library asks for a rationale; the request
                            // is passed along so the dialog can continue or cancel it.
                            PermissionDialog.showRationaleDialog(RichEditorActivit.this,
                                    request,
                                    "电子星球需要使用存储空间权限和拍照权限，您是否允许？");
                        }
                    })
                    .start();
        } else {
            SoftInput.hideSoftInput(this);
            requestImagePicker();
        }
    }

    /**
     * Opens a multi-select gallery limited to images, between 1 and 9 at a time, three per row,
     * with GIFs allowed and compression applied.
     */
    public final void requestImagePicker() {
        // 选择图片
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(9)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isPreviewAudio(false)
                .setImageEngine(GlideImageEngine.getInstance())
                .setCompressEngine(new ImageCompressEngine())
                .isGif(true)
                .isOpenClickSound(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The result is stored before refreshMedia runs, so getMediaList already
                        // returns the new selection during that call; a cancel leaves the previous
                        // selection in place.
                        selectedMedia = result;
                        presenter.refreshMedia(true, true);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Null until the first pick completes, and replaced as a whole on each later pick.
     */
    public List<LocalMedia> selectedMedia;

    @Override
    public List<LocalMedia> getMediaList() {
        return selectedMedia;
    }

    @Override
    public void insertImages(List<String> images) {
        // One insertImage call per URL, in list order; an empty list inserts nothing.
        for (String url : images) {
            editor.insertImage(url);
        }
    }

    @OnClick(R.id.iv_action_insert_link)
    public void onClickInsertLink() {
        // The link dialog is added on top of fl_container; the keyboard is hidden first so it does
        // not cover the dialog.
        SoftInput.hideSoftInput(this);
        EditHyperlinkFragment fragment = new EditHyperlinkFragment();
        fragment.setOnHyperlinkListener(new EditHyperlinkFragment.OnHyperlinkListener() {
            @Override
            public void onHyperlinkInserted(String title, String url) {
                // The callback gives title then url, while insertLink takes url first, so the
                // arguments are swapped on purpose.
                editor.insertLink(url, title);
            }
        });
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, fragment, EditHyperlinkFragment.class.getName())
                .commit();
    }

    @OnClick(R.id.iv_action_table)
    public void onClickInsertTable() {
        SoftInput.hideSoftInput(this);
        EditTableFragment fragment = new EditTableFragment();
        fragment.setOnTableListener(new EditTableFragment.OnTableListener() {
            @Override
            public void onTableInserted(int horizontal, int vertical) {
                // Row and column counts from the dialog are passed to the editor unchanged.
                editor.insertTable(horizontal, vertical);
            }
        });
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, fragment, EditHyperlinkFragment.class.getName())
                .commit();
    }

    /**
     * 发送空格键后再发送退格键事件
     */
    public final void sendBackspaceKey() {
        // Runs on a new thread because Instrumentation's sync key methods wait for the events to
        // be handled and refuse to run on the main thread; it sends space then delete after a 100
        // ms wait.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    Instrumentation instrumentation = new Instrumentation();
                    instrumentation.sendKeyDownUpSync(KeyEvent.KEYCODE_SPACE);
                    instrumentation.sendKeyDownUpSync(KeyEvent.KEYCODE_DEL);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is attached only while resumed, so keyboard changes during pause are not
        // reported.
        keyboardHelper.setListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHelper.setListener(null);
        // An INVISIBLE panel is collapsed to GONE so it takes no space; a VISIBLE panel is left
        // open.
        if (flAction.getVisibility() == View.INVISIBLE) {
            flAction.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper that was started by the post in inItView.
        keyboardHelper.release();
    }

    @Override
    public void onKeyboardChanged(int keyboardHeight, int showHeight) {
        // When the keyboard appears, the panel is hidden and given the keyboard's height, so a
        // later onClickAction swaps the keyboard for a panel of the same size; a keyboard of 800
        // px gives an 800 px panel. When it hides, a panel already opened in its place stays;
        // otherwise the panel is set to GONE.
        keyboardVisible = keyboardHeight > 0;
        if (keyboardHeight > 0) {
            this.keyboardHeight = keyboardHeight;
            flAction.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = flAction.getLayoutParams();
            layoutParams.height = keyboardHeight;
            flAction.setLayoutParams(layoutParams);
        } else {
            if (flAction.getVisibility() != View.VISIBLE) {
                flAction.setVisibility(View.GONE);
            }
        }
    }
}
