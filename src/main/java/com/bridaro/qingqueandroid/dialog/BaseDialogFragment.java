/*
 * Base for dialogs built on a view binding. onCreateView inflates the binding by reflection
 * through BaseActivity.inflateBinding and returns its root, and onViewCreated then runs the three
 * init hooks in order. onStart applies the stored gravity to the dialog window.
 */
package com.bridaro.qingqueandroid.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.bridaro.qingqueandroid.base.BaseActivity;

/**
 * Makes the binding from VB's inflate(LayoutInflater, ViewGroup, boolean) and, once the view
 * exists, calls initView, initEvents and initNotify. Clicks go to widgetClick.
 */
public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment implements View.OnClickListener {

    protected VB binding;
    /**
     * Read only in onStart, so setDialogGravity must be called before the dialog starts; a later
     * change waits for the next onStart.
     */
    private int dialogGravity = Gravity.CENTER;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Three arguments select inflate(LayoutInflater, ViewGroup, boolean), and false leaves
        // attaching the root to the fragment framework.
        binding = BaseActivity.inflateBinding(getClass(), inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initEvents();
        initNotify();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog has been created, which is why gravity is set
        // here and skipped when there is no dialog, as when the fragment is shown embedded.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(dialogGravity);
        }
    }

    /**
     * A dialog without a title in the given theme.
     */
    public void setStyle(int theme) {
        setStyle(STYLE_NO_TITLE, theme);
    }

    public void setDialogGravity(int gravity) {
        dialogGravity = gravity;
    }

    protected abstract void initView();

    protected abstract void initEvents();

    protected abstract void initNotify();

    public abstract void widgetClick(View view);

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }
}
