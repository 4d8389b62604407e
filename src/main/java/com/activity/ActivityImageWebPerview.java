/*
 * Full-screen image viewer. A ViewPager's adapter builds one ImageView per URL in the "list"
 * extra, loads it through the base class and removes it when the pager drops the page. The
 * page-change listener and the first call in onCreate both go through showIndex, so the counter
 * follows the shown page. Tapping any image finishes the screen.
 */
package com.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseActivity;

import java.util.List;

import org.obvaren.cymemex.R;

/**
 * Shows the images of "list" one per page, opened at "position", with "n/total" below; a tap closes it.
 */
public class ActivityImageWebPerview extends BaseActivity {

    /**
     * Kept in a field because the adapter and showIndex read it after onCreate returns; the page
     * count comes from it.
     */
    private List<String> mList;
    private TextView mTvIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_image_web_perview);
        mList = getIntent().getStringArrayListExtra("list");
        int position = getIntent().getIntExtra("position", 0);
        mTvIndex = findViewById(R.id.tv_index);

        ViewPager viewPager = findViewById(R.id.vp_images);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key is the view itself, so the key returned by instantiateItem is
                // matched by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The image arrives later, off the main thread; until then the page shows an empty
                // view.
                LoadImage(imageView, mList.get(position));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        viewPager.setCurrentItem(position);
        // Needed when the start page is the one already current, such as 0: setCurrentItem then
        // fires no onPageSelected, and the counter would stay blank.
        showIndex(position);
    }

    private void showIndex(int position) {
        // The counter is one-based, so position 2 of 5 reads "3/5". An empty list reads "0/0"
        // instead of "1/0".
        mTvIndex.setText((mList.size() == 0 ? 0 : position + 1) + "/" + mList.size());
    }
}
