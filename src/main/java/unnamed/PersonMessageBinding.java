/*
 * Holds direct references to the views of the person message layout: a RelativeLayout root
 * containing a head image, seven included text-line sections, a set of LinearLayout rows and their
 * TextViews. The inflate overloads create the layout and delegate to bind. bind looks up each
 * required child by id in a fixed order and wraps each included section in its own
 * IncludeTxtLineBinding. The first id that cannot be found aborts the whole bind with an exception
 * naming it, so each view bind looks up is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import com.evrator.R;
import com.evrator.view.CircleImageView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PersonMessageBinding implements ViewBinding {
  /**
   * In an instance built by bind this is the same object as rlayoutContent, because bind passes
   * the root for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The head image uses the custom CircleImageView type, so the layout element with this id must
   * be that class or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final CircleImageView igvHeadImage;

  /**
   * Included sections are exposed as nested bindings rather than bare views, and their inner views
   * are reached through these objects.
   */
  @NonNull
  public final IncludeTxtLineBinding lineCompany;

  @NonNull
  public final IncludeTxtLineBinding lineCompanyAddress;

  @NonNull
  public final IncludeTxtLineBinding lineDuty;

  @NonNull
  public final IncludeTxtLineBinding lineEmail;

  @NonNull
  public final IncludeTxtLineBinding linePost;

  @NonNull
  public final IncludeTxtLineBinding lineTechnologyArea;

  /**
   * Unlike the company, company address, duty, email, post and technology area rows, the
   * application area row has no matching included line section.
   */
  @NonNull
  public final LinearLayout llayoutApplicationArea;

  @NonNull
  public final LinearLayout llayoutCompany;

  @NonNull
  public final LinearLayout llayoutCompanyAddress;

  @NonNull
  public final LinearLayout llayoutCurrentCity;

  @NonNull
  public final LinearLayout llayoutDuty;

  @NonNull
  public final LinearLayout llayoutEmail;

  @NonNull
  public final LinearLayout llayoutHead;

  @NonNull
  public final LinearLayout llayoutName;

  @NonNull
  public final LinearLayout llayoutNickName;

  @NonNull
  public final LinearLayout llayoutPersonMessageBlock;

  @NonNull
  public final LinearLayout llayoutPhone;

  /**
   * Despite its llayout prefix, this field is a nested binding for an included section, like the
   * line fields above, not a LinearLayout.
   */
  @NonNull
  public final IncludeTxtLineBinding llayoutPhoneLine;

  @NonNull
  public final LinearLayout llayoutPost;

  @NonNull
  public final LinearLayout llayoutTechnologyArea;

  /**
   * Not looked up by id: bind casts the root itself, so in a bound instance this and rootView
   * refer to the same layout.
   */
  @NonNull
  public final RelativeLayout rlayoutContent;

  @NonNull
  public final TextView txtApplicationArea;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtCompanyAddress;

  @NonNull
  public final TextView txtCurrentCity;

  @NonNull
  public final TextView txtDuty;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNickName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPost;

  @NonNull
  public final TextView txtSure;

  @NonNull
  public final TextView txtTechnologyArea;

  @NonNull
  public final TextView txtTipMsg;

  /**
   * The public constructor stores the references as given with no checks, so the non-null
   * guarantee holds only for instances produced by bind.
   */
  public PersonMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView igvHeadImage, @NonNull IncludeTxtLineBinding lineCompany,
      @NonNull IncludeTxtLineBinding lineCompanyAddress,
      @NonNull IncludeTxtLineBinding lineDuty, @NonNull IncludeTxtLineBinding lineEmail,
      @NonNull IncludeTxtLineBinding linePost, @NonNull IncludeTxtLineBinding lineTechnologyArea,
      @NonNull LinearLayout llayoutApplicationArea, @NonNull LinearLayout llayoutCompany,
      @NonNull LinearLayout llayoutCompanyAddress, @NonNull LinearLayout llayoutCurrentCity,
      @NonNull LinearLayout llayoutDuty, @NonNull LinearLayout llayoutEmail,
      @NonNull LinearLayout llayoutHead, @NonNull LinearLayout llayoutName,
      @NonNull LinearLayout llayoutNickName,
      @NonNull LinearLayout llayoutPersonMessageBlock, @NonNull LinearLayout llayoutPhone,
      @NonNull IncludeTxtLineBinding llayoutPhoneLine, @NonNull LinearLayout llayoutPost,
      @NonNull LinearLayout llayoutTechnologyArea, @NonNull RelativeLayout rlayoutContent,
      @NonNull TextView txtApplicationArea, @NonNull TextView txtCompany,
      @NonNull TextView txtCompanyAddress, @NonNull TextView txtCurrentCity,
      @NonNull TextView txtDuty, @NonNull TextView txtEmail, @NonNull TextView txtName,
      @NonNull TextView txtNickName, @NonNull TextView txtPhone, @NonNull TextView txtPost,
      @NonNull TextView txtSure, @NonNull TextView txtTechnologyArea,
      @NonNull TextView txtTipMsg) {
    this.rootView = rootView;
    this.igvHeadImage = igvHeadImage;
    this.lineCompany = lineCompany;
    this.lineCompanyAddress = lineCompanyAddress;
    this.lineDuty = lineDuty;
    this.lineEmail = lineEmail;
    this.linePost = linePost;
    this.lineTechnologyArea = lineTechnologyArea;
    this.llayoutApplicationArea = llayoutApplicationArea;
    this.llayoutCompany = llayoutCompany;
    this.llayoutCompanyAddress = llayoutCompanyAddress;
    this.llayoutCurrentCity = llayoutCurrentCity;
    this.llayoutDuty = llayoutDuty;
    this.llayoutEmail = llayoutEmail;
    this.llayoutHead = llayoutHead;
    this.llayoutName = llayoutName;
    this.llayoutNickName = llayoutNickName;
    this.llayoutPersonMessageBlock = llayoutPersonMessageBlock;
    this.llayoutPhone = llayoutPhone;
    this.llayoutPhoneLine = llayoutPhoneLine;
    this.llayoutPost = llayoutPost;
    this.llayoutTechnologyArea = llayoutTechnologyArea;
    this.rlayoutContent = rlayoutContent;
    this.txtApplicationArea = txtApplicationArea;
    this.txtCompany = txtCompany;
    this.txtCompanyAddress = txtCompanyAddress;
    this.txtCurrentCity = txtCurrentCity;
    this.txtDuty = txtDuty;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtNickName = txtNickName;
    this.txtPhone = txtPhone;
    this.txtPost = txtPost;
    this.txtSure = txtSure;
    this.txtTechnologyArea = txtTechnologyArea;
    this.txtTipMsg = txtTipMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; attachment happens only through addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_person_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout missing any required id fails at
    // inflation rather than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static PersonMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported
    int id;
    // Every lookup that returns null breaks out of this labelled block, jumping past the return to
    // the exception below, so only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      // Lookups run in this order and stop at the first failure. For example, if llayoutEmail were
      // absent, the twelve lookups before it would succeed, id would still hold R.id.llayoutEmail
      // when the block exits, and none of the later views would be searched.
      id = R.id.igvHeadImage;
      CircleImageView igvHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (igvHeadImage == null) {
        break missingId;
      }

      id = R.id.lineCompany;
      // An included section is fetched as a plain View, since its root type comes from the
      // included layout, and it is wrapped after the null check.
      View lineCompany = ViewBindings.findChildViewById(rootView, id);
      if (lineCompany == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it receives the found include root.
      IncludeTxtLineBinding binding_lineCompany = IncludeTxtLineBinding.bind(lineCompany);

      id = R.id.lineCompanyAddress;
      View lineCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineCompanyAddress == null) {
        break missingId;
      }
      // Each nested binding is created right after its root is found, so a failure in a later
      // lookup discards the ones already made.
      IncludeTxtLineBinding binding_lineCompanyAddress = IncludeTxtLineBinding.bind(lineCompanyAddress);

      id = R.id.lineDuty;
      View lineDuty = ViewBindings.findChildViewById(rootView, id);
      if (lineDuty == null) {
        break missingId;
      }
      IncludeTxtLineBinding binding_lineDuty = IncludeTxtLineBinding.bind(lineDuty);

      id = R.id.lineEmail;
      View lineEmail = ViewBindings.findChildViewById(rootView, id);
      if (lineEmail == null) {
        break missingId;
      }
      IncludeTxtLineBinding binding_lineEmail = IncludeTxtLineBinding.bind(lineEmail);

      id = R.id.linePost;
      View linePost = ViewBindings.findChildViewById(rootView, id);
      if (linePost == null) {
        break missingId;
      }
      IncludeTxtLineBinding binding_linePost = IncludeTxtLineBinding.bind(linePost);

      id = R.id.lineTechnologyArea;
      View lineTechnologyArea = ViewBindings.findChildViewById(rootView, id);
      if (lineTechnologyArea == null) {
        break missingId;
      }
      IncludeTxtLineBinding binding_lineTechnologyArea = IncludeTxtLineBinding.bind(lineTechnologyArea);

      id = R.id.llayoutApplicationArea;
      // The variable's type drives the generic lookup's cast, so an element of another class with
      // this id fails with a ClassCastException rather than the missing-id exception.
      LinearLayout llayoutApplicationArea = ViewBindings.findChildViewById(rootView, id);
      if (llayoutApplicationArea == null) {
        break missingId;
      }

      id = R.id.llayoutCompany;
      LinearLayout llayoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCompany == null) {
        break missingId;
      }

      id = R.id.llayoutCompanyAddress;
      LinearLayout llayoutCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCompanyAddress == null) {
        break missingId;
      }

      id = R.id.llayoutCurrentCity;
      LinearLayout llayoutCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (llayoutCurrentCity == null) {
        break missingId;
      }

      id = R.id.llayoutDuty;
      LinearLayout llayoutDuty = ViewBindings.findChildViewById(rootView, id);
      if (llayoutDuty == null) {
        break missingId;
      }

      id = R.id.llayoutEmail;
      LinearLayout llayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (llayoutEmail == null) {
        break missingId;
      }

      id = R.id.llayoutHead;
      LinearLayout llayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (llayoutHead == null) {
        break missingId;
      }

      id = R.id.llayoutName;
      LinearLayout llayoutName = ViewBindings.findChildViewById(rootView, id);
      if (llayoutName == null) {
        break missingId;
      }

      id = R.id.llayoutNickName;
      LinearLayout llayoutNickName = ViewBindings.findChildViewById(rootView, id);
      if (llayoutNickName == null) {
        break missingId;
      }

      id = R.id.llayoutPersonMessageBlock;
      LinearLayout llayoutPersonMessageBlock = ViewBindings.findChildViewById(rootView, id);
      if (llayoutPersonMessageBlock == null) {
        break missingId;
      }

      id = R.id.llayoutPhone;
      LinearLayout llayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (llayoutPhone == null) {
        break missingId;
      }

      id = R.id.llayoutPhoneLine;
      // Looked up as a plain View and wrapped like the line sections, which is why its field type
      // is the nested binding.
      View llayoutPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (llayoutPhoneLine == null) {
        break missingId;
      }
      IncludeTxtLineBinding binding_llayoutPhoneLine = IncludeTxtLineBinding.bind(llayoutPhoneLine);

      id = R.id.llayoutPost;
      LinearLayout llayoutPost = ViewBindings.findChildViewById(rootView, id);
      if (llayoutPost == null) {
        break missingId;
      }

      id = R.id.llayoutTechnologyArea;
      LinearLayout llayoutTechnologyArea = ViewBindings.findChildViewById(rootView, id);
      if (llayoutTechnologyArea == null) {
        break missingId;
      }

      // This step neither looks up nor changes id, so it cannot take the missing-id path; it
      // reuses the root, which must be a RelativeLayout.
      RelativeLayout rlayoutContent = (RelativeLayout) rootView;

      // The TextView lookups cover the value text of each row plus txtSure and txtTipMsg, and
      // follow the same break-on-null rule.
      id = R.id.txtApplicationArea;
      TextView txtApplicationArea = ViewBindings.findChildViewById(rootView, id);
      if (txtApplicationArea == null) {
        break missingId;
      }

      id = R.id.txtCompany;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txtCompanyAddress;
      TextView txtCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyAddress == null) {
        break missingId;
      }

      id = R.id.txtCurrentCity;
      TextView txtCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentCity == null) {
        break missingId;
      }

      id = R.id.txtDuty;
      TextView txtDuty = ViewBindings.findChildViewById(rootView, id);
      if (txtDuty == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNickName;
      TextView txtNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtNickName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPost;
      TextView txtPost = ViewBindings.findChildViewById(rootView, id);
      if (txtPost == null) {
        break missingId;
      }

      id = R.id.txtSure;
      TextView txtSure = ViewBindings.findChildViewById(rootView, id);
      if (txtSure == null) {
        break missingId;
      }

      id = R.id.txtTechnologyArea;
      TextView txtTechnologyArea = ViewBindings.findChildViewById(rootView, id);
      if (txtTechnologyArea == null) {
        break missingId;
      }

      id = R.id.txtTipMsg;
      // This is the last lookup; once it succeeds, every local holds a non-null view or nested
      // binding.
      TextView txtTipMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtTipMsg == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, so swapping two locals of
      // the same type would still compile but would bind the wrong views.
      return new PersonMessageBinding((RelativeLayout) rootView, igvHeadImage,
          binding_lineCompany, binding_lineCompanyAddress, binding_lineDuty,
          binding_lineEmail, binding_linePost, binding_lineTechnologyArea,
          llayoutApplicationArea, llayoutCompany, llayoutCompanyAddress, llayoutCurrentCity,
          llayoutDuty, llayoutEmail, llayoutHead, llayoutName, llayoutNickName,
          llayoutPersonMessageBlock, llayoutPhone, binding_llayoutPhoneLine, llayoutPost,
          llayoutTechnologyArea, rlayoutContent, txtApplicationArea, txtCompany,
          txtCompanyAddress, txtCurrentCity, txtDuty, txtEmail, txtName, txtNickName,
          txtPhone, txtPost, txtSure, txtTechnologyArea, txtTipMsg);
    }
    // Reports the resource name of the first missing id, for example "com.evrator:id/txtSure".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of both inflate overloads, so a mismatched layout surfaces at
    // the moment it is inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
