/*
 * Base for screens whose view comes from a generated view binding. onCreate builds the binding by
 * reflection and sets its root as the content, then runs initView before initData, so subclasses
 * may use binding in both. inflateBinding is also used by BaseDialogFragment, which passes three
 * arguments instead of one. Views that register the activity as their click listener get their
 * clicks forwarded to the abstract handler.
 */
package com.bridaro.qingqueandroid.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Makes the binding of the screen from VB's static inflate(LayoutInflater), shows its root, then
 * calls initView and initData. Clicks go to widgetClick.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends FragmentActivity implements View.OnClickListener {

    protected VB binding;
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = inflateBinding(getClass(), getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    /**
     * Finds VB in the generic superclass of the screen and calls its inflate method.
     */
    @SuppressWarnings("unchecked")
    public static <T> T inflateBinding(Class<?> type, Object... args) {
        // The cast holds only when the concrete class directly extends this class with a concrete
        // type argument; a deeper subclass has a non-generic superclass, and the cast throws
        // ClassCastException.
        ParameterizedType superclass = (ParameterizedType) type.getGenericSuperclass();
        Class<?> bindingClass = (Class<?>) superclass.getActualTypeArguments()[0];
        // One argument selects inflate(LayoutInflater); any other count selects the three-argument
        // overload, as in (inflater, container, false).
        Class<?>[] parameterTypes = args.length == 1
                ? new Class<?>[]{LayoutInflater.class}
                : new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class};
        try {
            // inflate is static, so the receiver is null; an exception thrown inside it arrives as
            // InvocationTargetException and is wrapped below.
            return (T) bindingClass.getMethod("inflate", parameterTypes).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't inflate " + bindingClass.getName(), e);
        }
    }

    protected abstract void initView();

    protected abstract void initData();

    public abstract void widgetClick(View view);

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }
}
