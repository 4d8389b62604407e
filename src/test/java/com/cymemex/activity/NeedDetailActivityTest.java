package com.cymemex.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.Wait;
import com.base.http.OkHttpManage;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.cymemex.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NeedDetailActivityTest {

    static final String NEED = "{\"code\":\"40000\",\"hint\":\"\",\"list\":{\"type\":\"1\",\"carousel\":[],\"recommend\":[],"
            + "\"detail\":{\"need_id\":\"7\",\"title\":\"Steel plate\",\"logo\":\"\",\"company_name\":\"Acme\",\"company_id\":\"3\","
            + "\"price\":\"120\",\"collect_code\":\"40005\",\"mobile\":[\"13800000000\"]}}}";

    private MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        OkHttpManage.baseUrl = server.url("/").toString();
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("token", "tk").commit();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsTheServedNeed() throws Exception {
        server.enqueue(new MockResponse().setBody(NEED));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NeedDetailActivity.class).putExtra("id", "7");
        final NeedDetailActivity activity = Robolectric.buildActivity(NeedDetailActivity.class, intent).setup().get();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/apps/index/needDetail?id=7&token=tk"));
        Wait.until(() -> ((TextView) activity.findViewById(R.id.title)).getText().toString().equals("Steel plate"));
        assertEquals("120", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("Acme", ((TextView) activity.findViewById(R.id.companyName)).getText().toString());
    }
}
