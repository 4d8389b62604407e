/*
 * Wraps a full-size ViewPager in a FrameLayout. setImageResources builds one ImageView per map
 * entry up front, asks the listener to load each image at once, and hands the views to a
 * PagerAdapter that only adds and removes them. Taps report the entry's map and index back to the
 * same listener.
 */
package com.custom;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A pager of images, one page per entry; the listener loads each image and hears the taps.
 */
public class ImageCycleViewHome1 extends FrameLayout {

    private ViewPager mViewPager;

    public ImageCycleViewHome1(Context context) {
        this(context, null);
    }

    public ImageCycleViewHome1(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows one page per entry, whose "image" is the URL handed to listener.displayImage.
     */
    public void setImageResources(ArrayList<Map<String, String>> list, final ImageCycleViewListener listener) {
        // Every page exists from the start and is kept here, so paging back re-adds the same view
        // with its loaded image instead of building a new one.
        final List<ImageView> views = new ArrayList<ImageView>();
        for (int i = 0; i < list.size(); i++) {
            final Map<String, String> map = list.get(i);
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick(map, position, v);
                }
            });
            // Runs during this call for every entry, not as pages come into view; a list of 5
            // entries triggers 5 loads before the pager shows.
            listener.displayImage(map.get("image"), imageView);
            views.add(imageView);
        }
        // Each call sets a new adapter, replacing the pages from any earlier call; an empty list
        // gives zero pages.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only detaches the view from the pager; it stays in views for reuse.
                container.removeView((View) object);
            }
        });
    }

    public interface ImageCycleViewListener {
        void onImageClick(Map<String, String> info, int postion, View imageView);

        void displayImage(String imageURL, ImageView imageView);
    }
}
