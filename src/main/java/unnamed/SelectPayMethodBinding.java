/*
 * Binds the activity_select_pay_method layout, whose root is a RelativeLayout, to eighteen typed
 * child views: four ImageViews (one a RoundImageView), four LinearLayouts and ten TextViews.
 * inflate creates the hierarchy without attaching, adds it to a parent only on request, and always
 * finishes in bind. bind resolves every ID in a fixed order and constructs the binding only after
 * all eighteen lookups succeed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.view.RoundImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code R.layout.activity_select_pay_method}.
 * <p>
 * <p>Prefer using {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} to create a new instance.
 * Alternatively, you can use {@link #bind(View)} if you already have the view hierarchy.
 */
public final class SelectPayMethodBinding implements ViewBinding {
  /**
   * This root is not looked up: bind casts the view it was given, and getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView igvAli;

  /**
   * Typed as the app's RoundImageView, so the layout element with this ID must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final RoundImageView igvPic;

  @NonNull
  public final ImageView igvWx;

  @NonNull
  public final ImageView igvYe;

  @NonNull
  public final LinearLayout llayoutAli;

  @NonNull
  public final LinearLayout llayoutBottom;

  @NonNull
  public final LinearLayout llayoutWx;

  @NonNull
  public final LinearLayout llayoutYe;

  @NonNull
  public final TextView txtCoursePrice;

  @NonNull
  public final TextView txtCourseTitle;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtNoYuE;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtPayContent;

  @NonNull
  public final TextView txtPayStarB;

  @NonNull
  public final TextView txtStar;

  @NonNull
  public final TextView txtTopUp;

  @NonNull
  public final TextView txtYe;

  public SelectPayMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView igvAli, @NonNull RoundImageView igvPic,
      @NonNull ImageView igvWx, @NonNull ImageView igvYe,
      @NonNull LinearLayout llayoutAli, @NonNull LinearLayout llayoutBottom,
      @NonNull LinearLayout llayoutWx, @NonNull LinearLayout llayoutYe,
      @NonNull TextView txtCoursePrice, @NonNull TextView txtCourseTitle,
      @NonNull TextView txtDesc, @NonNull TextView txtNoYuE,
      @NonNull TextView txtPay, @NonNull TextView txtPayContent,
      @NonNull TextView txtPayStarB, @NonNull TextView txtStar,
      @NonNull TextView txtTopUp, @NonNull TextView txtYe) {
    this.rootView = rootView;
    this.igvAli = igvAli;
    this.igvPic = igvPic;
    this.igvWx = igvWx;
    this.igvYe = igvYe;
    this.llayoutAli = llayoutAli;
    this.llayoutBottom = llayoutBottom;
    this.llayoutWx = llayoutWx;
    this.llayoutYe = llayoutYe;
    this.txtCoursePrice = txtCoursePrice;
    this.txtCourseTitle = txtCourseTitle;
    this.txtDesc = txtDesc;
    this.txtNoYuE = txtNoYuE;
    this.txtPay = txtPay;
    this.txtPayContent = txtPayContent;
    this.txtPayStarB = txtPayStarB;
    this.txtStar = txtStar;
    this.txtTopUp = txtTopUp;
    this.txtYe = txtYe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. With a null parent, the inflater
    // cannot build LayoutParams for the root from the layout's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added by hand only when
    // attachToParent is true. That path needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPayMethodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and the first miss breaks out with id still set to it. So
    // when several views are missing, only the first is reported. For example, if both igvWx and
    // txtPay are absent, id stops at R.id.igvWx.
    missingId: {
      id = R.id.igvAli;
      ImageView igvAli = ViewBindings.findChildViewById(rootView, id);
      if (igvAli == null) {
        break missingId;
      }

      id = R.id.igvPic;
      // The generic lookup is cast when assigned to RoundImageView, so a plain ImageView with this
      // ID throws ClassCastException here instead of reaching the missing-view path.
      RoundImageView igvPic = ViewBindings.findChildViewById(rootView, id);
      if (igvPic == null) {
        break missingId;
      }

      id = R.id.igvWx;
      ImageView igvWx = ViewBindings.findChildViewById(rootView, id);
      if (igvWx == null) {
        break missingId;
      }

      id = R.id.igvYe;
      ImageView igvYe = ViewBindings.findChildViewById(rootView, id);
      if (igvYe == null) {
        break missingId;
      }

      id = R.id.llayoutAli;
      LinearLayout llayoutAli = ViewBindings.findChildViewById(rootView, id);
      if (llayoutAli == null) {
        break missingId;
      }

      id = R.id.llayoutBottom;
      LinearLayout llayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (llayoutBottom == null) {
        break missingId;
      }

      id = R.id.llayoutWx;
      LinearLayout llayoutWx = ViewBindings.findChildViewById(rootView, id);
      if (llayoutWx == null) {
        break missingId;
      }

      id = R.id.llayoutYe;
      LinearLayout llayoutYe = ViewBindings.findChildViewById(rootView, id);
      if (llayoutYe == null) {
        break missingId;
      }

      id = R.id.txtCoursePrice;
      TextView txtCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCoursePrice == null) {
        break missingId;
      }

      id = R.id.txtCourseTitle;
      TextView txtCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseTitle == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtNoYuE;
      TextView txtNoYuE = ViewBindings.findChildViewById(rootView, id);
      if (txtNoYuE == null) {
        break missingId;
      }

      id = R.id.txtPay;
      TextView txtPay = ViewBindings.findChildViewById(rootView, id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.txtPayContent;
      TextView txtPayContent = ViewBindings.findChildViewById(rootView, id);
      if (txtPayContent == null) {
        break missingId;
      }

      id = R.id.txtPayStarB;
      TextView txtPayStarB = ViewBindings.findChildViewById(rootView, id);
      if (txtPayStarB == null) {
        break missingId;
      }

      id = R.id.txtStar;
      TextView txtStar = ViewBindings.findChildViewById(rootView, id);
      if (txtStar == null) {
        break missingId;
      }

      id = R.id.txtTopUp;
      TextView txtTopUp = ViewBindings.findChildViewById(rootView, id);
      if (txtTopUp == null) {
        break missingId;
      }

      id = R.id.txtYe;
      TextView txtYe = ViewBindings.findChildViewById(rootView, id);
      if (txtYe == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root is cast, so a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new SelectPayMethodBinding((RelativeLayout) rootView, igvAli, igvPic, igvWx, igvYe,
          llayoutAli, llayoutBottom, llayoutWx, llayoutYe, txtCoursePrice, txtCourseTitle, txtDesc,
          txtNoYuE, txtPay, txtPayContent, txtPayStarB, txtStar, txtTopUp, txtYe);
    }
    // getResourceName turns the stored int into the resource name for the message. If the ID is
    // unknown to the view's resources, it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
