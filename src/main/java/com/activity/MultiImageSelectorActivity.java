/*
 * Lets the user pick images from local storage. onCreate walks DCIM and Pictures recursively,
 * keeps files with common image extensions, sorts their paths and shows them in a grid. Each tap
 * toggles a path in mSelected, up to "max_select_count" (default 9), starting from any
 * "default_list" paths. After every toggle the grid and the count on the done button are
 * refreshed. Done returns the selection with RESULT_OK, but not while it is empty.
 */
package com.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.obvaren.cymemex.R;

/**
 * Picks pictures found under the device's DCIM and Pictures folders; returns their paths under "select_result".
 */
public class MultiImageSelectorActivity extends BaseActivity {

    /**
     * Every image path found, sorted, in grid order; a grid position indexes straight into this
     * list.
     */
    private List<String> mImages = new ArrayList<>();
    /**
     * Paths in the order picked. It is an ArrayList because it goes into the result intent as it
     * is.
     */
    private ArrayList<String> mSelected = new ArrayList<>();
    private int mMax;
    private Button mBtnDone;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_multi_image_selector);
        Intent intent = getIntent();
        mMax = intent.getIntExtra("max_select_count", 9);
        ArrayList<String> defaults = intent.getStringArrayListExtra("default_list");
        // Preset paths count against the limit even when they are not among the files found on
        // disk.
        if (defaults != null) {
            mSelected.addAll(defaults);
        }

        findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        // Sorting full paths groups the files by folder and gives the grid the same order on every
        // launch over the same files.
        Collections.sort(mImages);

        GridView gridView = findViewById(R.id.gv_images);
        mAdapter = new ImageAdapter();
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(mImages.get(position));
            }
        });

        mBtnDone = findViewById(R.id.btn_done);
        mBtnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection keeps the screen open instead of returning an empty list.
                if (mSelected.size() == 0) {
                    Toast("请选择图片");
                    return;
                }
                Intent data = new Intent();
                data.putStringArrayListExtra("select_result", mSelected);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        showCount();
    }

    private void findImages(File dir) {
        // A null folder, or one that cannot be listed, gives null and is skipped.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lower-casing makes the extension test ignore case, so "IMG.JPG" matches.
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                // Recurses into subfolders, so nested camera folders are searched as well.
                findImages(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".gif") || name.endsWith(".webp")) {
                mImages.add(file.getAbsolutePath());
            }
        }
    }

    private void toggle(String path) {
        // A second tap on a picked image unpicks it, even when the limit has been reached.
        if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (mSelected.size() < mMax) {
            mSelected.add(path);
        } else {
            // At the limit a new pick is refused with a toast, and the selection stays as it was.
            Toast("最多选择" + mMax + "张");
        }
        // Redraws the grid so the highlight follows the selection.
        mAdapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        mBtnDone.setText("完成 (" + mSelected.size() + "/" + mMax + ")");
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public Object getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when the grid has no old view to reuse.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.a_multi_image_selector_item, parent, false);
            }
            String path = mImages.get(position);
            ImageView imageView = convertView.findViewById(R.id.iv_image);
            TextView textView = convertView.findViewById(R.id.tv_name);
            textView.setText(new File(path).getName());
            // Reads the size first, then decodes at about 200 pixels wide.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = 1;
            // Doubles the sample size while halving again would still leave at least 200 pixels.
            // For a width of 1000: 500 ≥ 200 gives 2, 250 ≥ 200 gives 4, then 125 stops, so the
            // image decodes about 250 wide. An unreadable file sets outWidth to -1 and keeps 1.
            while (options.outWidth / (options.inSampleSize * 2) >= 200) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
            // Picked images get the app colour behind them; the others get none.
            convertView.setBackgroundColor(mSelected.contains(path)
                    ? ContextCompat.getColor(context, R.color.app_home_color) : Color.TRANSPARENT);
            return convertView;
        }
    }
}
