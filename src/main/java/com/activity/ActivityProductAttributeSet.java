package com.activity;

/**
 * The attribute screen under its older name: ActivityProductAttributeSet.childBean is the cymemex screen's childBean.
 */
public class ActivityProductAttributeSet extends com.cymemex.activity.ActivityProductAttributeSet {
}
