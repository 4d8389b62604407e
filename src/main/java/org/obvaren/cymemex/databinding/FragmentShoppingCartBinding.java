/*
 * Wraps the inflated shopping cart fragment layout and exposes its views as typed public fields.
 * The static inflate and bind factories either inflate the layout resource or take an already
 * inflated root, and every path ends in the constructor. The constructor asks mapBindings to walk
 * the view tree once and fill an array of 21 slots, indexed by the id table built in the static
 * block. The layout declares no variables or expressions, so the dirty-flag methods only record
 * and clear a pending state that carries no data.
 */
package org.obvaren.cymemex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.cymemex.R;

public class FragmentShoppingCartBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other bound layouts, so mapBindings has nothing nested
     * to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array; slot 0 is left for the root,
     * which mapBindings finds through its layout tag rather than an id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Toolbar bar;
    public final Button btnDelete;
    public final Button btnEmpty;
    public final Button btnMove;
    public final Button btnTotalNumber;
    public final CheckBox checkboxAll;
    public final TextView editAll;
    public final ExpandableListView expandlist;
    public final View groupLine;
    public final ImageView img;
    public final RelativeLayout lin;
    public final LinearLayout linBottom;
    public final View linLine;
    private final RelativeLayout mboundView0;
    /**
     * Pending-rebind bits guarded by this object's lock; zero means nothing is pending, and after
     * construction only the value 1 is ever set.
     */
    private long mDirtyFlags;
    public final MaterialRefreshLayout refresh;
    public final RelativeLayout relCenter;
    public final RelativeLayout relEdit;
    public final RelativeLayout relNomal;
    public final RelativeLayout relTop;
    public final TextView tv;
    public final TextView tvTotalPrice;

    public FragmentShoppingCartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All ones before mapping, so the binding counts as dirty from the start; invalidateAll at
        // the end narrows it to 1.
        this.mDirtyFlags = -1;
        // For example, R.id.btn_delete is registered as 15 below, so that button lands in
        // bindings[15] and is cast to Button for btnDelete. Each cast assumes the view type in the
        // layout matches, and a mismatch throws ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.bar = (Toolbar) bindings[2];
        this.btnDelete = (Button) bindings[15];
        this.btnEmpty = (Button) bindings[20];
        this.btnMove = (Button) bindings[16];
        this.btnTotalNumber = (Button) bindings[12];
        this.checkboxAll = (CheckBox) bindings[10];
        this.editAll = (TextView) bindings[3];
        this.expandlist = (ExpandableListView) bindings[7];
        this.groupLine = (View) bindings[9];
        this.img = (ImageView) bindings[18];
        this.lin = (RelativeLayout) bindings[4];
        this.linBottom = (LinearLayout) bindings[8];
        this.linLine = (View) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, leaving the root untagged once mapped.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[6];
        this.relCenter = (RelativeLayout) bindings[17];
        this.relEdit = (RelativeLayout) bindings[14];
        this.relNomal = (RelativeLayout) bindings[11];
        this.relTop = (RelativeLayout) bindings[1];
        this.tv = (TextView) bindings[19];
        this.tvTotalPrice = (TextView) bindings[13];
        // Stores this binding on the root view, and invalidateAll then schedules the first pass of
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slots 1 to 20 plus the root fill the 21-slot array sized in the constructor, so adding
        // an id here needs that count raised too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.bar, 2);
        sViewsWithIds.put(R.id.edit_all, 3);
        sViewsWithIds.put(R.id.lin, 4);
        sViewsWithIds.put(R.id.lin_line, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.expandlist, 7);
        sViewsWithIds.put(R.id.lin_bottom, 8);
        sViewsWithIds.put(R.id.group_line, 9);
        sViewsWithIds.put(R.id.checkbox_all, 10);
        sViewsWithIds.put(R.id.rel_nomal, 11);
        sViewsWithIds.put(R.id.btn_total_number, 12);
        sViewsWithIds.put(R.id.tv_total_price, 13);
        sViewsWithIds.put(R.id.rel_edit, 14);
        sViewsWithIds.put(R.id.btn_delete, 15);
        sViewsWithIds.put(R.id.btn_move, 16);
        sViewsWithIds.put(R.id.rel_center, 17);
        sViewsWithIds.put(R.id.img, 18);
        sViewsWithIds.put(R.id.tv, 19);
        sViewsWithIds.put(R.id.btn_empty, 20);
    }

    /**
     * Takes and resets the flags under the lock; with no expressions to evaluate, a pass only
     * marks the binding clean.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough because 1 is the only bit this binding
            // uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass resets the flags to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables are declared, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so no change can trigger a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static FragmentShoppingCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShoppingCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this generated type for this layout
        // resource; root may be null when attachToRoot is false.
        return (FragmentShoppingCartBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, bindingComponent);
    }

    public static FragmentShoppingCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShoppingCartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the result through
        // bind.
        return bind(inflater.inflate(R.layout.fragment_shopping_cart, null, false), bindingComponent);
    }

    public static FragmentShoppingCartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShoppingCartBinding bind(View view, DataBindingComponent bindingComponent) {
        // The data binding build step puts this tag on the layout's root view; any other view,
        // including an untagged one, is refused with an exception showing its tag.
        if ("layout/fragment_shopping_cart_0".equals(view.getTag())) {
            return new FragmentShoppingCartBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
