/*
 * Puts the comment adapter into a real RecyclerView with two parsed comments and checks each row's
 * texts, the rating taken from praise, the avatar fetch and the click rule. OkHttpManage.baseUrl
 * points at the mock server, which answers the single avatar request with a small PNG. A row click
 * opens the comment detail only after a token is stored in the user preferences, and it passes the
 * comment id as the id extra.
 */
package com.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.Wait;
import com.activity.ActivityProductManageCommentDetail;
import com.alibaba.fastjson.JSON;
import com.base.http.OkHttpManage;
import com.entity.ProductComment;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.cymemex.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

import android.graphics.Bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductCommentAdapterTest {

    @Test
    public void showsCommentsAndOpensOneWhenLoggedIn() throws Exception {
        MockWebServer server = new MockWebServer();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a 4 by 4 bitmap, so the image loader gets real PNG bytes it can decode and set
        // on the icon.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(png.toByteArray())));
        server.start();
        // The picture path pic.png resolves against this base, which the /pic.png path check below
        // relies on.
        OkHttpManage.baseUrl = server.url("/").toString();
        ProductComment comments = JSON.parseObject("{\"list\":{\"comment_list\":[{\"comment_id\":\"31\",\"name\":\"Li\","
                + "\"time_spec_info\":\"2024-03-01 红色\",\"content\":\"Good\",\"head_pic\":\"pic.png\",\"praise\":\"4.5\"},"
                + "{\"comment_id\":\"32\",\"name\":\"Wang\",\"praise\":\"\"}]}}", ProductComment.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ProductCommentAdapter(activity, comments.getList().getComment_list()));
        activity.setContentView(list);
        // Rows are laid out on the main looper, so the test waits until both exist before reading
        // them.
        Wait.until(() -> list.getChildCount() == 2);
        assertEquals(0f, ((RatingBar) list.getChildAt(1).findViewById(R.id.ratingbar)).getRating(), 0f); // an empty praise

        View row = list.getChildAt(0);
        assertEquals("Li", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("2024-03-01 红色", ((TextView) row.findViewById(R.id.time)).getText().toString());
        assertEquals("Good", ((TextView) row.findViewById(R.id.comment)).getText().toString());
        assertEquals(4.5f, ((RatingBar) row.findViewById(R.id.ratingbar)).getRating(), 0f);
        // Only one reply is queued, and only the first comment has a head_pic, so this request is
        // its avatar.
        assertEquals("/pic.png", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // The image arrives through another thread, so the test waits for the drawable rather than
        // asserting at once.
        Wait.until(() -> ((ImageView) row.findViewById(R.id.icon)).getDrawable() != null);

        row.performClick();
        // No token is stored yet, so the click starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // commit stores the token synchronously, so the next click sees it.
        activity.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("token", "tk").commit();
        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(ActivityProductManageCommentDetail.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the comment_id of the tapped row, which is 31 for the first.
        assertEquals("31", detail.getStringExtra("id"));
        server.shutdown();
    }
}
