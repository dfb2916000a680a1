/*
 * videoChoice remembers the fragment and opens the picker. The fragment must pass its
 * onActivityResult arguments to onResultInFragment, which launches VideoClipActivity with the
 * picked URI as the intent's data.
 */
package com.bridaro.qingqueandroid.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bridaro.qingqueandroid.ui.activitys.VideoClipActivity;

/**
 * Picks a local video with the system picker and opens the clip screen with it.
 */
public class MediaChoice {

    /**
     * Matched in onResultInFragment, where results carrying other request codes are ignored.
     */
    public static final int REQUEST_CODE_VIDEO = 0x101;

    private Fragment fragment;

    public void videoChoice(Fragment fragment) {
        this.fragment = fragment;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        fragment.startActivityForResult(intent, REQUEST_CODE_VIDEO);
    }

    public void onResultInFragment(int requestCode, int resultCode, Intent data) {
        // Cancelled picks, missing data, or a call made before videoChoice all return without
        // doing anything.
        if (requestCode != REQUEST_CODE_VIDEO || resultCode != Activity.RESULT_OK
                || data == null || data.getData() == null || fragment == null) {
            return;
        }
        Activity activity = fragment.requireActivity();
        activity.startActivity(new Intent(activity, VideoClipActivity.class).setData(data.getData()));
    }
}
