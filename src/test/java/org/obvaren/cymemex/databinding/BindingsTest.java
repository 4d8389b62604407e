/*
 * Checks, by reflection, every generated layout binding listed in BINDINGS. Each class's static
 * inflate(LayoutInflater) and inflate(LayoutInflater, ViewGroup, true) must fill all its View
 * fields, and getRoot must return the child added to the parent. Its static bind(View) must reject
 * an untagged view with a "view tag isn't correct" message.
 */
package org.obvaren.cymemex.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * To cover a new layout, add its binding here. It must expose both static inflate overloads, a
     * static bind(View) and getRoot.
     */
    static final Class<?>[] BINDINGS = {ActivityNeedAddBinding.class, ActivityNeedDetailBinding.class, ActivityMywalletBinding.class,
            ActivityNewsMessageBinding.class, ActivityOrderDeliveryBinding.class, FragmentShoppingCartBinding.class,
            FragmentSupplyDemandHallBinding.class};

    /**
     * getDeclaredFields covers only fields of the binding class itself, so inherited fields are
     * not checked. Static fields are skipped, and private ones are opened. A failure names
     * Class.field.
     */
    private static void assertEveryViewSet(Object binding) throws Exception {
        for (Field field : binding.getClass().getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), field.get(binding));
            }
        }
    }

    @Test
    public void everyLayoutInflatesWithAllItsViewsAndAWrongTagThrows() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        for (Class<?> type : BINDINGS) {
            assertEveryViewSet(type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
            FrameLayout parent = new FrameLayout(activity);
            // With attachToRoot true, the layout becomes the parent's only child.
            Object attached = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, true);
            assertEveryViewSet(attached);
            assertSame(parent.getChildAt(0), type.getMethod("getRoot").invoke(attached));
            try {
                type.getMethod("bind", View.class).invoke(null, new FrameLayout(activity));
                fail(type.getSimpleName() + " bound an untagged view");
            } catch (java.lang.reflect.InvocationTargetException e) {
                assertTrue(e.getCause().getMessage(), e.getCause().getMessage().startsWith("view tag isn't correct"));
            }
        }
    }
}
