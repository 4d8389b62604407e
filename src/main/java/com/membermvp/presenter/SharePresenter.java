package com.membermvp.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.membermvp.view.IShare;

import org.obvaren.cymemex.R;

/**
 * Offers the places a page can be shared to; the industry circle is the one the app has.
 */
public class SharePresenter {

    private Context mContext;
    private IShare mIShare;

    public SharePresenter(Context context, IShare iShare) {
        mContext = context;
        mIShare = iShare;
    }

    public void share() {
        new AlertDialog.Builder(mContext)
                .setItems(new String[]{"行业圈"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mIShare.shareIndustryCircle();
                    }
                })
                .setNegativeButton(mContext.getString(R.string.cancle), null)
                .show();
    }
}
