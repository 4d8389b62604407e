/*
 * Gives typed access to the views of the activity_order_delivery layout: the root LinearLayout
 * plus a toolbar, an image, an order-number field, a choose label and a button. The static bind
 * methods check the root marker tag before they construct an instance. The inflate methods either
 * go through DataBindingUtil or inflate the layout themselves and pass the result to bind. The
 * constructor maps the views and flags a pending rebind, and executeBindings only clears that
 * flag, because no variables are bound.
 */
package org.obvaren.cymemex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.obvaren.cymemex.R;

public class ActivityOrderDeliveryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 to 5, with slot 0 kept for the root. R.id.et_ordernumber maps
     * to 3, so etOrdernumber reads bindings[3].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.et_ordernumber, 3);
        sViewsWithIds.put(R.id.choose, 4);
        sViewsWithIds.put(R.id.btn, 5);
    }
    // views
    public final android.widget.Button btn;
    public final android.widget.TextView choose;
    public final android.widget.EditText etOrdernumber;
    public final android.widget.ImageView img;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;

    public ActivityOrderDeliveryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots cover the root and the five ids. A missing id leaves its slot, and so its
        // field, null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[5];
        this.choose = (android.widget.TextView) bindings[4];
        this.etOrdernumber = (android.widget.EditText) bindings[3];
        this.img = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's marker tag once it has matched, and setRootTag then ties this binding
        // to the root.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Flags the binding dirty and requests a rebind, which executeBindings later completes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the sole flag, bit 0x1, under the lock that executeBindings also holds.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so every id returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class observes no fields, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the lock, and there are no views to update
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityOrderDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderDeliveryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_delivery, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderDeliveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDeliveryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_order_delivery, null, false), bindingComponent);
    }

    public static ActivityOrderDeliveryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDeliveryBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is null or differs from this layout's root marker causes a
        // RuntimeException naming the tag found.
        if (!"layout/activity_order_delivery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDeliveryBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
