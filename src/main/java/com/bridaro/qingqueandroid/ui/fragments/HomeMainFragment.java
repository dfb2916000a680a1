package com.bridaro.qingqueandroid.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bridaro.qingqueandroid.databinding.FragmentMainBinding;
import com.bridaro.qingqueandroid.dialog.DialogChoiceDelWM;

/**
 * The home page with its four entries; only ll_del_video_wm does something so far.
 */
public class HomeMainFragment extends Fragment implements View.OnClickListener {

    private FragmentMainBinding binding;

    public static HomeMainFragment newInstance() {
        return new HomeMainFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainBinding.inflate(inflater, container, false);
        binding.llDelVideoWm.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.llDelVideoWm) {
            // The child fragment manager hands the picker's result back to the dialog.
            DialogChoiceDelWM.newInstance().show(getChildFragmentManager(), "DialogChoiceDelWM");
        }
    }
}
