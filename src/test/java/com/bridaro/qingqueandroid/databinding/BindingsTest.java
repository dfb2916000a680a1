/*
 * Checks two view bindings. Inflating each must fill every public instance field. Calling bind on
 * a tree that lacks one required view must throw a NullPointerException whose message names that
 * view's full resource id.
 */
package com.bridaro.qingqueandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bridaro.qingqueandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    private static void assertAllBound(ViewBinding binding) throws Exception {
        int count = 0;
        // getFields lists only public fields, inherited ones included; static fields are skipped.
        for (Field field : binding.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                assertNotNull(field.getName(), field.get(binding));
                count++;
            }
        }
        // Fails a binding with no public instance fields, which would otherwise pass without
        // checking anything.
        assertTrue(count > 0);
    }

    private static void assertMissing(View root, int id, String name, Consumer<View> bind) {
        View view = root.findViewById(id);
        ((ViewGroup) view.getParent()).removeView(view);
        try {
            bind.accept(root);
            fail();
        } catch (NullPointerException e) {
            // The expected message is the full resource name, package:id/name, for example
            // com.bridaro.qingqueandroid:id/cropview.
            assertEquals("Missing required view with ID: com.bridaro.qingqueandroid:id/" + name, e.getMessage());
        }
    }

    @Test
    public void videoClipBindingInflatesAndNamesAMissingView() throws Exception {
        ActivityVideoClipBinding binding = ActivityVideoClipBinding.inflate(inflater);
        assertAllBound(binding);
        assertMissing(binding.getRoot(), R.id.cropview, "cropview", ActivityVideoClipBinding::bind);
    }

    @Test
    public void videoEditBindingInflatesAndNamesAMissingView() throws Exception {
        ActivityVideoEditBinding binding = ActivityVideoEditBinding.inflate(inflater);
        assertAllBound(binding);
        assertMissing(binding.getRoot(), R.id.tv_next, "tv_next", ActivityVideoEditBinding::bind);
    }
}
