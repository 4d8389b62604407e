/*
 * Gives typed access to the views of the activity_mywallet layout: the root LinearLayout and ten
 * views with ids are each found once and kept in final fields, so callers reach them without id
 * lookups. The static bind methods check that an inflated view carries this layout's root marker
 * tag and then call the constructor. The inflate methods either go through DataBindingUtil or
 * inflate the layout themselves and pass the result to bind. The constructor maps the views,
 * attaches the binding to the root and marks it dirty, and executeBindings later clears that flag.
 * No variables or observable fields are bound.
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

public class ActivityMywalletBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * the ten ids use slots 1 to 10, and the constructor reads those same numbers: R.id.btn_bill
     * maps to 2, and bindings[2] becomes btnBill.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_bill, 2);
        sViewsWithIds.put(R.id.ll_my, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.btn_top_up, 5);
        sViewsWithIds.put(R.id.btn_withdraw, 6);
        sViewsWithIds.put(R.id.iv_image, 7);
        sViewsWithIds.put(R.id.ll_top_up, 8);
        sViewsWithIds.put(R.id.edit_money, 9);
        sViewsWithIds.put(R.id.btn_top_ups, 10);
    }
    // views
    public final android.widget.Button btnBill;
    public final android.widget.Button btnTopUp;
    public final android.widget.Button btnTopUps;
    public final android.widget.Button btnWithdraw;
    public final android.widget.EditText editMoney;
    public final android.widget.ImageView ivImage;
    public final android.widget.RelativeLayout llMy;
    public final android.widget.LinearLayout llTopUp;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvMoney;

    public ActivityMywalletBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 11 is the slot count, the root plus the ten ids above. A slot whose id is not found
        // in the layout stays null, and the cast then stores null in that field.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnBill = (android.widget.Button) bindings[2];
        this.btnTopUp = (android.widget.Button) bindings[5];
        this.btnTopUps = (android.widget.Button) bindings[10];
        this.btnWithdraw = (android.widget.Button) bindings[6];
        this.editMoney = (android.widget.EditText) bindings[9];
        this.ivImage = (android.widget.ImageView) bindings[7];
        this.llMy = (android.widget.RelativeLayout) bindings[3];
        this.llTopUp = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked on the root, and setRootTag below
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvMoney = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 0x1 is the only flag this binding uses, and the lock keeps this write from racing
        // with the read-and-reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
        // Takes and resets the flags in one locked step. Because no variables are bound, the call
        // only clears the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMywalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMywalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil applies the parent's layout parameters and attaches the view only when
        // attachToRoot is true.
        return (ActivityMywalletBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mywallet, root, attachToRoot, bindingComponent);
    }

    public static ActivityMywalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMywalletBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so no parent layout parameters are applied, and
        // the result is then checked by bind.
        return bind(inflater.inflate(R.layout.activity_mywallet, null, false), bindingComponent);
    }

    public static ActivityMywalletBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMywalletBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root marker is refused, and so is a view with a
        // null tag; the message shows the tag actually found.
        if (!"layout/activity_mywallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMywalletBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
