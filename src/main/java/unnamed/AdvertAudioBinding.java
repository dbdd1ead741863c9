/*
 * Gives typed access to the views of the activity_advert_audio layout, so callers need no lookups
 * of their own. Both inflate overloads build the view tree and hand its root to bind. bind looks
 * up forty-one child views by resource id in a fixed order and only then calls the constructor,
 * which stores each reference in a final field. bind either returns a binding in which every view
 * was found or throws, and getRoot returns the root RelativeLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdvertAudioBinding implements ViewBinding {
    /**
     * Bound from R.id.Vtical; the field name differs from the id only in the case of its first
     * letter.
     */
    @NonNull
    public final LinearLayout vtical;

    /**
     * Bound from R.id.btn_title_left; although named like a button, it is looked up and typed as a
     * TextView.
     */
    @NonNull
    public final TextView btnTitleLeft;

    @NonNull
    public final TextView btnTitleRight;

    /**
     * Bound from R.id.btn_title_rightleft, which is written in lower case with underscores while
     * the field uses camel case.
     */
    @NonNull
    public final TextView btnTitleRightLeft;

    @NonNull
    public final CardView cardView6;

    /**
     * Bound from R.id.convenientBanner, not from an id named banner.
     */
    @NonNull
    public final ConvenientBanner banner;

    /**
     * Bound from R.id.convenientBanner1, so the suffix 1 in the id becomes 2 in the field name.
     */
    @NonNull
    public final ConvenientBanner banner2;

    /**
     * Bound from R.id.full. It is a RelativeLayout of its own and is not the root layout.
     */
    @NonNull
    public final RelativeLayout full;

    @NonNull
    public final ImageView igvCollect;

    @NonNull
    public final ImageView igvFullScreens;

    @NonNull
    public final ImageView igvPlay;

    @NonNull
    public final ImageView igvPlayer;

    @NonNull
    public final ImageView igvPlayerCenter;

    /**
     * Bound from R.id.igv_shuiyin; txtShuiyinId further down comes from the separate id
     * R.id.txtShuiyinId.
     */
    @NonNull
    public final ImageView igvShuiyin;

    /**
     * Bound from R.id.igv_title_right; it is an ImageView, unlike the three title TextViews above.
     */
    @NonNull
    public final ImageView igvTitleRight;

    /**
     * Bound from R.id.igvback, which is all lower case, while the field capitalizes Back.
     */
    @NonNull
    public final ImageView igvBack;

    /**
     * Bound from R.id.lines; tvline and tvlins below are separate views with ids of their own.
     */
    @NonNull
    public final TextView lines;

    @NonNull
    public final LinearLayout llReplay;

    @NonNull
    public final LinearLayout llayoutStatus1;

    @NonNull
    public final LinearLayout llcurrentpic;

    /**
     * Bound from R.id.progressBar; progressBar1 below is a second ProgressBar, taken from
     * R.id.progressBar1.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final TextView replay;

    @NonNull
    public final RelativeLayout rllayoutFirst;

    @NonNull
    public final TextView tvCorner;

    @NonNull
    public final TextView tvSum;

    /**
     * Bound from R.id.tvTitle; txtTitle further down is a different view, taken from
     * R.id.txt_title.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvline;

    @NonNull
    public final TextView tvlins;

    @NonNull
    public final TextView tvnum;

    @NonNull
    public final TextView tvposin;

    @NonNull
    public final TextView tvtimer;

    @NonNull
    public final TextView txtDraw;

    @NonNull
    public final TextView txtId;

    @NonNull
    public final TextView txtKnowMore;

    @NonNull
    public final TextView txtLearn;

    @NonNull
    public final TextView txtPlayStartTime;

    @NonNull
    public final TextView txtRecorderTime;

    /**
     * Bound from R.id.txtRecorderTime1 and separate from txtRecorderTime above.
     */
    @NonNull
    public final TextView txtRecorderTime1;

    @NonNull
    public final TextView txtShuiyinId;

    @NonNull
    public final TextView txtTitle;

    /**
     * The root view that bind was given, cast to RelativeLayout; unlike every other field, it is
     * not looked up by id.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Stores each reference as given and makes no null or type checks of its own, because bind is
     * the path that ensures every argument was found. rootLayout comes first in the parameter list
     * even though its field is declared last.
     */
    public AdvertAudioBinding(@NonNull RelativeLayout rootLayout,
            @NonNull LinearLayout vtical, @NonNull TextView btnTitleLeft,
            @NonNull TextView btnTitleRight, @NonNull TextView btnTitleRightLeft,
            @NonNull CardView cardView6, @NonNull ConvenientBanner banner,
            @NonNull ConvenientBanner banner2, @NonNull RelativeLayout full,
            @NonNull ImageView igvCollect, @NonNull ImageView igvFullScreens,
            @NonNull ImageView igvPlay, @NonNull ImageView igvPlayer,
            @NonNull ImageView igvPlayerCenter, @NonNull ImageView igvShuiyin,
            @NonNull ImageView igvTitleRight, @NonNull ImageView igvBack, @NonNull TextView lines,
            @NonNull LinearLayout llReplay, @NonNull LinearLayout llayoutStatus1,
            @NonNull LinearLayout llcurrentpic, @NonNull ProgressBar progressBar,
            @NonNull ProgressBar progressBar1, @NonNull TextView replay,
            @NonNull RelativeLayout rllayoutFirst, @NonNull TextView tvCorner,
            @NonNull TextView tvSum, @NonNull TextView tvTitle, @NonNull TextView tvline,
            @NonNull TextView tvlins, @NonNull TextView tvnum, @NonNull TextView tvposin,
            @NonNull TextView tvtimer, @NonNull TextView txtDraw, @NonNull TextView txtId,
            @NonNull TextView txtKnowMore, @NonNull TextView txtLearn,
            @NonNull TextView txtPlayStartTime, @NonNull TextView txtRecorderTime,
            @NonNull TextView txtRecorderTime1, @NonNull TextView txtShuiyinId,
            @NonNull TextView txtTitle) {
        this.rootLayout = rootLayout;
        this.vtical = vtical;
        this.btnTitleLeft = btnTitleLeft;
        this.btnTitleRight = btnTitleRight;
        this.btnTitleRightLeft = btnTitleRightLeft;
        this.cardView6 = cardView6;
        this.banner = banner;
        this.banner2 = banner2;
        this.full = full;
        this.igvCollect = igvCollect;
        this.igvFullScreens = igvFullScreens;
        this.igvPlay = igvPlay;
        this.igvPlayer = igvPlayer;
        this.igvPlayerCenter = igvPlayerCenter;
        this.igvShuiyin = igvShuiyin;
        this.igvTitleRight = igvTitleRight;
        this.igvBack = igvBack;
        this.lines = lines;
        this.llReplay = llReplay;
        this.llayoutStatus1 = llayoutStatus1;
        this.llcurrentpic = llcurrentpic;
        this.progressBar = progressBar;
        this.progressBar1 = progressBar1;
        this.replay = replay;
        this.rllayoutFirst = rllayoutFirst;
        this.tvCorner = tvCorner;
        this.tvSum = tvSum;
        this.tvTitle = tvTitle;
        this.tvline = tvline;
        this.tvlins = tvlins;
        this.tvnum = tvnum;
        this.tvposin = tvposin;
        this.tvtimer = tvtimer;
        this.txtDraw = txtDraw;
        this.txtId = txtId;
        this.txtKnowMore = txtKnowMore;
        this.txtLearn = txtLearn;
        this.txtPlayStartTime = txtPlayStartTime;
        this.txtRecorderTime = txtRecorderTime;
        this.txtRecorderTime1 = txtRecorderTime1;
        this.txtShuiyinId = txtShuiyinId;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the same RelativeLayout on every call: the root that bind received.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no parent until the
     * caller adds it to one.
     */
    @NonNull
    public static AdvertAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the view tree and binds it in one step. parent may be null only when attachToParent
     * is false.
     */
    @NonNull
    public static AdvertAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, and that root is what bind needs. parent is still passed so the root gets
        // layout parameters that suit it.
        View root = inflater.inflate(R.layout.activity_advert_audio, parent, false);
        // Attaching is done by hand after inflation; if attachToParent is true and parent is null,
        // this line throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds every required descendant of rootView and builds the binding, or throws if any is
     * absent. rootView must itself be a RelativeLayout, because it is cast to one.
     */
    @NonNull
    public static AdvertAudioBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each lookup stores its id first and breaks out of this block when the result is null. A
        // normal finish returns from inside the block, so the code after it runs only for a
        // missing view. Lookups run in field order, so when several views are missing only the
        // first one is reported, beginning with R.id.Vtical.
        missingId: {
            id = R.id.Vtical;
            // findChildViewById searches the descendants of rootView and returns its result as the
            // declared type. If a view has this id but a different class, the assignment fails
            // with ClassCastException.
            LinearLayout vtical = ViewBindings.findChildViewById(rootView, id);
            if (vtical == null) {
                break missingId;
            }

            id = R.id.btn_title_left;
            TextView btnTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnTitleLeft == null) {
                break missingId;
            }

            id = R.id.btn_title_right;
            TextView btnTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (btnTitleRight == null) {
                break missingId;
            }

            id = R.id.btn_title_rightleft;
            TextView btnTitleRightLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnTitleRightLeft == null) {
                break missingId;
            }

            id = R.id.cardView6;
            CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
            if (cardView6 == null) {
                break missingId;
            }

            id = R.id.convenientBanner;
            ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.convenientBanner1;
            ConvenientBanner banner2 = ViewBindings.findChildViewById(rootView, id);
            if (banner2 == null) {
                break missingId;
            }

            id = R.id.full;
            RelativeLayout full = ViewBindings.findChildViewById(rootView, id);
            if (full == null) {
                break missingId;
            }

            id = R.id.igvCollect;
            ImageView igvCollect = ViewBindings.findChildViewById(rootView, id);
            if (igvCollect == null) {
                break missingId;
            }

            id = R.id.igvFullScreens;
            ImageView igvFullScreens = ViewBindings.findChildViewById(rootView, id);
            if (igvFullScreens == null) {
                break missingId;
            }

            id = R.id.igvPlay;
            ImageView igvPlay = ViewBindings.findChildViewById(rootView, id);
            if (igvPlay == null) {
                break missingId;
            }

            id = R.id.igvPlayer;
            ImageView igvPlayer = ViewBindings.findChildViewById(rootView, id);
            if (igvPlayer == null) {
                break missingId;
            }

            id = R.id.igvPlayerCenter;
            ImageView igvPlayerCenter = ViewBindings.findChildViewById(rootView, id);
            if (igvPlayerCenter == null) {
                break missingId;
            }

            id = R.id.igv_shuiyin;
            ImageView igvShuiyin = ViewBindings.findChildViewById(rootView, id);
            if (igvShuiyin == null) {
                break missingId;
            }

            id = R.id.igv_title_right;
            ImageView igvTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (igvTitleRight == null) {
                break missingId;
            }

            id = R.id.igvback;
            ImageView igvBack = ViewBindings.findChildViewById(rootView, id);
            if (igvBack == null) {
                break missingId;
            }

            id = R.id.lines;
            TextView lines = ViewBindings.findChildViewById(rootView, id);
            if (lines == null) {
                break missingId;
            }

            id = R.id.llReplay;
            LinearLayout llReplay = ViewBindings.findChildViewById(rootView, id);
            if (llReplay == null) {
                break missingId;
            }

            id = R.id.llayoutStatus1;
            LinearLayout llayoutStatus1 = ViewBindings.findChildViewById(rootView, id);
            if (llayoutStatus1 == null) {
                break missingId;
            }

            id = R.id.llcurrentpic;
            LinearLayout llcurrentpic = ViewBindings.findChildViewById(rootView, id);
            if (llcurrentpic == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.replay;
            TextView replay = ViewBindings.findChildViewById(rootView, id);
            if (replay == null) {
                break missingId;
            }

            id = R.id.rllayoutFirst;
            RelativeLayout rllayoutFirst = ViewBindings.findChildViewById(rootView, id);
            if (rllayoutFirst == null) {
                break missingId;
            }

            id = R.id.tvCorner;
            TextView tvCorner = ViewBindings.findChildViewById(rootView, id);
            if (tvCorner == null) {
                break missingId;
            }

            id = R.id.tvSum;
            TextView tvSum = ViewBindings.findChildViewById(rootView, id);
            if (tvSum == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvline;
            TextView tvline = ViewBindings.findChildViewById(rootView, id);
            if (tvline == null) {
                break missingId;
            }

            id = R.id.tvlins;
            TextView tvlins = ViewBindings.findChildViewById(rootView, id);
            if (tvlins == null) {
                break missingId;
            }

            id = R.id.tvnum;
            TextView tvnum = ViewBindings.findChildViewById(rootView, id);
            if (tvnum == null) {
                break missingId;
            }

            id = R.id.tvposin;
            TextView tvposin = ViewBindings.findChildViewById(rootView, id);
            if (tvposin == null) {
                break missingId;
            }

            id = R.id.tvtimer;
            TextView tvtimer = ViewBindings.findChildViewById(rootView, id);
            if (tvtimer == null) {
                break missingId;
            }

            id = R.id.txtDraw;
            TextView txtDraw = ViewBindings.findChildViewById(rootView, id);
            if (txtDraw == null) {
                break missingId;
            }

            id = R.id.txtId;
            TextView txtId = ViewBindings.findChildViewById(rootView, id);
            if (txtId == null) {
                break missingId;
            }

            id = R.id.txtKnowMore;
            TextView txtKnowMore = ViewBindings.findChildViewById(rootView, id);
            if (txtKnowMore == null) {
                break missingId;
            }

            id = R.id.txtLearn;
            TextView txtLearn = ViewBindings.findChildViewById(rootView, id);
            if (txtLearn == null) {
                break missingId;
            }

            id = R.id.txtPlayStartTime;
            TextView txtPlayStartTime = ViewBindings.findChildViewById(rootView, id);
            if (txtPlayStartTime == null) {
                break missingId;
            }

            id = R.id.txtRecorderTime;
            TextView txtRecorderTime = ViewBindings.findChildViewById(rootView, id);
            if (txtRecorderTime == null) {
                break missingId;
            }

            id = R.id.txtRecorderTime1;
            TextView txtRecorderTime1 = ViewBindings.findChildViewById(rootView, id);
            if (txtRecorderTime1 == null) {
                break missingId;
            }

            id = R.id.txtShuiyinId;
            TextView txtShuiyinId = ViewBindings.findChildViewById(rootView, id);
            if (txtShuiyinId == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all forty-one lookups succeeded; the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new AdvertAudioBinding((RelativeLayout) rootView, vtical, btnTitleLeft,
                    btnTitleRight, btnTitleRightLeft, cardView6, banner, banner2, full, igvCollect,
                    igvFullScreens, igvPlay, igvPlayer, igvPlayerCenter, igvShuiyin, igvTitleRight,
                    igvBack, lines, llReplay, llayoutStatus1, llcurrentpic, progressBar,
                    progressBar1, replay, rllayoutFirst, tvCorner, tvSum, tvTitle, tvline, tvlins,
                    tvnum, tvposin, tvtimer, txtDraw, txtId, txtKnowMore, txtLearn,
                    txtPlayStartTime, txtRecorderTime, txtRecorderTime1, txtShuiyinId, txtTitle);
        }
        // Turns the numeric id left by the failed lookup into its full resource name for the
        // message; a missing btn_title_left, for example, gives a name ending in
        // id/btn_title_left.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so the caller learns at bind time which view is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
