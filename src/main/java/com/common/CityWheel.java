/*
 * Picks a region at three levels. The first show parses regions.json into mProvinces and builds
 * three NumberPickers in a dialog, which is reused after that. Every entry has "name", "code" and
 * a "child" array. Changing the province refills the cities and, through them, the areas; changing
 * the city refills the areas. Each refilled wheel goes back to its first entry. OK reads the three
 * current indexes back into the JSON and passes names and codes to the listener; Cancel calls the
 * listener's other method.
 */
package com.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import org.obvaren.cymemex.R;

/**
 * A dialog of three wheels: a province, one of its cities and one of that city's areas, from the
 * regions shipped in assets/regions.json.
 */
public class CityWheel {

    private Activity mActivity;
    private AlertDialog mDialog;
    private NumberPicker mProvince;
    private NumberPicker mCity;
    private NumberPicker mArea;
    /**
     * Parsed once in create. cities() and areas() index into it with the wheels' current values,
     * so the wheels and this tree must stay in step.
     */
    private JSONArray mProvinces;
    /**
     * May be null; then both buttons just close the dialog.
     */
    private OnWheelClickLitener mListener;

    public CityWheel(Activity activity) {
        mActivity = activity;
    }

    public void setOnWheelClickLitener(OnWheelClickLitener listener) {
        mListener = listener;
    }

    public void show() {
        // Built only when first needed, so the file is read and parsed on the first show alone.
        if (mDialog == null) {
            create();
        }
        mDialog.show();
    }

    private void create() {
        mProvinces = JSON.parseArray(readRegions());
        mProvince = newPicker();
        mCity = newPicker();
        mArea = newPicker();
        LinearLayout layout = new LinearLayout(mActivity);
        // Zero width with weight 1 gives each of the three wheels an equal share of the row.
        layout.addView(mProvince, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(mCity, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(mArea, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mProvince.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Refilling the cities also refills the areas, so a new province resets both lower
                // wheels to index 0.
                fillCities();
            }
        });
        mCity.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillAreas();
            }
        });
        // Order matters: the province wheel must hold its values before cities() reads its current
        // index.
        fill(mProvince, mProvinces);
        fillCities();
        mDialog = new AlertDialog.Builder(mActivity)
                .setView(layout)
                .setPositiveButton(mActivity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            // Indexes are read from the wheels at click time. For example, values
                            // 2, 0, 3 take the third province, its first city and that city's
                            // fourth area.
                            JSONObject province = mProvinces.getJSONObject(mProvince.getValue());
                            JSONObject city = cities().getJSONObject(mCity.getValue());
                            JSONObject area = areas().getJSONObject(mArea.getValue());
                            mListener.onOKClick(province.getString("name"), province.getString("code"),
                                    city.getString("name"), city.getString("code"),
                                    area.getString("name"), area.getString("code"));
                        }
                    }
                })
                .setNegativeButton(mActivity.getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            mListener.onCancelClick();
                        }
                    }
                })
                .create();
    }

    private NumberPicker newPicker() {
        NumberPicker picker = new NumberPicker(mActivity);
        // The wheels are turned, not typed into.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private JSONArray cities() {
        // The wheel's value works as the list index because fill sets the range from 0 to size
        // minus 1.
        return mProvinces.getJSONObject(mProvince.getValue()).getJSONArray("child");
    }

    private JSONArray areas() {
        return cities().getJSONObject(mCity.getValue()).getJSONArray("child");
    }

    private void fillCities() {
        fill(mCity, cities());
        fillAreas();
    }

    private void fillAreas() {
        fill(mArea, areas());
    }

    private void fill(NumberPicker picker, JSONArray list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.getJSONObject(i).getString("name");
        }
        // Cleared first: widening the range while an older, shorter names array is still set would
        // index past that array's end.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // An empty child array makes this -1, which NumberPicker rejects with an exception.
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        // Each refill starts at the first entry.
        picker.setValue(0);
    }

    private String readRegions() {
        try {
            // The whole asset is read into memory and decoded as UTF-8.
            return new String(CommonUntil.readAll(mActivity.getAssets().open("regions.json")), "UTF-8");
        } catch (IOException e) {
            // A missing asset ends in an unchecked exception from show, not an empty dialog.
            throw new IllegalStateException("regions.json is missing from the assets", e);
        }
    }

    public interface OnWheelClickLitener {
        void onOKClick(String province, String provinceCode, String city, String cityCode, String area, String areaCode);

        void onCancelClick();
    }
}
