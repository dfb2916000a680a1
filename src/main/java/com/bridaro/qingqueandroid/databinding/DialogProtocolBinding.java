/*
 * Typed holder for the dialog_protocol layout: two text buttons and a text body under a
 * LinearLayout root. Construction goes only through bind, which fails fast if any of the three
 * views is missing. As a result the public fields are never null once a binding exists.
 */
package com.bridaro.qingqueandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridaro.qingqueandroid.R;

public final class DialogProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAg;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvProtocolText;

  private DialogProtocolBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAg,
      @NonNull TextView tvDis, @NonNull TextView tvProtocolText) {
    this.rootView = rootView;
    this.tvAg = tvAg;
    this.tvDis = tvDis;
    this.tvProtocolText = tvProtocolText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only on request, so bind works on the same
    // view whether or not it was attached.
    View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_ag, tv_dis, tv_protocol_text, and the first null breaks out; a
    // missing tv_dis, for example, yields a message naming tv_dis.
    missingId: {
      id = R.id.tv_ag;
      TextView tvAg = rootView.findViewById(id);
      if (tvAg == null) {
        break missingId;
      }

      id = R.id.tv_dis;
      TextView tvDis = rootView.findViewById(id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_protocol_text;
      TextView tvProtocolText = rootView.findViewById(id);
      if (tvProtocolText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DialogProtocolBinding((LinearLayout) rootView, tvAg, tvDis, tvProtocolText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
