/*
 * The share dialog calls this when its single item is picked.
 */
package com.membermvp.view;

public interface IShare {

    void shareIndustryCircle();
}
