/*
 * Checks that the image picker lists only picture files from the camera folder, and that it
 * returns a single path when the limit is one. Three files are created, two of them images, so the
 * grid should hold two cells. After taps at positions 1 and then 0 and a tap on done, the result
 * intent must carry exactly the b.png path with RESULT_OK.
 */
package com.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.cymemex.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MultiImageSelectorActivityTest {

    @Test
    public void picksTheDevicesPicturesUpToTheCount() throws Exception {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File camera = new File(dcim, "Camera");
        // mkdirs and createNewFile results are not checked; the count assertion below catches a
        // missing file.
        camera.mkdirs();
        new File(camera, "a.jpg").createNewFile();
        new File(camera, "b.png").createNewFile();
        new File(camera, "notes.txt").createNewFile();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiImageSelectorActivity.class)
                .putExtra("max_select_count", 1).putExtra("select_count_mode", 1);
        Activity activity = Robolectric.buildActivity(MultiImageSelectorActivity.class, intent).setup().get();

        GridView grid = activity.findViewById(R.id.gv_images);
        // notes.txt is not an image, so only two cells appear.
        assertEquals(2, grid.getAdapter().getCount());
        // performItemClick takes the position and id directly, so no child view is needed to fire
        // the listener.
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 0, 0);
        activity.findViewById(R.id.btn_done).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Exactly one path comes back, even though two cells were tapped.
        assertEquals(Arrays.asList(new File(camera, "b.png").getPath()),
                shadow.getResultIntent().getStringArrayListExtra("select_result"));
    }
}
