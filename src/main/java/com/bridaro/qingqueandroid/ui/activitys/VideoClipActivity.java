/*
 * initData creates a MediaPlayer on the intent's URI, ties it to the surface whenever the surface
 * exists, and starts playback once asynchronous preparation completes. onDestroy releases the
 * player.
 */
package com.bridaro.qingqueandroid.ui.activitys;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.View;

import com.bridaro.qingqueandroid.base.BaseActivity;
import com.bridaro.qingqueandroid.databinding.ActivityVideoClipBinding;

import java.io.IOException;

/**
 * Plays the picked video (the intent's data) on player_view_mp.
 */
public class VideoClipActivity extends BaseActivity<ActivityVideoClipBinding> {

    MediaPlayer mediaPlayer;

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(this, getIntent().getData());
        } catch (IOException e) {
            e.printStackTrace();
            // If the source can't be set, no surface callback or preparation is set up, so the
            // screen stays blank.
            return;
        }
        binding.playerViewMp.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Preparation may finish before or after the surface appears, and video frames
                // show only while a display is set.
                mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mediaPlayer.setDisplay(null);
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        // Preparation is asynchronous so the main thread is not blocked, and onPrepared then
        // starts playback.
        mediaPlayer.prepareAsync();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is created in initData, which runs from onCreate, so it is non-null here;
        // once released it cannot be reused.
        mediaPlayer.release();
    }

    @Override
    public void widgetClick(View view) {
        if (view == binding.ivBack) {
            finish();
        }
    }
}
