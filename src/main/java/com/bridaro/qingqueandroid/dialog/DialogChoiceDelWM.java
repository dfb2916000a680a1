/*
 * Bottom sheet dialog offering two watermark-removal routes: the link row opens DelLinkWMActivity
 * and closes the dialog, while the local row starts a video pick through MediaChoice and waits for
 * the activity result. The close icon and both rows register this fragment as their listener, so
 * their taps arrive in widgetClick through the base class. The result handler forwards to the
 * MediaChoice created at click time, then dismisses.
 */
package com.bridaro.qingqueandroid.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bridaro.qingqueandroid.R;
import com.bridaro.qingqueandroid.databinding.DialogChoiceDelWmBinding;
import com.bridaro.qingqueandroid.ui.activitys.DelLinkWMActivity;
import com.bridaro.qingqueandroid.utils.MediaChoice;
import com.bridaro.qingqueandroid.utils.MediaChoiceHelper;
import com.bridaro.qingqueandroid.utils.OSSHelper;

public class DialogChoiceDelWM extends BaseDialogFragment<DialogChoiceDelWmBinding> {

    /**
     * Created only when the local row is tapped and stays null otherwise, which is why
     * onActivityResult checks it before forwarding.
     */
    private MediaChoice mediaChoice;
    private MediaChoiceHelper mediaChoiceHelper;

    public static DialogChoiceDelWM newInstance() {
        DialogChoiceDelWM fragment = new DialogChoiceDelWM();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.dialog_fragment_no_bg);
        setDialogGravity(Gravity.BOTTOM);
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(this);
        binding.llLinkWm.setOnClickListener(this);
        binding.llLocalWm.setOnClickListener(this);
    }

    @Override
    protected void initEvents() {
        mediaChoiceHelper = new MediaChoiceHelper(new OSSHelper.StsCallback() {
            @Override
            public void onSuccess(String url) {

            }

            @Override
            public void onProgress(long curProgress) {

            }
        });
    }

    @Override
    protected void initNotify() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to full screen width, sizes its height to the content and anchors
        // it at the bottom; gravity is set here as well as in onCreate.
        Window window = getDialog().getWindow();
        if(window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void widgetClick(View view) {
        if(view == binding.ivClose) {
            dismiss();
        }else if (view == binding.llLinkWm) {
            startActivity(new Intent(getActivity(), DelLinkWMActivity.class));
            dismiss();
        }else if (view == binding.llLocalWm) {
            // A new MediaChoice is made on each tap and is given this fragment, so the picker
            // result comes back to onActivityResult below.
            mediaChoice = new MediaChoice();
            mediaChoice.videoChoice(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mediaChoice != null) {
            mediaChoice.onResultInFragment(requestCode, resultCode, data);
        }
        // Dismisses after any activity result, whatever its request or result code, including a
        // cancelled pick.
        dismiss();
    }
}
