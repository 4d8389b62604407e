/*
 * Gives typed access to the activity_need_add layout's toolbar, list and OK button. A binding
 * comes either from inflating the layout, directly or through DataBindingUtil, or from bind on an
 * existing view, which first checks the root's layout tag. The constructor then takes each view
 * out of the array that mapBindings fills by slot number. There are no variables and no observed
 * fields, so setVariable and onFieldChange always return false and executeBindings only clears the
 * flags. mDirtyFlags is the one shared state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings resets it, each under the binding's own lock.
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

/**
 * Typed view access for activity_need_add: three id'd views and the root, with no data variables.
 */
public class ActivityNeedAddBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 3 index the mapBindings array. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_view, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }
    // views
    public final android.widget.Button btnOk;
    /**
     * Kept private; the constructor clears its tag, and setRootTag then records this binding on
     * the root.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvView;
    public final android.support.v7.widget.Toolbar toolbar;

    public ActivityNeedAddBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero local fields to observe, which matches onFieldChange never reacting to one.
        super(bindingComponent, root, 0);
        // Four is three id slots plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Each index must match its slot in sViewsWithIds: 3 is btn_ok, 2 is rv_view, 1 is toolbar
        // and 0 is the root. A mismatched slot fails with a ClassCastException here.
        this.btnOk = (android.widget.Button) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        // Tags the root before the first rebind is requested, so the view can be traced back to
        // this binding.
        setRootTag(root);
        // A dirty flag of 1 and a rebind request make the first frame run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, per the flag mapping, so any non-zero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is refused and the caller gets false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock marks the pending rebind as done, so
        // hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityNeedAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNeedAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so the cast matches this
        // layout.
        return (ActivityNeedAddBinding) DataBindingUtil.inflate(inflater, R.layout.activity_need_add, root, attachToRoot, bindingComponent);
    }

    public static ActivityNeedAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNeedAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_need_add, null, false), bindingComponent);
    }

    public static ActivityNeedAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNeedAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from activity_need_add with its tag in place is refused with a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_need_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNeedAddBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
