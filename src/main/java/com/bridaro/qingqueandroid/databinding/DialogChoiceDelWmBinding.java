/*
 * Holds the views of the dialog_choice_del_wm layout: a close image and two LinearLayout rows
 * under a LinearLayout root. BaseDialogFragment creates it by reflection through the
 * three-argument inflate, passing its container and false. It then hands getRoot back as the
 * dialog's view.
 */
package com.bridaro.qingqueandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridaro.qingqueandroid.R;

public final class DialogChoiceDelWmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLinkWm;

  @NonNull
  public final LinearLayout llLocalWm;

  private DialogChoiceDelWmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llLinkWm, @NonNull LinearLayout llLocalWm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llLinkWm = llLinkWm;
    this.llLocalWm = llLocalWm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceDelWmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceDelWmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, which keeps the root unattached, so a later
    // addView adds it once when attach is true.
    View root = inflater.inflate(R.layout.dialog_choice_del_wm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceDelWmBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null jumps past the return, and id then names the missing view; when
    // ll_link_wm is gone, for example, ll_local_wm is never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_link_wm;
      LinearLayout llLinkWm = rootView.findViewById(id);
      if (llLinkWm == null) {
        break missingId;
      }

      id = R.id.ll_local_wm;
      LinearLayout llLocalWm = rootView.findViewById(id);
      if (llLocalWm == null) {
        break missingId;
      }

      return new DialogChoiceDelWmBinding((LinearLayout) rootView, ivClose, llLinkWm, llLocalWm);
    }
    // The message holds the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
