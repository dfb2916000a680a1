/*
 * Holds typed references to the views of the activity_video_clip layout, so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up every required id under the root in a fixed order and only then calls the private
 * constructor, so an instance never exists with a view missing. The first absent id stops the
 * lookups with an exception that names it, and getRoot hands back the top-level ConstraintLayout.
 */
package com.bridaro.qingqueandroid.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bridaro.qingqueandroid.R;
import com.bridaro.qingqueandroid.StatusBarView;
import com.bridaro.qingqueandroid.weight.ClipContainer;
import com.bridaro.qingqueandroid.weight.CropRectView;
import com.spx.library.ThumbExoPlayerView;

public final class ActivityVideoClipBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so binding a root of
   * another type fails with ClassCastException before any instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and, because bind rejects any missing id, non-null for the
   * whole life of the binding.
   */
  @NonNull
  public final TextView btnCon;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ClipContainer clipContainer;

  @NonNull
  public final ImageView clipPlayProgressBar;

  @NonNull
  public final LinearLayout clipPlayProgressLl;

  @NonNull
  public final CropRectView cropview;

  @NonNull
  public final StatusBarView customStatusBar;

  @NonNull
  public final FrameLayout flRightSubContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final PlayerView playerViewExo;

  @NonNull
  public final ThumbExoPlayerView playerViewExoThumbnail;

  @NonNull
  public final SurfaceView playerViewMp;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final TextView toastMsgTv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  @NonNull
  public final View viewShadow;

  /**
   * Private so that only bind creates instances, and only after it has found every view passed
   * here.
   */
  private ActivityVideoClipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCon,
      @NonNull ConstraintLayout clTitle, @NonNull ClipContainer clipContainer,
      @NonNull ImageView clipPlayProgressBar, @NonNull LinearLayout clipPlayProgressLl,
      @NonNull CropRectView cropview, @NonNull StatusBarView customStatusBar,
      @NonNull FrameLayout flRightSubContainer, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTitleContainer, @NonNull PlayerView playerViewExo,
      @NonNull ThumbExoPlayerView playerViewExoThumbnail, @NonNull SurfaceView playerViewMp,
      @NonNull RecyclerView recyclerview, @NonNull View titleBottomLine,
      @NonNull TextView toastMsgTv, @NonNull TextView tvTitle, @NonNull TextView tvTitleSub,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.btnCon = btnCon;
    this.clTitle = clTitle;
    this.clipContainer = clipContainer;
    this.clipPlayProgressBar = clipPlayProgressBar;
    this.clipPlayProgressLl = clipPlayProgressLl;
    this.cropview = cropview;
    this.customStatusBar = customStatusBar;
    this.flRightSubContainer = flRightSubContainer;
    this.ivBack = ivBack;
    this.llTitleContainer = llTitleContainer;
    this.playerViewExo = playerViewExo;
    this.playerViewExoThumbnail = playerViewExoThumbnail;
    this.playerViewMp = playerViewMp;
    this.recyclerview = recyclerview;
    this.titleBottomLine = titleBottomLine;
    this.toastMsgTv = toastMsgTv;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays unattached.
   */
  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build layout params for the root, and the attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_video_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through bind, so an inflated layout missing a required id throws here instead of
    // returning.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoClipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, skipping
    // the constructor and falling through to the throw after the block.
    missingId: {
      // Lookups stop at the first miss; for example, if btn_con is found but cl_title is not, id
      // ends as R.id.cl_title and nothing after it is searched.
      id = R.id.btn_con;
      TextView btnCon = rootView.findViewById(id);
      if (btnCon == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clip_container;
      ClipContainer clipContainer = rootView.findViewById(id);
      if (clipContainer == null) {
        break missingId;
      }

      id = R.id.clip_play_progress_bar;
      ImageView clipPlayProgressBar = rootView.findViewById(id);
      if (clipPlayProgressBar == null) {
        break missingId;
      }

      id = R.id.clip_play_progress_ll;
      LinearLayout clipPlayProgressLl = rootView.findViewById(id);
      if (clipPlayProgressLl == null) {
        break missingId;
      }

      id = R.id.cropview;
      CropRectView cropview = rootView.findViewById(id);
      if (cropview == null) {
        break missingId;
      }

      id = R.id.custom_status_bar;
      StatusBarView customStatusBar = rootView.findViewById(id);
      if (customStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_right_sub_container;
      FrameLayout flRightSubContainer = rootView.findViewById(id);
      if (flRightSubContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = rootView.findViewById(id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.player_view_exo;
      PlayerView playerViewExo = rootView.findViewById(id);
      if (playerViewExo == null) {
        break missingId;
      }

      id = R.id.player_view_exo_thumbnail;
      ThumbExoPlayerView playerViewExoThumbnail = rootView.findViewById(id);
      if (playerViewExoThumbnail == null) {
        break missingId;
      }

      id = R.id.player_view_mp;
      // findViewById is generic, so the cast to SurfaceView happens on this assignment; a view
      // under this id of an unrelated type throws ClassCastException instead of taking the
      // missing-id path.
      SurfaceView playerViewMp = rootView.findViewById(id);
      if (playerViewMp == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bottom_line;
      View titleBottomLine = rootView.findViewById(id);
      if (titleBottomLine == null) {
        break missingId;
      }

      id = R.id.toast_msg_tv;
      TextView toastMsgTv = rootView.findViewById(id);
      if (toastMsgTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = rootView.findViewById(id);
      if (tvTitleSub == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every argument is non-null.
      return new ActivityVideoClipBinding((ConstraintLayout) rootView, btnCon, clTitle,
          clipContainer, clipPlayProgressBar, clipPlayProgressLl, cropview, customStatusBar,
          flRightSubContainer, ivBack, llTitleContainer, playerViewExo, playerViewExoThumbnail,
          playerViewMp, recyclerview, titleBottomLine, toastMsgTv, tvTitle, tvTitleSub, viewShadow);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the layout element instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for a missing view, so callers see the same exception type as
    // a null dereference, with the id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
