/*
 * Screen where the user pastes a share link. initView wires the back and obtain buttons, and
 * widgetClick trims the field's text and hands it to obtainUrl. obtainUrl rejects an empty link
 * with a toast; otherwise it calls the watermark API on an IO thread and handles the reply on the
 * main thread.
 */
package com.bridaro.qingqueandroid.ui.activitys;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bridaro.qingqueandroid.R;
import com.bridaro.qingqueandroid.base.BaseActivity;
import com.bridaro.qingqueandroid.databinding.ActivityDelLinkWmBinding;
import com.bridaro.qingqueandroid.net.APIService;
import com.bridaro.qingqueandroid.net.RetrofitServiceManager;
import com.bridaro.qingqueandroid.net.beans.WMUrlBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Sends a pasted share link to /api/parse/deal and shows the video's address without the
 * watermark.
 */
public class DelLinkWMActivity extends BaseActivity<ActivityDelLinkWmBinding> {

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvObtain.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void widgetClick(View view) {
        if (view == binding.ivBack) {
            finish();
        } else if (view == binding.tvObtain) {
            // Because of the trim, a link made only of spaces counts as empty.
            obtainUrl(binding.etLink.getText().toString().trim());
        }
    }

    private void obtainUrl(String link) {
        if (TextUtils.isEmpty(link)) {
            Toast.makeText(mActivity, R.string.wm_link_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // An API proxy is built for each request, and the app key comes from string resources.
        RetrofitServiceManager.getInstance().create(APIService.WMApi.class)
                .obtainUrl(getString(R.string.wm_appkey), link)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WMUrlBean>() {
                    @Override
                    public void accept(WMUrlBean wmUrlBean) {
                        // When the reply has no url, its msg is toasted and tvResult keeps any
                        // earlier result.
                        if (TextUtils.isEmpty(wmUrlBean.getUrl())) {
                            Toast.makeText(mActivity, wmUrlBean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            binding.tvResult.setText(wmUrlBean.getUrl());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network and parse failures end here; without this consumer RxJava would
                        // pass them to its global error handler.
                        Toast.makeText(mActivity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
