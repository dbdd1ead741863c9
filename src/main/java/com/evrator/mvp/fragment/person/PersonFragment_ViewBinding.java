/*
 * Wires a PersonFragment to the views of its inflated layout through ButterKnife's Unbinder
 * contract. The constructor looks up each required view under a root view, stores it in the
 * fragment's matching field, and gives every clickable one a debouncing listener that forwards to
 * the fragment. Views that receive a listener are also kept in this class's own fields so that
 * unbind can detach them later. Construction must come first, and unbind may run only once: it
 * clears the fragment's view fields, drops the fragment reference and strips every listener it
 * installed.
 */
package com.evrator.mvp.fragment.person;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.R;
import com.evrator.view.CircleImageView;
import com.evrator.view.CustonNestedScrillView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * Holds the fragment it was built for and the clickable views it wired, and implements Unbinder so
 * the owner can release them when the fragment's views go away.
 */
public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind, so a null value here means the
   * binding is already released and another unbind will throw.
   */
  public PersonFragment target;

  /**
   * Each of these View fields holds the raw view that received a click listener, kept separate
   * from the fragment's typed field so unbind can still reach the view and remove its listener
   * after the fragment's fields are nulled.
   */
  public View signView;

  public View headView;

  public View watchHistoryView;

  public View messageView;

  public View commentAndAnswerView;

  public View collectView;

  public View myAttentionView;

  public View myClassView;

  public View inviteFriendView;

  public View activeCenterView;

  public View accountView;

  public View orderView;

  public View answerView;

  public View feedBackView;

  public View settingView;

  public View myWorkingView;

  public View sendThemeView;

  public View draftsView;

  public View forumCommentView;

  public View incentivePlanView;

  public View shopView;

  public View scanView;

  public View closeMoveSettingView;

  public View myLibraryView;

  /**
   * Runs on the UI thread, as the annotation declares, because it reads the view tree and installs
   * listeners; source must be the root under which every id below exists.
   */
  @UiThread
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast view long enough to store it, assign the
    // typed field and attach the listener.
    View view;
    // findRequiredViewAsType searches under source and casts to the given class; if the id is
    // absent it throws, and the quoted description goes into the message, e.g. a layout with no
    // txtStatuBar fails naming "field 'txtStatuBar'".
    target.txtStatuBar = Utils.findRequiredViewAsType(source, R.id.txtStatuBar, "field 'txtStatuBar'", TextView.class);
    target.igvHead = Utils.findRequiredViewAsType(source, R.id.igvHead, "field 'igvHead'", CircleImageView.class);
    target.txtNickName = Utils.findRequiredViewAsType(source, R.id.txtNickName, "field 'txtNickName'", TextView.class);
    // Lookup and cast are split here, unlike the plain fields, because the uncast view is also
    // needed for the listener and the binding field; the description names the click method too,
    // so a missing view's error shows it was meant to be clickable.
    view = Utils.findRequiredView(source, R.id.igvSign, "field 'igvSign' and method 'onViewClicked'");
    // castView fails with an exception naming the field if the view at this id is not an
    // ImageView.
    target.igvSign = Utils.castView(view, R.id.igvSign, "field 'igvSign'", ImageView.class);
    // Stored before the listener is attached so that unbind has a handle to this exact view.
    signView = view;
    // The debouncing listener drops a click that arrives before the previous one has been let
    // through, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here forwards to this same fragment method, so the view argument v
        // is the only thing that tells the sources apart; the close-move-setting view also makes a
        // second call.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutHead, "field 'llayoutHead' and method 'onViewClicked'");
    target.llayoutHead = Utils.castView(view, R.id.llayoutHead, "field 'llayoutHead'", LinearLayout.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutWatchHistory, "field 'llayoutWatchHistory' and method 'onViewClicked'");
    target.llayoutWatchHistory = Utils.castView(view, R.id.llayoutWatchHistory, "field 'llayoutWatchHistory'", LinearLayout.class);
    watchHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flayoutMessage, "field 'flayoutMessage' and method 'onViewClicked'");
    target.flayoutMessage = Utils.castView(view, R.id.flayoutMessage, "field 'flayoutMessage'", FrameLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutCommentAndAnswer, "field 'llayoutCommentAndAnswer' and method 'onViewClicked'");
    target.llayoutCommentAndAnswer = Utils.castView(view, R.id.llayoutCommentAndAnswer, "field 'llayoutCommentAndAnswer'", LinearLayout.class);
    commentAndAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutCollect, "field 'llayoutCollect' and method 'onViewClicked'");
    target.llayoutCollect = Utils.castView(view, R.id.llayoutCollect, "field 'llayoutCollect'", LinearLayout.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutMyAttention, "field 'llayoutMyAttention' and method 'onViewClicked'");
    target.llayoutMyAttention = Utils.castView(view, R.id.llayoutMyAttention, "field 'llayoutMyAttention'", LinearLayout.class);
    myAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutMyClass, "field 'llayoutMyClass' and method 'onViewClicked'");
    target.llayoutMyClass = Utils.castView(view, R.id.llayoutMyClass, "field 'llayoutMyClass'", LinearLayout.class);
    myClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutInviteFrield, "field 'llayoutInviteFrield' and method 'onViewClicked'");
    target.llayoutInviteFrield = Utils.castView(view, R.id.llayoutInviteFrield, "field 'llayoutInviteFrield'", LinearLayout.class);
    inviteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutActiveCenter, "field 'llayoutActiveCenter' and method 'onViewClicked'");
    target.llayoutActiveCenter = Utils.castView(view, R.id.llayoutActiveCenter, "field 'llayoutActiveCenter'", LinearLayout.class);
    activeCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutAccount, "field 'llayoutAccount' and method 'onViewClicked'");
    target.llayoutAccount = Utils.castView(view, R.id.llayoutAccount, "field 'llayoutAccount'", LinearLayout.class);
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutOrder, "field 'llayoutOrder' and method 'onViewClicked'");
    target.llayoutOrder = Utils.castView(view, R.id.llayoutOrder, "field 'llayoutOrder'", LinearLayout.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutAnswer, "field 'llayoutAnswer' and method 'onViewClicked'");
    target.llayoutAnswer = Utils.castView(view, R.id.llayoutAnswer, "field 'llayoutAnswer'", LinearLayout.class);
    answerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, so no binding field is kept for it and unbind only nulls the
    // fragment's field.
    target.txtApplyTeacher = Utils.findRequiredViewAsType(source, R.id.txtApplyTeacher, "field 'txtApplyTeacher'", TextView.class);
    // Like txtApplyTeacher, this layout is only looked up and cast; it receives no click handling
    // from this class.
    target.llayoutApplyTeacher = Utils.findRequiredViewAsType(source, R.id.llayoutApplyTeacher, "field 'llayoutApplyTeacher'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llayoutFeedBack, "field 'llayoutFeedBack' and method 'onViewClicked'");
    target.llayoutFeedBack = Utils.castView(view, R.id.llayoutFeedBack, "field 'llayoutFeedBack'", LinearLayout.class);
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast targets the project's own scroll view class, so a layout that puts an ordinary
    // scroll view at this id makes the constructor throw.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", CustonNestedScrillView.class);
    // Looked up with no cast, so any view type at topView is accepted and the fragment gets it as
    // a plain View.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.igvSetting, "field 'igvSetting' and method 'onViewClicked'");
    target.igvSetting = Utils.castView(view, R.id.igvSetting, "field 'igvSetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining plain fields up to igvUserType follow the same rule: they are required and
    // typed, and a missing id or wrong class ends construction with an exception.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextView.class);
    target.txtcount = Utils.findRequiredViewAsType(source, R.id.txtcount, "field 'txtcount'", TextView.class);
    target.igvUserType = Utils.findRequiredViewAsType(source, R.id.igvUserType, "field 'igvUserType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayoutMyWorking, "field 'llayoutMyWorking' and method 'onViewClicked'");
    target.llayoutMyWorking = Utils.castView(view, R.id.llayoutMyWorking, "field 'llayoutMyWorking'", LinearLayout.class);
    myWorkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutSendTheme, "field 'llayoutSendTheme' and method 'onViewClicked'");
    target.llayoutSendTheme = Utils.castView(view, R.id.llayoutSendTheme, "field 'llayoutSendTheme'", LinearLayout.class);
    sendThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutDrafts, "field 'llayoutDrafts' and method 'onViewClicked'");
    target.llayoutDrafts = Utils.castView(view, R.id.llayoutDrafts, "field 'llayoutDrafts'", LinearLayout.class);
    draftsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayouForumComment, "field 'llayouForumComment' and method 'onViewClicked'");
    target.llayouForumComment = Utils.castView(view, R.id.llayouForumComment, "field 'llayouForumComment'", LinearLayout.class);
    forumCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutIncentivePlan, "field 'llayoutIncentivePlan' and method 'onViewClicked'");
    target.llayoutIncentivePlan = Utils.castView(view, R.id.llayoutIncentivePlan, "field 'llayoutIncentivePlan'", LinearLayout.class);
    incentivePlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutShop, "field 'llayoutShop' and method 'onViewClicked'");
    target.llayoutShop = Utils.castView(view, R.id.llayoutShop, "field 'llayoutShop'", LinearLayout.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Another display-only lookup; it sits between clickable bindings and the order of lookups has
    // no effect on the result.
    target.txtUserDesc = Utils.findRequiredViewAsType(source, R.id.txtUserDesc, "field 'txtUserDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.igvScan, "field 'igvScan' and method 'onViewClicked'");
    target.igvScan = Utils.castView(view, R.id.igvScan, "field 'igvScan'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description lists two methods because this view is the only one whose listener calls
    // more than one fragment method.
    view = Utils.findRequiredView(source, R.id.igvCloseMoveSetting, "field 'igvCloseMoveSetting', method 'onViewClicked', and method 'onClick'");
    target.igvCloseMoveSetting = Utils.castView(view, R.id.igvCloseMoveSetting, "field 'igvCloseMoveSetting'", ImageView.class);
    closeMoveSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked runs first with the view; if it throws, the onClick call below never
        // happens for that tap.
        target.onViewClicked(v);
        // onClick takes no argument, so it cannot tell which view fired, which holds since only
        // this listener calls it.
        target.onClick();
      }
    });
    // Required but not clickable; it is looked up after the close button's listener is set, and a
    // missing id still aborts the constructor.
    target.llayoutMoveSetting = Utils.findRequiredViewAsType(source, R.id.llayoutMoveSetting, "field 'llayoutMoveSetting'", LinearLayout.class);
    // Last binding; if any earlier lookup threw, this view was never reached and the binding
    // object was never returned.
    view = Utils.findRequiredView(source, R.id.llayoutMyLibrary, "field 'llayoutMyLibrary' and method 'onViewClicked'");
    target.llayoutMyLibrary = Utils.castView(view, R.id.llayoutMyLibrary, "field 'llayoutMyLibrary'", LinearLayout.class);
    myLibraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version, otherwise the
   * fragment fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local so the fragment's fields can still be cleared after
    // this.target is nulled.
    PersonFragment target = this.target;
    // Makes unbind one-shot: a second call finds the field null and throws instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later line throws, a retry hits the guard rather than
    // repeating part of the work.
    this.target = null;

    // Nulling the fragment's view fields means fragment code that runs after unbind sees null
    // instead of views from a destroyed layout.
    target.txtStatuBar = null;
    target.igvHead = null;
    target.txtNickName = null;
    target.igvSign = null;
    target.llayoutHead = null;
    target.llayoutWatchHistory = null;
    target.flayoutMessage = null;
    target.llayoutCommentAndAnswer = null;
    target.llayoutCollect = null;
    target.llayoutMyAttention = null;
    target.llayoutMyClass = null;
    target.llayoutInviteFrield = null;
    target.llayoutActiveCenter = null;
    target.llayoutAccount = null;
    target.llayoutOrder = null;
    target.llayoutAnswer = null;
    target.txtApplyTeacher = null;
    target.llayoutApplyTeacher = null;
    target.llayoutFeedBack = null;
    target.nestedScrollView = null;
    target.topView = null;
    target.txtTitle = null;
    target.igvSetting = null;
    target.titleBar = null;
    target.txtMessage = null;
    target.txtcount = null;
    target.igvUserType = null;
    target.llayoutMyWorking = null;
    target.llayoutSendTheme = null;
    target.llayoutDrafts = null;
    target.llayouForumComment = null;
    target.llayoutIncentivePlan = null;
    target.llayoutShop = null;
    target.txtUserDesc = null;
    target.igvScan = null;
    target.igvCloseMoveSetting = null;
    target.llayoutMoveSetting = null;
    target.llayoutMyLibrary = null;

    // The click listeners captured the constructor's target parameter, not this.target, so nulling
    // the field alone would leave each view holding the fragment; removing the listener breaks
    // that link, and then the stored view is dropped.
    signView.setOnClickListener(null);
    signView = null;
    headView.setOnClickListener(null);
    headView = null;
    watchHistoryView.setOnClickListener(null);
    watchHistoryView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    commentAndAnswerView.setOnClickListener(null);
    commentAndAnswerView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    myAttentionView.setOnClickListener(null);
    myAttentionView = null;
    myClassView.setOnClickListener(null);
    myClassView = null;
    inviteFriendView.setOnClickListener(null);
    inviteFriendView = null;
    activeCenterView.setOnClickListener(null);
    activeCenterView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    answerView.setOnClickListener(null);
    answerView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    myWorkingView.setOnClickListener(null);
    myWorkingView = null;
    sendThemeView.setOnClickListener(null);
    sendThemeView = null;
    draftsView.setOnClickListener(null);
    draftsView = null;
    forumCommentView.setOnClickListener(null);
    forumCommentView = null;
    incentivePlanView.setOnClickListener(null);
    incentivePlanView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    // This listener is the one that also calls onClick, and detaching it stops both calls at once.
    closeMoveSettingView.setOnClickListener(null);
    closeMoveSettingView = null;
    // After this line the binding holds neither the fragment nor any view, and every listener it
    // installed has been removed.
    myLibraryView.setOnClickListener(null);
    myLibraryView = null;
  }
}
