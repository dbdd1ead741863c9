/*
 * Gives typed access to the fg_person layout: a RelativeLayout root and 38 child views, 21 of them
 * LinearLayouts and the rest image, text, frame, scroll and plain views. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and hand the root to
 * bind. bind finds every child by id in a fixed order and stops at the first one absent, throwing
 * with that id's resource name. Only when all 38 are found does it build the holder, and since
 * every field is final, a holder keeps those views for its whole life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import com.evrator.R;
import com.evrator.view.CircleImageView;
import com.evrator.view.CustonNestedScrillView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PersonFragmentBinding implements ViewBinding {
    /**
     * The inflated root; bind casts the view it is given to RelativeLayout, so this is the same
     * object passed to bind.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flayoutMessage;

    @NonNull
    public final ImageView igvCloseMoveSetting;

    /**
     * CircleImageView is a custom view class; the lookup result is checked against it when
     * assigned in bind, so the layout element for R.id.igvHead must be that class or a subclass.
     */
    @NonNull
    public final CircleImageView igvHead;

    @NonNull
    public final ImageView igvScan;

    @NonNull
    public final ImageView igvSetting;

    @NonNull
    public final ImageView igvSign;

    /**
     * Also a CircleImageView, checked in bind the same way as igvHead.
     */
    @NonNull
    public final CircleImageView igvUserType;

    /**
     * Field names equal the resource ids they come from, spelling included, so a search for
     * R.id.llayouForumComment leads straight to this field.
     */
    @NonNull
    public final LinearLayout llayouForumComment;

    @NonNull
    public final LinearLayout llayoutAccount;

    @NonNull
    public final LinearLayout llayoutActiveCenter;

    @NonNull
    public final LinearLayout llayoutAnswer;

    @NonNull
    public final LinearLayout llayoutApplyTeacher;

    @NonNull
    public final LinearLayout llayoutCollect;

    @NonNull
    public final LinearLayout llayoutCommentAndAnswer;

    @NonNull
    public final LinearLayout llayoutDrafts;

    @NonNull
    public final LinearLayout llayoutFeedBack;

    @NonNull
    public final LinearLayout llayoutHead;

    @NonNull
    public final LinearLayout llayoutIncentivePlan;

    @NonNull
    public final LinearLayout llayoutInviteFrield;

    @NonNull
    public final LinearLayout llayoutMoveSetting;

    @NonNull
    public final LinearLayout llayoutMyAttention;

    @NonNull
    public final LinearLayout llayoutMyClass;

    @NonNull
    public final LinearLayout llayoutMyLibrary;

    @NonNull
    public final LinearLayout llayoutMyWorking;

    @NonNull
    public final LinearLayout llayoutOrder;

    @NonNull
    public final LinearLayout llayoutSendTheme;

    @NonNull
    public final LinearLayout llayoutShop;

    @NonNull
    public final LinearLayout llayoutWatchHistory;

    /**
     * Typed as CustonNestedScrillView though bound from R.id.nestedScrollView; a layout element of
     * any other class fails the cast in bind.
     */
    @NonNull
    public final CustonNestedScrillView nestedScrollView;

    /**
     * Found below the root by R.id.titleBar, so it is a different view from rootView even though
     * both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout titleBar;

    /**
     * Declared as plain View, so the layout element behind R.id.topView may be any view class;
     * callers need a cast for anything beyond View methods.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView txtApplyTeacher;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtNickName;

    @NonNull
    public final TextView txtStatuBar;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtUserDesc;

    @NonNull
    public final TextView txtcount;

    public PersonFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flayoutMessage, @NonNull ImageView igvCloseMoveSetting,
            @NonNull CircleImageView igvHead, @NonNull ImageView igvScan,
            @NonNull ImageView igvSetting, @NonNull ImageView igvSign,
            @NonNull CircleImageView igvUserType, @NonNull LinearLayout llayouForumComment,
            @NonNull LinearLayout llayoutAccount, @NonNull LinearLayout llayoutActiveCenter,
            @NonNull LinearLayout llayoutAnswer, @NonNull LinearLayout llayoutApplyTeacher,
            @NonNull LinearLayout llayoutCollect, @NonNull LinearLayout llayoutCommentAndAnswer,
            @NonNull LinearLayout llayoutDrafts, @NonNull LinearLayout llayoutFeedBack,
            @NonNull LinearLayout llayoutHead, @NonNull LinearLayout llayoutIncentivePlan,
            @NonNull LinearLayout llayoutInviteFrield, @NonNull LinearLayout llayoutMoveSetting,
            @NonNull LinearLayout llayoutMyAttention, @NonNull LinearLayout llayoutMyClass,
            @NonNull LinearLayout llayoutMyLibrary, @NonNull LinearLayout llayoutMyWorking,
            @NonNull LinearLayout llayoutOrder, @NonNull LinearLayout llayoutSendTheme,
            @NonNull LinearLayout llayoutShop, @NonNull LinearLayout llayoutWatchHistory,
            @NonNull CustonNestedScrillView nestedScrollView, @NonNull RelativeLayout titleBar,
            @NonNull View topView, @NonNull TextView txtApplyTeacher, @NonNull TextView txtMessage,
            @NonNull TextView txtNickName, @NonNull TextView txtStatuBar,
            @NonNull TextView txtTitle, @NonNull TextView txtUserDesc, @NonNull TextView txtcount) {
        this.rootView = rootView;
        this.flayoutMessage = flayoutMessage;
        this.igvCloseMoveSetting = igvCloseMoveSetting;
        this.igvHead = igvHead;
        this.igvScan = igvScan;
        this.igvSetting = igvSetting;
        this.igvSign = igvSign;
        this.igvUserType = igvUserType;
        this.llayouForumComment = llayouForumComment;
        this.llayoutAccount = llayoutAccount;
        this.llayoutActiveCenter = llayoutActiveCenter;
        this.llayoutAnswer = llayoutAnswer;
        this.llayoutApplyTeacher = llayoutApplyTeacher;
        this.llayoutCollect = llayoutCollect;
        this.llayoutCommentAndAnswer = llayoutCommentAndAnswer;
        this.llayoutDrafts = llayoutDrafts;
        this.llayoutFeedBack = llayoutFeedBack;
        this.llayoutHead = llayoutHead;
        this.llayoutIncentivePlan = llayoutIncentivePlan;
        this.llayoutInviteFrield = llayoutInviteFrield;
        this.llayoutMoveSetting = llayoutMoveSetting;
        this.llayoutMyAttention = llayoutMyAttention;
        this.llayoutMyClass = llayoutMyClass;
        this.llayoutMyLibrary = llayoutMyLibrary;
        this.llayoutMyWorking = llayoutMyWorking;
        this.llayoutOrder = llayoutOrder;
        this.llayoutSendTheme = llayoutSendTheme;
        this.llayoutShop = llayoutShop;
        this.llayoutWatchHistory = llayoutWatchHistory;
        this.nestedScrollView = nestedScrollView;
        this.titleBar = titleBar;
        this.topView = topView;
        this.txtApplyTeacher = txtApplyTeacher;
        this.txtMessage = txtMessage;
        this.txtNickName = txtNickName;
        this.txtStatuBar = txtStatuBar;
        this.txtTitle = txtTitle;
        this.txtUserDesc = txtUserDesc;
        this.txtcount = txtcount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root as RelativeLayout rather than View, so callers can use layout-specific
        // methods without a cast.
        return rootView;
    }

    @NonNull
    public static PersonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, the only parentless combination that avoids the
        // NullPointerException in the overload below.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the fg_person root itself; a non-null
        // parent still provides the layout params for it.
        View root = inflater.inflate(R.layout.fg_person, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout with every one of the 38 ids resolving beneath it;
     * anything less ends in an exception.
     */
    @NonNull
    public static PersonFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labelled block lets any failed lookup leave with a single break, skipping the
        // constructor call and falling through to the error report.
        missingId: {
            // Lookups run in field order, so an absent flayoutMessage is reported before any other
            // absent view.
            id = R.id.flayoutMessage;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when nothing matches.
            FrameLayout flayoutMessage = ViewBindings.findChildViewById(rootView, id);
            if (flayoutMessage == null) {
                break missingId;
            }

            id = R.id.igvCloseMoveSetting;
            ImageView igvCloseMoveSetting = ViewBindings.findChildViewById(rootView, id);
            if (igvCloseMoveSetting == null) {
                break missingId;
            }

            id = R.id.igvHead;
            // The generic lookup result is cast at this assignment, so a view of the wrong class
            // under R.id.igvHead throws ClassCastException here instead of breaking to the report.
            CircleImageView igvHead = ViewBindings.findChildViewById(rootView, id);
            if (igvHead == null) {
                break missingId;
            }

            id = R.id.igvScan;
            ImageView igvScan = ViewBindings.findChildViewById(rootView, id);
            if (igvScan == null) {
                break missingId;
            }

            id = R.id.igvSetting;
            ImageView igvSetting = ViewBindings.findChildViewById(rootView, id);
            if (igvSetting == null) {
                break missingId;
            }

            id = R.id.igvSign;
            ImageView igvSign = ViewBindings.findChildViewById(rootView, id);
            if (igvSign == null) {
                break missingId;
            }

            id = R.id.igvUserType;
            CircleImageView igvUserType = ViewBindings.findChildViewById(rootView, id);
            if (igvUserType == null) {
                break missingId;
            }

            id = R.id.llayouForumComment;
            // From here to llayoutWatchHistory come 21 LinearLayout lookups; each needs its id
            // present below the root and its element to be a LinearLayout.
            LinearLayout llayouForumComment = ViewBindings.findChildViewById(rootView, id);
            if (llayouForumComment == null) {
                break missingId;
            }

            id = R.id.llayoutAccount;
            LinearLayout llayoutAccount = ViewBindings.findChildViewById(rootView, id);
            if (llayoutAccount == null) {
                break missingId;
            }

            id = R.id.llayoutActiveCenter;
            LinearLayout llayoutActiveCenter = ViewBindings.findChildViewById(rootView, id);
            if (llayoutActiveCenter == null) {
                break missingId;
            }

            id = R.id.llayoutAnswer;
            LinearLayout llayoutAnswer = ViewBindings.findChildViewById(rootView, id);
            if (llayoutAnswer == null) {
                break missingId;
            }

            id = R.id.llayoutApplyTeacher;
            LinearLayout llayoutApplyTeacher = ViewBindings.findChildViewById(rootView, id);
            if (llayoutApplyTeacher == null) {
                break missingId;
            }

            id = R.id.llayoutCollect;
            LinearLayout llayoutCollect = ViewBindings.findChildViewById(rootView, id);
            if (llayoutCollect == null) {
                break missingId;
            }

            id = R.id.llayoutCommentAndAnswer;
            LinearLayout llayoutCommentAndAnswer = ViewBindings.findChildViewById(rootView, id);
            if (llayoutCommentAndAnswer == null) {
                break missingId;
            }

            id = R.id.llayoutDrafts;
            LinearLayout llayoutDrafts = ViewBindings.findChildViewById(rootView, id);
            if (llayoutDrafts == null) {
                break missingId;
            }

            id = R.id.llayoutFeedBack;
            LinearLayout llayoutFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (llayoutFeedBack == null) {
                break missingId;
            }

            id = R.id.llayoutHead;
            LinearLayout llayoutHead = ViewBindings.findChildViewById(rootView, id);
            if (llayoutHead == null) {
                break missingId;
            }

            id = R.id.llayoutIncentivePlan;
            LinearLayout llayoutIncentivePlan = ViewBindings.findChildViewById(rootView, id);
            if (llayoutIncentivePlan == null) {
                break missingId;
            }

            id = R.id.llayoutInviteFrield;
            LinearLayout llayoutInviteFrield = ViewBindings.findChildViewById(rootView, id);
            if (llayoutInviteFrield == null) {
                break missingId;
            }

            id = R.id.llayoutMoveSetting;
            LinearLayout llayoutMoveSetting = ViewBindings.findChildViewById(rootView, id);
            if (llayoutMoveSetting == null) {
                break missingId;
            }

            id = R.id.llayoutMyAttention;
            LinearLayout llayoutMyAttention = ViewBindings.findChildViewById(rootView, id);
            if (llayoutMyAttention == null) {
                break missingId;
            }

            id = R.id.llayoutMyClass;
            LinearLayout llayoutMyClass = ViewBindings.findChildViewById(rootView, id);
            if (llayoutMyClass == null) {
                break missingId;
            }

            id = R.id.llayoutMyLibrary;
            LinearLayout llayoutMyLibrary = ViewBindings.findChildViewById(rootView, id);
            if (llayoutMyLibrary == null) {
                break missingId;
            }

            id = R.id.llayoutMyWorking;
            LinearLayout llayoutMyWorking = ViewBindings.findChildViewById(rootView, id);
            if (llayoutMyWorking == null) {
                break missingId;
            }

            id = R.id.llayoutOrder;
            LinearLayout llayoutOrder = ViewBindings.findChildViewById(rootView, id);
            if (llayoutOrder == null) {
                break missingId;
            }

            id = R.id.llayoutSendTheme;
            LinearLayout llayoutSendTheme = ViewBindings.findChildViewById(rootView, id);
            if (llayoutSendTheme == null) {
                break missingId;
            }

            id = R.id.llayoutShop;
            LinearLayout llayoutShop = ViewBindings.findChildViewById(rootView, id);
            if (llayoutShop == null) {
                break missingId;
            }

            id = R.id.llayoutWatchHistory;
            LinearLayout llayoutWatchHistory = ViewBindings.findChildViewById(rootView, id);
            if (llayoutWatchHistory == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            CustonNestedScrillView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.topView;
            // Assigned to View, so this lookup can only fail by returning null, never by a class
            // mismatch.
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.txtApplyTeacher;
            TextView txtApplyTeacher = ViewBindings.findChildViewById(rootView, id);
            if (txtApplyTeacher == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txtNickName;
            TextView txtNickName = ViewBindings.findChildViewById(rootView, id);
            if (txtNickName == null) {
                break missingId;
            }

            id = R.id.txtStatuBar;
            TextView txtStatuBar = ViewBindings.findChildViewById(rootView, id);
            if (txtStatuBar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtUserDesc;
            TextView txtUserDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtUserDesc == null) {
                break missingId;
            }

            id = R.id.txtcount;
            // Last of the 38 lookups; reaching the return below means every id resolved.
            TextView txtcount = ViewBindings.findChildViewById(rootView, id);
            if (txtcount == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; since 21 of them are
            // LinearLayouts, swapping two of those still compiles but binds the wrong views to the
            // fields.
            return new PersonFragmentBinding((RelativeLayout) rootView, flayoutMessage,
                    igvCloseMoveSetting, igvHead, igvScan, igvSetting, igvSign, igvUserType,
                    llayouForumComment, llayoutAccount, llayoutActiveCenter, llayoutAnswer,
                    llayoutApplyTeacher, llayoutCollect, llayoutCommentAndAnswer, llayoutDrafts,
                    llayoutFeedBack, llayoutHead, llayoutIncentivePlan, llayoutInviteFrield,
                    llayoutMoveSetting, llayoutMyAttention, llayoutMyClass, llayoutMyLibrary,
                    llayoutMyWorking, llayoutOrder, llayoutSendTheme, llayoutShop,
                    llayoutWatchHistory, nestedScrollView, titleBar, topView, txtApplyTeacher,
                    txtMessage, txtNickName, txtStatuBar, txtTitle, txtUserDesc, txtcount);
        }
        // Example: if igvScan, the fourth lookup, and txtTitle, the 36th, are both absent, id
        // still holds R.id.igvScan and only that name is reported; txtTitle is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to handle an absent view must catch NullPointerException, the type
        // thrown here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
