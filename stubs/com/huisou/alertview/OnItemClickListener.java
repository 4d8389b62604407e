// Stand-in for the listener of a chooser-dialog library, which no registry serves here.
package com.huisou.alertview;

public interface OnItemClickListener {
    /** position: index of the tapped entry, or -1 for the cancel button. */
    void onItemClick(Object o, int position);
}
