/*
 * Typed access to the activity_main views. inflate builds the layout tree, bind finds the seven
 * required children by id and stores them in final fields, and getRoot hands back the root
 * LinearLayout. The one-argument inflate is the form BaseActivity calls by reflection, so it has
 * to stay static with that signature.
 */
package com.bridaro.qingqueandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridaro.qingqueandroid.R;
import com.bridaro.qingqueandroid.weight.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final LinearLayout llMainPage;

  @NonNull
  public final LinearLayout llMinePage;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  /**
   * The layout has to declare the app's NoScrollViewPager under this id; a plain ViewPager there
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager vpContent;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHome,
      @NonNull ImageView ivMine, @NonNull LinearLayout llMainPage, @NonNull LinearLayout llMinePage,
      @NonNull TextView tvHome, @NonNull TextView tvMine, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.llMainPage = llMainPage;
    this.llMinePage = llMinePage;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params to the root
    // without adding it; the root is added afterwards only if requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in a fixed order and the first missing one stops the search; with iv_mine
    // absent, for example, id still holds iv_mine when the break lands after the block.
    missingId: {
      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.ll_main_page;
      LinearLayout llMainPage = rootView.findViewById(id);
      if (llMainPage == null) {
        break missingId;
      }

      id = R.id.ll_mine_page;
      LinearLayout llMinePage = rootView.findViewById(id);
      if (llMinePage == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Casting the root assumes that the top element of activity_main is a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, ivHome, ivMine, llMainPage,
          llMinePage, tvHome, tvMine, vpContent);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
