/*
 * Binds the activity_scrm_form layout to typed fields: a RelativeLayout root, nine LinearLayout
 * containers and eleven TextViews. inflate creates the tree without attaching it, adds it to a
 * parent only when asked, and passes the root to bind. bind looks up every view by ID, all nine
 * layouts first and then the eleven text views in field order. It builds the binding only when all
 * twenty are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrator.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrmFormBinding implements ViewBinding {
  /**
   * The form's top view; every other field is a descendant found under it by ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * All fields are final and set once by the constructor, so the binding never re-reads the view
   * tree and views replaced after bind are not reflected here.
   */
  @NonNull
  public final LinearLayout applicationAreaLayout;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final LinearLayout companyAddressLayout;

  @NonNull
  public final LinearLayout currentCityLayout;

  @NonNull
  public final LinearLayout dutyLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout postLayout;

  @NonNull
  public final LinearLayout technologyAreaLayout;

  @NonNull
  public final TextView applicationAreaText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView companyAddressText;

  @NonNull
  public final TextView currentCityText;

  @NonNull
  public final TextView dutyText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView postText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView technologyAreaText;

  @NonNull
  public final TextView tipText;

  public ScrmFormBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applicationAreaLayout, @NonNull LinearLayout companyLayout,
      @NonNull LinearLayout companyAddressLayout, @NonNull LinearLayout currentCityLayout,
      @NonNull LinearLayout dutyLayout, @NonNull LinearLayout emailLayout,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout postLayout,
      @NonNull LinearLayout technologyAreaLayout, @NonNull TextView applicationAreaText,
      @NonNull TextView companyText, @NonNull TextView companyAddressText,
      @NonNull TextView currentCityText, @NonNull TextView dutyText, @NonNull TextView emailText,
      @NonNull TextView nameText, @NonNull TextView postText, @NonNull TextView sureText,
      @NonNull TextView technologyAreaText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.applicationAreaLayout = applicationAreaLayout;
    this.companyLayout = companyLayout;
    this.companyAddressLayout = companyAddressLayout;
    this.currentCityLayout = currentCityLayout;
    this.dutyLayout = dutyLayout;
    this.emailLayout = emailLayout;
    this.nameLayout = nameLayout;
    this.postLayout = postLayout;
    this.technologyAreaLayout = technologyAreaLayout;
    this.applicationAreaText = applicationAreaText;
    this.companyText = companyText;
    this.companyAddressText = companyAddressText;
    this.currentCityText = currentCityText;
    this.dutyText = dutyText;
    this.emailText = emailText;
    this.nameText = nameText;
    this.postText = postText;
    this.sureText = sureText;
    this.technologyAreaText = technologyAreaText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, so adding it to a window or parent uses the whole
    // form.
    return rootView;
  }

  @NonNull
  public static ScrmFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the form's root are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrmFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets inflate build layout parameters from the parent while
    // still returning the form's own root; with true it would return the parent, and bind would
    // look in the wrong view.
    View root = inflater.inflate(R.layout.activity_scrm_form, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrmFormBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor with id still holding
    // the ID that was not found.
    missingId: {
      // Lookup order decides which ID is reported when several are absent: if both llayoutEmail
      // and txtTip are missing, the message names llayoutEmail.
      id = R.id.llayoutApplicationArea;
      LinearLayout applicationAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (applicationAreaLayout == null) {
        break missingId;
      }

      id = R.id.llayoutCompany;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.llayoutCompanyAddress;
      LinearLayout companyAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressLayout == null) {
        break missingId;
      }

      id = R.id.llayoutCurrentCity;
      LinearLayout currentCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentCityLayout == null) {
        break missingId;
      }

      id = R.id.llayoutDuty;
      LinearLayout dutyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dutyLayout == null) {
        break missingId;
      }

      id = R.id.llayoutEmail;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.llayoutName;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.llayoutPost;
      LinearLayout postLayout = ViewBindings.findChildViewById(rootView, id);
      if (postLayout == null) {
        break missingId;
      }

      id = R.id.llayoutTechnologyArea;
      LinearLayout technologyAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (technologyAreaLayout == null) {
        break missingId;
      }

      // Text view lookups start only after all nine container layouts have been found.
      id = R.id.txtApplicationArea;
      TextView applicationAreaText = ViewBindings.findChildViewById(rootView, id);
      if (applicationAreaText == null) {
        break missingId;
      }

      id = R.id.txtCompany;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.txtCompanyAddress;
      TextView companyAddressText = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressText == null) {
        break missingId;
      }

      id = R.id.txtCurrentCity;
      TextView currentCityText = ViewBindings.findChildViewById(rootView, id);
      if (currentCityText == null) {
        break missingId;
      }

      id = R.id.txtDuty;
      TextView dutyText = ViewBindings.findChildViewById(rootView, id);
      if (dutyText == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txtPost;
      TextView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = R.id.txtSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.txtTechnologyArea;
      TextView technologyAreaText = ViewBindings.findChildViewById(rootView, id);
      if (technologyAreaText == null) {
        break missingId;
      }

      id = R.id.txtTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another view type throws
      // ClassCastException instead of returning a binding.
      return new ScrmFormBinding((RelativeLayout) rootView, applicationAreaLayout, companyLayout,
          companyAddressLayout, currentCityLayout, dutyLayout, emailLayout, nameLayout, postLayout,
          technologyAreaLayout, applicationAreaText, companyText, companyAddressText,
          currentCityText, dutyText, emailText, nameText, postText, sureText, technologyAreaText,
          tipText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
