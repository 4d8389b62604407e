package com.activity;

import com.cymemex.activity.NeedAddActivity;

/**
 * The need form under its older name: ActivityAddProduct.mEntity is NeedAddActivity.mEntity.
 */
public class ActivityAddProduct extends NeedAddActivity {
}
