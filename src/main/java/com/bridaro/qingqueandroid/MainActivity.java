/*
 * Hosts a two-tab home screen. initView points both bottom-bar items at this activity's click
 * handler. initData builds a pager holding a main fragment and a mine fragment, shows a first-run
 * agreement dialog unless a stored flag says otherwise, and registers the activity by soft
 * reference with the shared activity manager. A tab tap goes through onClick to setCurrentState,
 * which switches the page and swaps that bar's icons and text colors.
 */
package com.bridaro.qingqueandroid;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bridaro.qingqueandroid.adapter.MainActivityPageAdapter;
import com.bridaro.qingqueandroid.base.BaseActivity;
import com.bridaro.qingqueandroid.databinding.ActivityMainBinding;
import com.bridaro.qingqueandroid.dialog.FirstProtocolDialog;
import com.bridaro.qingqueandroid.ui.fragments.HomeMainFragment;
import com.bridaro.qingqueandroid.ui.fragments.HomeMineFragment;
import com.bridaro.qingqueandroid.utils.ActivityManagerUtils;
import com.bridaro.qingqueandroid.utils.SharePreferenceUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {


    @Override
    public void widgetClick(View view) {

    }

    @Override
    protected void initView() {
        // Both items report to this activity, so onClick tells them apart by comparing the clicked
        // view against each binding field.
        binding.llMainPage.setOnClickListener(this);
        binding.llMinePage.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        initPageContainer();
        showProtocol();
        ActivityManagerUtils.getInstance().addActivity(new SoftReference<>(this));
    }

    /**
     * Kept so the adapter built in initPageContainer stays reachable after it is handed to the
     * pager.
     */
    private MainActivityPageAdapter mainActivityPageAdapter;

    private void initPageContainer() {
        List<Fragment> dataList = new ArrayList<>();
        dataList.add(HomeMainFragment.newInstance());
        dataList.add(HomeMineFragment.newInstance());

        binding.vpContent.setNoScroll(true);
        // With the offscreen limit equal to the page count (2 here), the pager keeps both
        // fragments alive instead of recreating them on each tab switch.
        binding.vpContent.setOffscreenPageLimit(dataList.size());
        mainActivityPageAdapter = new MainActivityPageAdapter(getSupportFragmentManager(), dataList);
        binding.vpContent.setAdapter(mainActivityPageAdapter);
        binding.vpContent.setCurrentItem(0);
    }

    private void setCurrentState(int position) {
        // A tap on the tab already shown returns here, so the page and its colors are not reset
        // again.
        if (binding.vpContent.getCurrentItem() == position) {
            return;
        }

        // Only positions 0 and 1 are handled, and any other value changes nothing. The selected
        // tab gets 0xFFFF5576 text and its selected icon, while the other tab gets 0xFF4E5458.
        switch (position) {
            case 0:
                binding.vpContent.setCurrentItem(0);
                binding.ivHome.setBackgroundResource(R.mipmap.ic_home_selected);
                binding.ivMine.setBackgroundResource(R.mipmap.ic_mine_unselected);
                binding.tvHome.setTextColor(0xFFFF5576);
                binding.tvMine.setTextColor(0xFF4E5458);
                break;
            case 1:
                binding.vpContent.setCurrentItem(1);
                binding.ivHome.setBackgroundResource(R.mipmap.ic_home_unselected);
                binding.ivMine.setBackgroundResource(R.mipmap.ic_mine_selected);
                binding.tvHome.setTextColor(0xFF4E5458);
                binding.tvMine.setTextColor(0xFFFF5576);
                break;

        }
    }


    private void showProtocol() {
        // A missing flag reads as false, so the dialog keeps appearing on each launch until some
        // other code stores true under this key.
        boolean firstprotocol = (boolean) SharePreferenceUtils.get(mActivity, "firstprotocol", false);
        if (!firstprotocol) {
            FirstProtocolDialog firstProtocolDialog = new FirstProtocolDialog();
            firstProtocolDialog.show(getSupportFragmentManager(), "FirstProtocolDialog");
        }
    }


    @Override
    public void onClick(View v) {
        // The superclass handler runs first, then the tab switch is applied.
        super.onClick(v);
        if (v == binding.llMainPage) {
            setCurrentState(0);

        }
        if (v == binding.llMinePage) {
            setCurrentState(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
