/*
 * Modal consent dialog: it fills a text view with the terms notice and turns the two bracketed
 * agreement titles into tappable links that open WebProtocolActivity on bundled HTML assets.
 * Declining or agreeing first notifies the optional listener, then stores false or true under the
 * "firstprotocol" preference key, then dismisses. onStart makes the dialog non-cancelable, so
 * those two buttons are the only ways to close it, and sizes it from the host activity's display
 * metrics.
 */
package com.bridaro.qingqueandroid.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;

import com.bridaro.qingqueandroid.databinding.DialogProtocolBinding;
import com.bridaro.qingqueandroid.ui.activitys.WebProtocolActivity;
import com.bridaro.qingqueandroid.utils.SharePreferenceUtils;

public class FirstProtocolDialog extends BaseDialogFragment<DialogProtocolBinding> {
    private Activity mActivity;
    private OnDialogClickListener mOnDialogClickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity; that reference is used later for preferences,
        // intents and display metrics.
        mActivity = (Activity) context;
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void initNotify() {

    }

    @Override
    protected void initView() {
        binding.tvDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; when set, its callback runs before the preference
                // write and the dismissal.
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.CancelClick();
                }
                SharePreferenceUtils.put(mActivity, "firstprotocol", false);
                dismiss();
            }
        });
        binding.tvAg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.CompleClick();
                }
                SharePreferenceUtils.put(mActivity, "firstprotocol", true);
                dismiss();
            }
        });
        try {
            String content = "欢迎使用氢雀影创！我们将通过《用户协议》与《用户隐私协议》，帮助你了解我们为你提供的服务，及收集，处理个人信息的方式。\n" +
                    "点击'同意'按钮代表你已同意前述协议及以下约定\n" +
                    "1.在使用时，我们可能会申请系统设备权限收集国际移动设备识别码，以及收集其他设备信息如网络设备硬件地址,日志信息，用于识别设备，用于识别设备，进行信息推送和安全风控，并申请存储权限，用于下载及缓存相关文件\n" +
                    "2.上述权限以及摄像头，麦克风，相册，存储空间等敏感权限均不会默认或强制开启收集信息。\n" +
                    "3.您可以通过我的->设置->查看用户协议与用户隐私协议。";
            SpannableString spannableString = new SpannableString(content);

            ClickableSpan protocolClick = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Opening the agreement page leaves this dialog showing underneath, so the
                    // user returns to it afterwards.
                    Intent intent = new Intent(mActivity, WebProtocolActivity.class);
                    intent.putExtra(WebProtocolActivity.webTitle, "用户协议");
                    intent.putExtra(WebProtocolActivity.webUrl, "file:///android_asset/web/yhxy.html");
                    startActivity(intent);

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(0xff26c28c);  //改变颜色
                    ds.setUnderlineText(false); //去掉下划线
                }
            };

            ClickableSpan privateClick = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(mActivity, WebProtocolActivity.class);
                    intent.putExtra(WebProtocolActivity.webTitle, "隐私协议");
                    intent.putExtra(WebProtocolActivity.webUrl, "file:///android_asset/web/ysxy.html");
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(0xff26c28c);  //改变颜色
                    ds.setUnderlineText(false); //去掉下划线
                }
            };

            // Offsets are character indices into content with an exclusive end: 14 to 20 covers
            // the first bracketed title including its brackets (positions 14 to 19), and 21 to 29
            // covers the second (21 to 28). Editing any text before them shifts these positions,
            // and both offsets must be changed to match.
            spannableString.setSpan(protocolClick, 14, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(privateClick, 21, 29, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            binding.tvProtocolText.setText(spannableString);
            // Without LinkMovementMethod the ClickableSpans would not receive taps.
            binding.tvProtocolText.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (dialog != null && dialog.getWindow() != null) {
            // Back presses and outside taps are disabled, so only the two buttons can close the
            // dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setGravity(Gravity.CENTER);
            // Width and height are fractions of the activity's display. For example, a 1080 by
            // 2340 display gives 864 by 1404 pixels, with the int cast truncating any fraction.
            dialog.getWindow().setLayout((int) (metrics.widthPixels * 0.8), (int) (metrics.heightPixels * 0.6));
        }
    }

    @Override
    public void widgetClick(View view) {

    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public FirstProtocolDialog setOnClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
        return this;
    }

    public interface OnDialogClickListener {
        void CompleClick();
        void CancelClick();
    }
}
