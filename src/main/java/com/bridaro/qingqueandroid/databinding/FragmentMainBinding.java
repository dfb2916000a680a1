/*
 * Binds the four LinearLayout children of the fragment_main layout, whose root is itself a
 * LinearLayout, to final fields. bind resolves ll_del_video_wm, ll_del_video_zm, ll_tp and ll_wz
 * in that order and throws naming the first one absent; both inflate overloads inflate the layout
 * and delegate to bind.
 */
package com.bridaro.qingqueandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridaro.qingqueandroid.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelVideoWm;

  @NonNull
  public final LinearLayout llDelVideoZm;

  @NonNull
  public final LinearLayout llTp;

  @NonNull
  public final LinearLayout llWz;

  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDelVideoWm,
      @NonNull LinearLayout llDelVideoZm, @NonNull LinearLayout llTp, @NonNull LinearLayout llWz) {
    this.rootView = rootView;
    this.llDelVideoWm = llDelVideoWm;
    this.llDelVideoZm = llDelVideoZm;
    this.llTp = llTp;
    this.llWz = llWz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true, addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this block, leaving id set to the missing view's id for the
    // message below.
    missingId: {
      id = R.id.ll_del_video_wm;
      LinearLayout llDelVideoWm = rootView.findViewById(id);
      if (llDelVideoWm == null) {
        break missingId;
      }

      id = R.id.ll_del_video_zm;
      LinearLayout llDelVideoZm = rootView.findViewById(id);
      if (llDelVideoZm == null) {
        break missingId;
      }

      id = R.id.ll_tp;
      LinearLayout llTp = rootView.findViewById(id);
      if (llTp == null) {
        break missingId;
      }

      id = R.id.ll_wz;
      LinearLayout llWz = rootView.findViewById(id);
      if (llWz == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMainBinding((LinearLayout) rootView, llDelVideoWm, llDelVideoZm, llTp,
          llWz);
    }
    // Resolves the failing id to its full resource name, for instance ll_tp when the first two
    // lookups succeeded but that one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
