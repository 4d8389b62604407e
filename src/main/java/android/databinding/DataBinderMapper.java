/*
 * Maps a layout resource id to the binding for that layout. getDataBinder compares layoutId with
 * the seven data-bound layouts. On a match it calls that binding class's static bind with the
 * already inflated view and the binding component.
 */
package android.databinding;

import android.view.View;

import org.obvaren.cymemex.R;
import org.obvaren.cymemex.databinding.ActivityMywalletBinding;
import org.obvaren.cymemex.databinding.ActivityNeedAddBinding;
import org.obvaren.cymemex.databinding.ActivityNeedDetailBinding;
import org.obvaren.cymemex.databinding.ActivityNewsMessageBinding;
import org.obvaren.cymemex.databinding.ActivityOrderDeliveryBinding;
import org.obvaren.cymemex.databinding.FragmentShoppingCartBinding;
import org.obvaren.cymemex.databinding.FragmentSupplyDemandHallBinding;

/**
 * The app's data-bound layouts and their binding classes. A layout not listed here has no
 * binding (null).
 */
class DataBinderMapper {

    /**
     * The view must already be inflated from layoutId. The component is handed to bind as it was
     * received.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each case returns at once, so one layout's case never runs into the next.
        switch (layoutId) {
            case R.layout.activity_need_add:
                return ActivityNeedAddBinding.bind(view, bindingComponent);
            case R.layout.activity_need_detail:
                return ActivityNeedDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_mywallet:
                return ActivityMywalletBinding.bind(view, bindingComponent);
            case R.layout.activity_news_message:
                return ActivityNewsMessageBinding.bind(view, bindingComponent);
            case R.layout.activity_order_delivery:
                return ActivityOrderDeliveryBinding.bind(view, bindingComponent);
            case R.layout.fragment_shopping_cart:
                return FragmentShoppingCartBinding.bind(view, bindingComponent);
            case R.layout.fragment_supply_demand_hall:
                return FragmentSupplyDemandHallBinding.bind(view, bindingComponent);
        }
        // Reached for any id outside the switch, zero included. The caller gets null, not an
        // exception.
        return null;
    }
}
