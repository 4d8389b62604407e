/*
 * Tests NeedDetailActivity under Robolectric against a local MockWebServer. setUp starts the
 * server, points the static OkHttpManage.baseUrl at it and stores a logged-in token and rid in the
 * "user" preferences. Each test then calls open, which queues a canned needDetail reply, launches
 * the activity and checks the request it sent. Most tests then wait for the title to be filled and
 * click views, asserting on the next started intent, the latest toast or the latest dialog. Every
 * request the activity makes needs its reply queued before the click that triggers it.
 */
package com.cymemex.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.Wait;
import com.activity.ActivityCompanyNew;
import com.activity.ActivityFriendCiclePublish;
import com.activity.ActivityImageWebPerview;
import com.activity.ActivityMainHome;
import com.base.http.OkHttpManage;
import com.custom.ImageCycleViewHome1;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NeedDetailActivityTest {

    /**
     * Two carousel URLs; the image-viewer list and the share list (size 2) in
     * imagesCompanyAndShareOpenTheirScreens are expected to echo exactly these.
     */
    static final String IMAGES = "[\"http://127.0.0.1:1/a.png\",\"http://127.0.0.1:1/b.png\"]";

    /**
     * mobile is spliced in as raw JSON array content, so "" gives "mobile":[] and
     * "\"1380\",\"1390\"" gives two numbers. company_id 3 and recommended need_id 8 are what the
     * chat target "c_3" and the recommended-click id "8" assertions depend on.
     */
    static String need(String mobile, String collect) {
        return "{\"code\":\"40000\",\"hint\":\"\",\"list\":{\"type\":\"1\",\"carousel\":" + IMAGES + ",\"recommend\":[{\"need_id\":\"8\","
                + "\"title\":\"Pipe\",\"price\":\"9\",\"img\":\"\"}],\"detail\":{\"need_id\":\"7\",\"title\":\"Steel plate\",\"logo\":\"\","
                + "\"company_name\":\"Acme\",\"company_id\":\"3\",\"price\":\"120\",\"collect_code\":\"" + collect + "\",\"mobile\":[" + mobile + "]}}}";
    }

    /**
     * JUnit makes a fresh test instance per test method, so each test gets its own server, started
     * in setUp and shut down in tearDown.
     */
    private MockWebServer server = new MockWebServer();
    private NeedDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        // This must be set before any activity is built, because the needDetail request is sent
        // during launch.
        OkHttpManage.baseUrl = server.url("/").toString();
        // Token tk is asserted in the needDetail query in open; rid u1 differs from the company's
        // "c_3", so private chat targets the company by default.
        login("tk", "u1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * commit writes synchronously, so a click made right after a mid-test login already sees the
     * new token and rid.
     */
    private void login(String token, String rid) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("token", token).putString("rid", rid).commit();
    }

    /**
     * The reply is queued before setup because the request fires while the activity is being
     * created. The activity field is reassigned, so tests that call open several times act on the
     * newest screen.
     */
    private NeedDetailActivity open(String body, String guideurl) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NeedDetailActivity.class).putExtra("id", "7")
                .putExtra("guideurl", guideurl);
        activity = Robolectric.buildActivity(NeedDetailActivity.class, intent).setup().get();
        // Waits up to five seconds for the request the launch sent.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/apps/index/needDetail?id=7&token=tk"));
        return activity;
    }

    /**
     * Used as the signal that the reply has been parsed and bound, before other fields are read.
     */
    private void loaded() throws Exception {
        Wait.until(() -> text(R.id.title).equals("Steel plate"));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper runs posted work first; the pop returns null when nothing was
     * started, which the back test relies on.
     */
    private Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheServedNeedAndOpensARecommendedOne() throws Exception {
        open(need("\"1380\"", "40005"), null);
        loaded();
        assertEquals("120", text(R.id.tv_price));
        assertEquals("Acme", text(R.id.companyName));
        assertEquals(activity.getString(R.string.tips_click_show), text(R.id.tvImage));

        RecyclerView recommended = activity.findViewById(R.id.rvProduct);
        // One row, matching the single recommend entry; clicking it reopens this screen with
        // need_id 8.
        Wait.until(() -> recommended.getChildCount() == 1);
        recommended.getChildAt(0).performClick();
        Intent intent = started();
        assertEquals(NeedDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("8", intent.getStringExtra("id"));
    }

    @Test
    public void unknownNeedToastsTheHint() throws Exception {
        // A reply without a list: only its hint is shown, as a toast.
        open("{\"code\":\"40001\",\"hint\":\"需求不存在\"}", null);
        Wait.until(() -> "需求不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void collectTogglesBothWaysOnlyWhenLoggedIn() throws Exception {
        open(need("\"1380\"", "40005"), null);
        loaded();
        // Each collect click needs its own queued reply. The first click goes to collectAdd with
        // id=7 in the form body, and the second goes to collectDel, so the state flips after each
        // accepted reply.
        server.enqueue(new MockResponse().setBody("{\"code\":\"40000\",\"hint\":\"ok\"}"));
        activity.findViewById(R.id.llCollect).performClick();
        RecordedRequest add = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/apps/general/collectAdd", add.getPath());
        assertTrue(add.getBody().readUtf8().contains("id=7"));
        Wait.until(() -> activity.getString(R.string.tips_collect_confirm).equals(ShadowToast.getTextOfLatestToast()));

        server.enqueue(new MockResponse().setBody("{\"code\":\"40000\",\"hint\":\"ok\"}"));
        activity.findViewById(R.id.llCollect).performClick();
        assertEquals("/apps/general/collectDel", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        Wait.until(() -> activity.getString(R.string.tips_collect_cancle).equals(ShadowToast.getTextOfLatestToast()));

        // With the token and rid cleared, the click sends nothing, so takeRequest times out after
        // 300 ms and returns null.
        login("", "");
        activity.findViewById(R.id.llCollect).performClick();
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void oneNumberIsConfirmedTwoNumbersAreChosen() throws Exception {
        open(need("\"1380\"", "40005"), null);
        loaded();
        activity.findViewById(R.id.llPhone).performClick();
        // A single number shows a confirm dialog, whose negativeButton starts ACTION_CALL. peek
        // does not consume the intent, so started() below still sees it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.negativeButton).performClick();
        assertEquals(Intent.ACTION_CALL, shadowOf(activity).peekNextStartedActivity().getAction());
        assertEquals("tel:1380", started().getDataString());

        open(need("\"1380\",\"1390\"", "40005"), null);
        loaded();
        activity.findViewById(R.id.llPhone).performClick();
        // Two numbers give a list chooser, and item 1 dials the second number.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("tel:1390", started().getDataString());

        open(need("", "40005"), null);
        loaded();
        // The latest dialog is captured before the click; if it is still the same afterwards, the
        // empty number list opened nothing.
        Dialog shown = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.llPhone).performClick();
        assertSame(shown, ShadowDialog.getLatestDialog()); // no number, nothing to call
    }

    @Test
    public void privateChatGoesToTheCompanyUnlessItIsTheUsersOwn() throws Exception {
        open(need("\"1380\"", "40005"), null);
        loaded();
        activity.findViewById(R.id.llPrivate).performClick();
        Intent chat = started();
        assertEquals("c_3", chat.getStringExtra("targetId"));
        assertEquals("Acme", chat.getStringExtra("title"));

        // Once rid equals the target "c_3", the click opens the conversation list instead of a
        // chat with oneself.
        login("tk", "c_3");
        activity.findViewById(R.id.llPrivate).performClick();
        assertEquals("io.rong.imkit.CONVERSATION_LIST", started().getAction());
    }

    @Test
    public void backFromAGuideOpensHomeFirst() throws Exception {
        // A non-null guideurl extra makes back start ActivityMainHome before finishing. The title
        // is not awaited because back does not depend on it.
        open(need("\"1380\"", "40005"), "guideurl");
        activity.findViewById(R.id.ivBack).performClick();
        assertEquals(ActivityMainHome.class.getName(), started().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        open(need("\"1380\"", "40005"), "guideurl");
        // A non-back key leaves the activity running; only KEYCODE_BACK takes the guide path.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(ActivityMainHome.class.getName(), started().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Without guideurl, back only finishes and starts nothing.
        open(need("\"1380\"", "40005"), null);
        activity.findViewById(R.id.ivBack).performClick();
        assertNull(started());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void imagesCompanyAndShareOpenTheirScreens() throws Exception {
        open(need("\"1380\"", "40005"), null);
        loaded();
        WebView webView = activity.findViewById(R.id.webView);
        // The WebViewClient is called directly with a flag=clickimg URL; index=1 makes the viewer
        // open on page 1 with the carousel list.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://shop.m.example/?flag=clickimg&index=1");
        Intent images = started();
        assertEquals(ActivityImageWebPerview.class.getName(), images.getComponent().getClassName());
        assertEquals(Arrays.asList("http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png"), images.getStringArrayListExtra("list"));
        Activity viewer = Robolectric.buildActivity(ActivityImageWebPerview.class, images).setup().get();
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.vp_images)).getCurrentItem());

        ImageCycleViewHome1 carousel = activity.findViewById(R.id.imagecycleview);
        ((ViewPager) carousel.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(0, started().getIntExtra("position", -1));
        activity.findViewById(R.id.tvImage).performClick();
        assertEquals("flagtwo", started().getStringExtra("flag"));

        activity.findViewById(R.id.llCompany).performClick();
        Intent company = started();
        assertEquals(ActivityCompanyNew.class.getName(), company.getComponent().getClassName());
        assertEquals("3", company.getStringExtra("id"));

        // Share item 0 opens the publish screen with the title as content and both carousel
        // images.
        activity.findViewById(R.id.ivShare).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent share = started();
        assertEquals(ActivityFriendCiclePublish.class.getName(), share.getComponent().getClassName());
        assertEquals("Steel plate", share.getStringExtra("content"));
        assertEquals(2, share.getStringArrayListExtra("list").size());
    }
}
