/*
 * Binds the supply and demand hall fragment layout and hands out its toolbar, search row, radio
 * tabs, list and publish button as typed fields. Callers reach it through inflate, which loads the
 * layout resource, or bind, which accepts a root already inflated. Both routes run the
 * constructor, where one mapBindings pass fills 15 slots using the id table from the static block.
 * Nothing is bound to data, so the flag handling only tracks whether a rebind is pending.
 */
package org.obvaren.cymemex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.custom.DrawableCenterEditText;

import org.obvaren.cymemex.R;

public class FragmentSupplyDemandHallBinding extends ViewDataBinding {
    /**
     * No included bound layouts exist, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to bindings-array slot; the CoordinatorLayout root takes slot 0 through its tag,
     * not through this table.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView btnFenlei;
    public final TextView btnsearch;
    public final DrawableCenterEditText edittext;
    public final LinearLayout lineTop;
    public final TextView loadend;
    private final CoordinatorLayout mboundView0;
    /**
     * Zero when clean; after construction the only value written besides zero is 1, always under
     * this object's lock.
     */
    private long mDirtyFlags;
    public final FloatingActionButton publish;
    public final RadioButton rab1;
    public final RadioButton rab2;
    public final RadioGroup rag;
    public final RecyclerView rcSupplyDemand;
    public final RelativeLayout relTop;
    public final RelativeLayout rlBtn;
    public final SwipeRefreshLayout swipe;
    public final Toolbar toolbar;

    public FragmentSupplyDemandHallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts fully dirty before mapping; invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1;
        // For example, R.id.publish is put at 14 below, so the floating button is read from
        // bindings[14] and cast to FloatingActionButton for publish. The view types in the layout
        // must match these casts or construction fails with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnFenlei = (ImageView) bindings[4];
        this.btnsearch = (TextView) bindings[6];
        this.edittext = (DrawableCenterEditText) bindings[5];
        this.lineTop = (LinearLayout) bindings[3];
        this.loadend = (TextView) bindings[13];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's layout tag is dropped once bind has verified it and mapping is done.
        this.mboundView0.setTag(null);
        this.publish = (FloatingActionButton) bindings[14];
        this.rab1 = (RadioButton) bindings[9];
        this.rab2 = (RadioButton) bindings[10];
        this.rag = (RadioGroup) bindings[8];
        this.rcSupplyDemand = (RecyclerView) bindings[12];
        this.relTop = (RelativeLayout) bindings[1];
        this.rlBtn = (RelativeLayout) bindings[7];
        this.swipe = (SwipeRefreshLayout) bindings[11];
        this.toolbar = (Toolbar) bindings[2];
        // Attaches this binding to the root, then queues an initial executeBindings through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Fourteen ids fill slots 1 to 14, which with the root gives the 15 slots the constructor
        // requests; both numbers must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.line_top, 3);
        sViewsWithIds.put(R.id.btn_fenlei, 4);
        sViewsWithIds.put(R.id.edittext, 5);
        sViewsWithIds.put(R.id.btnsearch, 6);
        sViewsWithIds.put(R.id.rl_btn, 7);
        sViewsWithIds.put(R.id.rag, 8);
        sViewsWithIds.put(R.id.rab1, 9);
        sViewsWithIds.put(R.id.rab2, 10);
        sViewsWithIds.put(R.id.swipe, 11);
        sViewsWithIds.put(R.id.rc_supply_demand, 12);
        sViewsWithIds.put(R.id.loadend, 13);
        sViewsWithIds.put(R.id.publish, 14);
    }

    /**
     * Reads and zeroes the flags atomically; there are no expressions to apply afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment suffices since no other flag bit exists.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings has zeroed the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never asks for a rebind.
        return false;
    }

    public static FragmentSupplyDemandHallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupplyDemandHallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the generated class from the layout resource, which makes this
        // cast hold for fragment_supply_demand_hall.
        return (FragmentSupplyDemandHallBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_supply_demand_hall, root, attachToRoot, bindingComponent);
    }

    public static FragmentSupplyDemandHallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupplyDemandHallBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Loads the layout detached from any parent, then routes it through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_supply_demand_hall, null, false), bindingComponent);
    }

    public static FragmentSupplyDemandHallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupplyDemandHallBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted; a null or different tag throws a
        // RuntimeException quoting the tag found.
        if ("layout/fragment_supply_demand_hall_0".equals(view.getTag())) {
            return new FragmentSupplyDemandHallBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
