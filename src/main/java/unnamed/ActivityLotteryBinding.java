/*
 * Holds typed references to the views of the activity_lottery layout, so callers can reach each
 * one without looking it up again. The two inflate methods build the view tree from that layout
 * and pass its root to bind. bind looks up 47 child views by id in a fixed order and hands them,
 * with the root, to the constructor. If any lookup comes back empty, bind stops at that view and
 * throws, so an instance exists only when every field refers to a found view. All fields are final
 * and set once, and getRoot returns the root the instance was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrator.R;
import com.evrator.view.TouchFramelayout;
import com.stx.xhb.xbanner.XBanner;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the layout's top
 * view through getRoot.
 */
public final class ActivityLotteryBinding implements ViewBinding {
    /**
     * Top view of the layout, the same object bind received; bind casts it to FrameLayout, so the
     * layout's outermost element must be one.
     */
    @NonNull public final FrameLayout root;

    /**
     * Looked up under the id btn_title_left, the only id here whose spelling differs from its
     * field name.
     */
    @NonNull public final TextView btnTitleLeft;

    /**
     * Typed with the project's own TouchFramelayout class rather than a platform layout, so the
     * view with this id in the layout must be that class.
     */
    @NonNull public final TouchFramelayout flayoutHistory;

    /**
     * First of eight FrameLayout fields numbered 1 to 8; the same suffixes 1 to 8 also appear on
     * the igvPic, igvRun and txtProduct fields.
     */
    @NonNull public final FrameLayout flayoutLottery1;

    @NonNull public final FrameLayout flayoutLottery2;

    @NonNull public final FrameLayout flayoutLottery3;

    @NonNull public final FrameLayout flayoutLottery4;

    @NonNull public final FrameLayout flayoutLottery5;

    @NonNull public final FrameLayout flayoutLottery6;

    @NonNull public final FrameLayout flayoutLottery7;

    @NonNull public final FrameLayout flayoutLottery8;

    /**
     * Held as a GridLayout, so the view with this id must be a GridLayout or a subclass of it.
     */
    @NonNull public final GridLayout gdlayoutLottery;

    @NonNull public final ImageView igvLottery;

    /**
     * First of eight ImageView fields numbered 1 to 8, each found under the id of the same name.
     */
    @NonNull public final ImageView igvPic1;

    @NonNull public final ImageView igvPic2;

    @NonNull public final ImageView igvPic3;

    @NonNull public final ImageView igvPic4;

    @NonNull public final ImageView igvPic5;

    @NonNull public final ImageView igvPic6;

    @NonNull public final ImageView igvPic7;

    @NonNull public final ImageView igvPic8;

    /**
     * First of another eight numbered ImageView fields, kept apart from the igvPic group by their
     * own ids.
     */
    @NonNull public final ImageView igvRun1;

    @NonNull public final ImageView igvRun2;

    @NonNull public final ImageView igvRun3;

    @NonNull public final ImageView igvRun4;

    @NonNull public final ImageView igvRun5;

    @NonNull public final ImageView igvRun6;

    @NonNull public final ImageView igvRun7;

    @NonNull public final ImageView igvRun8;

    @NonNull public final ImageView igvWxImage;

    @NonNull public final RelativeLayout rlayoutLottery;

    /**
     * Typed as plain View, so any kind of view under this id satisfies the lookup.
     */
    @NonNull public final View topView;

    @NonNull public final TextView txtActiveEnd;

    @NonNull public final TextView txtActiveName;

    @NonNull public final TextView txtLotteryHistory;

    @NonNull public final TextView txtLotteryNum;

    @NonNull public final TextView txtNoPerson;

    @NonNull public final TextView txtPeopleNum;

    /**
     * First of eight numbered TextView fields; together with the other numbered groups they make
     * 32 of the 48 fields.
     */
    @NonNull public final TextView txtProduct1;

    @NonNull public final TextView txtProduct2;

    @NonNull public final TextView txtProduct3;

    @NonNull public final TextView txtProduct4;

    @NonNull public final TextView txtProduct5;

    @NonNull public final TextView txtProduct6;

    @NonNull public final TextView txtProduct7;

    @NonNull public final TextView txtProduct8;

    @NonNull public final TextView txtWxNickName;

    /**
     * Held as an XBanner from the imported library, so the layout must declare that view type
     * under this id.
     */
    @NonNull public final XBanner xBanner;

    /**
     * Only stores the given references and performs no lookups or checks; the NonNull marks are
     * annotations and are not enforced when the code runs. Many parameters share a type, so
     * swapping two FrameLayout or two TextView arguments would still compile and silently bind the
     * wrong views. The argument order in bind must match this list exactly.
     */
    public ActivityLotteryBinding(@NonNull FrameLayout root, @NonNull TextView btnTitleLeft,
                                   @NonNull TouchFramelayout flayoutHistory,
                                   @NonNull FrameLayout flayoutLottery1,
                                   @NonNull FrameLayout flayoutLottery2,
                                   @NonNull FrameLayout flayoutLottery3,
                                   @NonNull FrameLayout flayoutLottery4,
                                   @NonNull FrameLayout flayoutLottery5,
                                   @NonNull FrameLayout flayoutLottery6,
                                   @NonNull FrameLayout flayoutLottery7,
                                   @NonNull FrameLayout flayoutLottery8,
                                   @NonNull GridLayout gdlayoutLottery, @NonNull ImageView igvLottery,
                                   @NonNull ImageView igvPic1, @NonNull ImageView igvPic2,
                                   @NonNull ImageView igvPic3, @NonNull ImageView igvPic4,
                                   @NonNull ImageView igvPic5, @NonNull ImageView igvPic6,
                                   @NonNull ImageView igvPic7, @NonNull ImageView igvPic8,
                                   @NonNull ImageView igvRun1, @NonNull ImageView igvRun2,
                                   @NonNull ImageView igvRun3, @NonNull ImageView igvRun4,
                                   @NonNull ImageView igvRun5, @NonNull ImageView igvRun6,
                                   @NonNull ImageView igvRun7, @NonNull ImageView igvRun8,
                                   @NonNull ImageView igvWxImage,
                                   @NonNull RelativeLayout rlayoutLottery, @NonNull View topView,
                                   @NonNull TextView txtActiveEnd, @NonNull TextView txtActiveName,
                                   @NonNull TextView txtLotteryHistory, @NonNull TextView txtLotteryNum,
                                   @NonNull TextView txtNoPerson, @NonNull TextView txtPeopleNum,
                                   @NonNull TextView txtProduct1, @NonNull TextView txtProduct2,
                                   @NonNull TextView txtProduct3, @NonNull TextView txtProduct4,
                                   @NonNull TextView txtProduct5, @NonNull TextView txtProduct6,
                                   @NonNull TextView txtProduct7, @NonNull TextView txtProduct8,
                                   @NonNull TextView txtWxNickName, @NonNull XBanner xBanner) {
        // The root is stored first, and getRoot later returns exactly this reference.
        this.root = root;
        this.btnTitleLeft = btnTitleLeft;
        this.flayoutHistory = flayoutHistory;
        this.flayoutLottery1 = flayoutLottery1;
        this.flayoutLottery2 = flayoutLottery2;
        this.flayoutLottery3 = flayoutLottery3;
        this.flayoutLottery4 = flayoutLottery4;
        this.flayoutLottery5 = flayoutLottery5;
        this.flayoutLottery6 = flayoutLottery6;
        this.flayoutLottery7 = flayoutLottery7;
        this.flayoutLottery8 = flayoutLottery8;
        this.gdlayoutLottery = gdlayoutLottery;
        this.igvLottery = igvLottery;
        this.igvPic1 = igvPic1;
        this.igvPic2 = igvPic2;
        this.igvPic3 = igvPic3;
        this.igvPic4 = igvPic4;
        this.igvPic5 = igvPic5;
        this.igvPic6 = igvPic6;
        this.igvPic7 = igvPic7;
        this.igvPic8 = igvPic8;
        this.igvRun1 = igvRun1;
        this.igvRun2 = igvRun2;
        this.igvRun3 = igvRun3;
        this.igvRun4 = igvRun4;
        this.igvRun5 = igvRun5;
        this.igvRun6 = igvRun6;
        this.igvRun7 = igvRun7;
        this.igvRun8 = igvRun8;
        this.igvWxImage = igvWxImage;
        this.rlayoutLottery = rlayoutLottery;
        this.topView = topView;
        this.txtActiveEnd = txtActiveEnd;
        this.txtActiveName = txtActiveName;
        this.txtLotteryHistory = txtLotteryHistory;
        this.txtLotteryNum = txtLotteryNum;
        this.txtNoPerson = txtNoPerson;
        this.txtPeopleNum = txtPeopleNum;
        this.txtProduct1 = txtProduct1;
        this.txtProduct2 = txtProduct2;
        this.txtProduct3 = txtProduct3;
        this.txtProduct4 = txtProduct4;
        this.txtProduct5 = txtProduct5;
        this.txtProduct6 = txtProduct6;
        this.txtProduct7 = txtProduct7;
        this.txtProduct8 = txtProduct8;
        this.txtWxNickName = txtWxNickName;
        this.xBanner = xBanner;
    }

    /**
     * Resolves every required child of an already built view tree and returns a binding only if
     * all 47 are present. Otherwise it throws a NullPointerException naming the first missing id,
     * checked in the order written below. It can be used on a tree that came from inflate or on
     * one inflated elsewhere, as long as that tree follows this layout.
     */
    @NonNull
    public static ActivityLotteryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // A labeled block replaces 47 nested ifs: each failed lookup breaks out to the code after
        // the block, and the only way to return normally is the constructor call at its end.
        missingId: {
            // The id is stored in the shared variable before each lookup, so that after a break it
            // still holds the id that failed. Moving these assignments after the lookups would
            // make the error name the wrong view.
            id = R.id.btn_title_left;
            // ViewBindings.findChildViewById searches the descendants of rootView for this id and
            // returns null when none has it. The result is assigned to the declared type without a
            // type check, so a view of another class under this id fails with a ClassCastException
            // rather than reaching the missing-view path.
            TextView btnTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnTitleLeft == null) {
                break missingId;
            }

            // Lookups run in a fixed sequence, and the first failure ends the method. For example,
            // if both igvPic3 and txtProduct5 are missing, the error names only igvPic3, since it
            // is checked earlier.
            id = R.id.flayoutHistory;
            TouchFramelayout flayoutHistory = ViewBindings.findChildViewById(rootView, id);
            if (flayoutHistory == null) {
                break missingId;
            }

            id = R.id.flayoutLottery1;
            FrameLayout flayoutLottery1 = ViewBindings.findChildViewById(rootView, id);
            if (flayoutLottery1 == null) {
                break missingId;
            }

            id = R.id.flayoutLottery2;
            FrameLayout flayoutLottery2 = ViewBindings.findChildViewById(rootView, id);
            if (flayoutLottery2 == null) {
                break missingId;
            }

            id = R.id.flayoutLottery3;
            FrameLayout flayoutLottery3 = ViewBindings.findChildViewById(rootView, id);
            if (flayoutLottery3 == null) {
                break missingId;
            }

            id = R.id.flayoutLottery4;
            FrameLayout flayoutLottery4 = ViewBindings.findChildViewById(rootView, id);
            if (flayoutLottery4 == null) {
                break missingId;
            }

            id = R.id.flayoutLottery5;
            FrameLayout flayoutLottery5 = ViewBindings.findChildViewById(rootView, id);
            if (flayoutLottery5 == null) {
                break missingId;
            }

            id = R.id.flayoutLottery6;
            FrameLayout flayoutLottery6 = ViewBindings.findChildViewById(rootView, id);
            if (flayoutLottery6 == null) {
                break missingId;
            }

            id = R.id.flayoutLottery7;
            FrameLayout flayoutLottery7 = ViewBindings.findChildViewById(rootView, id);
            if (flayoutLottery7 == null) {
                break missingId;
            }

            id = R.id.flayoutLottery8;
            FrameLayout flayoutLottery8 = ViewBindings.findChildViewById(rootView, id);
            if (flayoutLottery8 == null) {
                break missingId;
            }

            id = R.id.gdlayoutLottery;
            GridLayout gdlayoutLottery = ViewBindings.findChildViewById(rootView, id);
            if (gdlayoutLottery == null) {
                break missingId;
            }

            // Single ImageView outside the numbered groups; it is checked before the eight igvPic
            // lookups.
            id = R.id.igvLottery;
            ImageView igvLottery = ViewBindings.findChildViewById(rootView, id);
            if (igvLottery == null) {
                break missingId;
            }

            id = R.id.igvPic1;
            ImageView igvPic1 = ViewBindings.findChildViewById(rootView, id);
            if (igvPic1 == null) {
                break missingId;
            }

            id = R.id.igvPic2;
            ImageView igvPic2 = ViewBindings.findChildViewById(rootView, id);
            if (igvPic2 == null) {
                break missingId;
            }

            id = R.id.igvPic3;
            ImageView igvPic3 = ViewBindings.findChildViewById(rootView, id);
            if (igvPic3 == null) {
                break missingId;
            }

            id = R.id.igvPic4;
            ImageView igvPic4 = ViewBindings.findChildViewById(rootView, id);
            if (igvPic4 == null) {
                break missingId;
            }

            id = R.id.igvPic5;
            ImageView igvPic5 = ViewBindings.findChildViewById(rootView, id);
            if (igvPic5 == null) {
                break missingId;
            }

            id = R.id.igvPic6;
            ImageView igvPic6 = ViewBindings.findChildViewById(rootView, id);
            if (igvPic6 == null) {
                break missingId;
            }

            id = R.id.igvPic7;
            ImageView igvPic7 = ViewBindings.findChildViewById(rootView, id);
            if (igvPic7 == null) {
                break missingId;
            }

            id = R.id.igvPic8;
            ImageView igvPic8 = ViewBindings.findChildViewById(rootView, id);
            if (igvPic8 == null) {
                break missingId;
            }

            id = R.id.igvRun1;
            ImageView igvRun1 = ViewBindings.findChildViewById(rootView, id);
            if (igvRun1 == null) {
                break missingId;
            }

            id = R.id.igvRun2;
            ImageView igvRun2 = ViewBindings.findChildViewById(rootView, id);
            if (igvRun2 == null) {
                break missingId;
            }

            id = R.id.igvRun3;
            ImageView igvRun3 = ViewBindings.findChildViewById(rootView, id);
            if (igvRun3 == null) {
                break missingId;
            }

            id = R.id.igvRun4;
            ImageView igvRun4 = ViewBindings.findChildViewById(rootView, id);
            if (igvRun4 == null) {
                break missingId;
            }

            id = R.id.igvRun5;
            ImageView igvRun5 = ViewBindings.findChildViewById(rootView, id);
            if (igvRun5 == null) {
                break missingId;
            }

            id = R.id.igvRun6;
            ImageView igvRun6 = ViewBindings.findChildViewById(rootView, id);
            if (igvRun6 == null) {
                break missingId;
            }

            id = R.id.igvRun7;
            ImageView igvRun7 = ViewBindings.findChildViewById(rootView, id);
            if (igvRun7 == null) {
                break missingId;
            }

            id = R.id.igvRun8;
            ImageView igvRun8 = ViewBindings.findChildViewById(rootView, id);
            if (igvRun8 == null) {
                break missingId;
            }

            id = R.id.igvWxImage;
            ImageView igvWxImage = ViewBindings.findChildViewById(rootView, id);
            if (igvWxImage == null) {
                break missingId;
            }

            id = R.id.rlayoutLottery;
            RelativeLayout rlayoutLottery = ViewBindings.findChildViewById(rootView, id);
            if (rlayoutLottery == null) {
                break missingId;
            }

            // Declared as View, so this lookup accepts whatever view class the layout uses for
            // topView.
            id = R.id.topView;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.txtActiveEnd;
            TextView txtActiveEnd = ViewBindings.findChildViewById(rootView, id);
            if (txtActiveEnd == null) {
                break missingId;
            }

            id = R.id.txtActiveName;
            TextView txtActiveName = ViewBindings.findChildViewById(rootView, id);
            if (txtActiveName == null) {
                break missingId;
            }

            id = R.id.txtLotteryHistory;
            TextView txtLotteryHistory = ViewBindings.findChildViewById(rootView, id);
            if (txtLotteryHistory == null) {
                break missingId;
            }

            id = R.id.txtLotteryNum;
            TextView txtLotteryNum = ViewBindings.findChildViewById(rootView, id);
            if (txtLotteryNum == null) {
                break missingId;
            }

            id = R.id.txtNoPerson;
            TextView txtNoPerson = ViewBindings.findChildViewById(rootView, id);
            if (txtNoPerson == null) {
                break missingId;
            }

            id = R.id.txtPeopleNum;
            TextView txtPeopleNum = ViewBindings.findChildViewById(rootView, id);
            if (txtPeopleNum == null) {
                break missingId;
            }

            id = R.id.txtProduct1;
            TextView txtProduct1 = ViewBindings.findChildViewById(rootView, id);
            if (txtProduct1 == null) {
                break missingId;
            }

            id = R.id.txtProduct2;
            TextView txtProduct2 = ViewBindings.findChildViewById(rootView, id);
            if (txtProduct2 == null) {
                break missingId;
            }

            id = R.id.txtProduct3;
            TextView txtProduct3 = ViewBindings.findChildViewById(rootView, id);
            if (txtProduct3 == null) {
                break missingId;
            }

            id = R.id.txtProduct4;
            TextView txtProduct4 = ViewBindings.findChildViewById(rootView, id);
            if (txtProduct4 == null) {
                break missingId;
            }

            id = R.id.txtProduct5;
            TextView txtProduct5 = ViewBindings.findChildViewById(rootView, id);
            if (txtProduct5 == null) {
                break missingId;
            }

            id = R.id.txtProduct6;
            TextView txtProduct6 = ViewBindings.findChildViewById(rootView, id);
            if (txtProduct6 == null) {
                break missingId;
            }

            id = R.id.txtProduct7;
            TextView txtProduct7 = ViewBindings.findChildViewById(rootView, id);
            if (txtProduct7 == null) {
                break missingId;
            }

            id = R.id.txtProduct8;
            TextView txtProduct8 = ViewBindings.findChildViewById(rootView, id);
            if (txtProduct8 == null) {
                break missingId;
            }

            id = R.id.txtWxNickName;
            TextView txtWxNickName = ViewBindings.findChildViewById(rootView, id);
            if (txtWxNickName == null) {
                break missingId;
            }

            // Last lookup; passing it means all 47 child views were found.
            id = R.id.xBanner;
            XBanner xBanner = ViewBindings.findChildViewById(rootView, id);
            if (xBanner == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a FrameLayout. If it is some other view
            // class, this throws a ClassCastException even though every child was found.
            return new ActivityLotteryBinding((FrameLayout) rootView, btnTitleLeft, flayoutHistory,
                    flayoutLottery1, flayoutLottery2, flayoutLottery3, flayoutLottery4,
                    flayoutLottery5, flayoutLottery6, flayoutLottery7, flayoutLottery8,
                    gdlayoutLottery, igvLottery, igvPic1, igvPic2, igvPic3, igvPic4, igvPic5,
                    igvPic6, igvPic7, igvPic8, igvRun1, igvRun2, igvRun3, igvRun4, igvRun5,
                    igvRun6, igvRun7, igvRun8, igvWxImage, rlayoutLottery, topView, txtActiveEnd,
                    txtActiveName, txtLotteryHistory, txtLotteryNum, txtNoPerson, txtPeopleNum,
                    txtProduct1, txtProduct2, txtProduct3, txtProduct4, txtProduct5, txtProduct6,
                    txtProduct7, txtProduct8, txtWxNickName, xBanner);
        }
        // Reached only through a break, when id holds the first id that was not found.
        // getResourceName turns that number into its "package:type/entry" name, so the message
        // names the missing view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // binding with unfilled fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shortcut with no parent: the tree is inflated on its own and not attached, so its top view
     * gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, which keeps the attach branch in the
        // three-argument method from running.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it. If attachToParent is true, parent must not
     * be null, because addView is then called on it.
     */
    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attaching false lets the inflater build layout parameters
        // suited to that parent. The attach step is left to the explicit addView below, so the
        // root returned here is always the layout's own top view and never the parent.
        View root = inflater.inflate(R.layout.activity_lottery, parent, false);
        // Attaching happens before bind, so a missing view still throws after the tree has already
        // been added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every child lookup and the FrameLayout check happen in bind, so an inflated tree that
        // lacks a required view fails here.
        return bind(root);
    }

    /**
     * Satisfies the ViewBinding contract by exposing the top view stored at construction.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout each call; no new view is created or looked up.
        return root;
    }
}
