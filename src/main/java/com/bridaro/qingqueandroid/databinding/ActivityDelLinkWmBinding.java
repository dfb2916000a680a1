/*
 * Typed access to the views of activity_del_link_wm. inflate creates the layout, bind looks up
 * each required child by id and builds the holder, and getRoot returns the root LinearLayout.
 * BaseActivity reaches the one-argument inflate by reflection, so its name and parameter must stay
 * as they are.
 */
package com.bridaro.qingqueandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridaro.qingqueandroid.R;

public final class ActivityDelLinkWmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvObtain;

  @NonNull
  public final TextView tvResult;

  private ActivityDelLinkWmBinding(@NonNull LinearLayout rootView, @NonNull EditText etLink,
      @NonNull ImageView ivBack, @NonNull TextView tvObtain, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.etLink = etLink;
    this.ivBack = ivBack;
    this.tvObtain = tvObtain;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelLinkWmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelLinkWmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and only added afterwards when asked, so bind sees
    // the same tree either way; true with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_del_link_wm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelLinkWmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so at the first missing view the break leaves id
    // naming it; for example, if tv_obtain is absent, the message names tv_obtain and tv_result is
    // never checked.
    missingId: {
      id = R.id.et_link;
      EditText etLink = rootView.findViewById(id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_obtain;
      TextView tvObtain = rootView.findViewById(id);
      if (tvObtain == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityDelLinkWmBinding((LinearLayout) rootView, etLink, ivBack, tvObtain,
          tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
