/*
 * A page fragment that inflates fragment_mine without attaching it, leaving attachment to the
 * fragment manager; newInstance creates it with no arguments.
 */
package com.bridaro.qingqueandroid.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bridaro.qingqueandroid.R;

public class HomeMineFragment extends Fragment {

    public static HomeMineFragment newInstance() {
        return new HomeMineFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // False here, because the fragment manager adds the returned view to the container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }
}
