/*
 * Gives typed access to the seven views of the activity_video_edit layout, whose root is a
 * RelativeLayout. inflate builds the layout and hands its root to bind. bind checks the ids in a
 * fixed order and builds the binding only when all are found; otherwise it throws, naming the
 * first id that is missing.
 */
package com.bridaro.qingqueandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daasuu.epf.GlPlayerView;
import com.bridaro.qingqueandroid.R;
import com.spx.library.ThumbExoPlayerView;

public final class ActivityVideoEditBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEffectFramebar;

  @NonNull
  public final ThumbExoPlayerView playerViewExoThumbnail;

  @NonNull
  public final GlPlayerView playerViewMp;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPlayPosition;

  /**
   * Only bind calls this, after confirming that every view exists.
   */
  private ActivityVideoEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEffectFramebar, @NonNull ThumbExoPlayerView playerViewExoThumbnail,
      @NonNull GlPlayerView playerViewMp, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvNext, @NonNull TextView tvPlayPosition) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEffectFramebar = ivEffectFramebar;
    this.playerViewExoThumbnail = playerViewExoThumbnail;
    this.playerViewMp = playerViewMp;
    this.recyclerview = recyclerview;
    this.tvNext = tvNext;
    this.tvPlayPosition = tvPlayPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, while parent is still passed so the inflater can derive
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id naming the view not found; the constructor
    // runs only when no break occurs.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_effect_framebar;
      ImageView ivEffectFramebar = rootView.findViewById(id);
      if (ivEffectFramebar == null) {
        break missingId;
      }

      id = R.id.player_view_exo_thumbnail;
      ThumbExoPlayerView playerViewExoThumbnail = rootView.findViewById(id);
      if (playerViewExoThumbnail == null) {
        break missingId;
      }

      // Unlike the clip screen, this id is expected to hold a GlPlayerView; because findViewById
      // is generic, a view of another type here throws ClassCastException on assignment.
      id = R.id.player_view_mp;
      GlPlayerView playerViewMp = rootView.findViewById(id);
      if (playerViewMp == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_play_position;
      TextView tvPlayPosition = rootView.findViewById(id);
      if (tvPlayPosition == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned views.
      return new ActivityVideoEditBinding((RelativeLayout) rootView, ivBack, ivEffectFramebar,
          playerViewExoThumbnail, playerViewMp, recyclerview, tvNext, tvPlayPosition);
    }
    // The numeric id is converted to its resource name so the exception message is readable; for
    // example, a layout without tv_next reports that id, since the lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
