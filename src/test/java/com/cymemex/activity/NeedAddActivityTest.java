/*
 * Runs the publish form screen against a mock server and checks how each field type writes into
 * NeedAddActivity.mEntity, the static model that the form and its sub-screens share. FORM is the
 * reply the screen loads at start: three sections of fields built with field and href, where the
 * last section's rows open sub-screens for their children. Each test begins with a stored token,
 * emptied static category picks and a freshly loaded form. It then types into rows, answers a
 * dialog, or opens a sub-screen through open, and reads the values written back. The mock server
 * answers in queue order, so a reply is always enqueued before the action that sends its request.
 */
package com.cymemex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.Wait;
import com.activity.MultiImageSelectorActivity;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymemex.adapter.AddProduCtselectCategoryAdapter;
import com.cymemex.adapter.AddProduCtselectCategoryItemAdapter;
import com.cymemex.adapter.AddProduCtselectCategoryItemItemAdapter;
import com.base.http.OkHttpManage;
import com.custom.AddProduCtselectCategorymip;
import com.entity.AddProductEntity;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.cymemex.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class NeedAddActivityTest {

    /**
     * The URL the mocked upload reply returns; two img_view fields also start with it as their
     * value.
     */
    static final String URL = "http://127.0.0.1:1/1.jpg";

    /**
     * Three top categories: Steel has Plate with two leaves, Bar with none and Pipe with one leaf;
     * Other has no children; Wood has Log. The category tests rely on these counts: 3 top rows, 3
     * under Steel and 2 under Plate.
     */
    static final String CATEGORY = "[{\"name\":\"Steel\",\"cid\":\"1\",\"child\":[{\"name\":\"Plate\",\"cid\":\"11\",\"child\":"
            + "[{\"name\":\"Hot\",\"cid\":\"111\"},{\"name\":\"Cold\",\"cid\":\"112\"}]},{\"name\":\"Bar\",\"cid\":\"13\",\"child\":[]},"
            + "{\"name\":\"Pipe\",\"cid\":\"12\",\"child\":[{\"name\":\"Seamless\",\"cid\":\"121\"}]}]},"
            + "{\"name\":\"Other\",\"cid\":\"2\",\"child\":[]},{\"name\":\"Wood\",\"cid\":\"3\",\"child\":[{\"name\":\"Log\",\"cid\":\"31\",\"child\":[]}]}]";

    /**
     * Section 0 holds five fields at rows 0 to 4, section 1 holds two image fields, and section 2
     * holds four rows: category, rich text, a group href and a spec href. The spec href has five
     * children (switch, text, radio, a nested href of twelve, spec_add), matching the five rows
     * and the 5 + 12 growth the attribute test checks.
     */
    static final String FORM = "{\"code\":\"40000\",\"hint\":\"\",\"list\":{\"category\":" + CATEGORY + ",\"section\":[["
            + field("edit_text", "标题", "1", "", "") + "," + field("textarea", "备注", "0", "", "\"\"") + ","
            + field("parent_two", "长度,宽度", "0", "", "") + "," + field("date_time", "时间", "1", "", "\"\"") + ","
            + field("select_regions", "地区", "1", "", "") + "],[" + field("img_view", "图片", "1", "3", "") + ","
            + field("img_view", "图", "0", "3", "\"" + URL + "\"") + "],["
            + field("select_category", "分类", "0", "", "\"\",\"\"") + "," + field("rich_text", "详情", "0", "", "\"<p>old</p>\"") + ","
            + href("选择分组", field("radio", "", "0", "", "\"红色,0\"") + "," + field("radio", "", "0", "", "\"蓝色,0\"") + ","
            + field("img_view", "图", "0", "3", "") + "," + field("img_view", "图", "0", "3", "\"" + URL + "\"")) + ","
            + href("规格设置", field("switch", "", "0", "", "\"0\"") + "," + field("edit_text", "", "0", "", "\"\"") + ","
            + field("radio", "", "0", "", "\"包邮,0\"") + "," + href("", field("edit_text", "", "0", "", "\"\"") + "," + field("textarea", "", "0", "", "\"\"") + ","
            + field("child_two", "a,b", "0", "", "") + "," + String.join(",", Collections.nCopies(9,
            field("edit_text", "", "0", "", "\"\"")))) + "," + field("spec_add", "", "0", "", "\"\"")) + "]]}}";
    /**
     * Swaps the href's empty child array for the given children. This works because field emits
     * "child":[] exactly once, even when the children hold nested hrefs of their own.
     */
    static String href(String title, String children) {
        return field("href", title, "0", "", "\"\"").replace("\"child\":[]", "\"child\":[" + children + "]");
    }

    /**
     * Every field gets placeholder a,b. required is the string 1 or 0, and num is the picture
     * limit the picker receives. value is spliced in raw between brackets, so callers pass already
     * quoted JSON items, or nothing for an empty list.
     */
    static String field(String type, String title, String required, String num, String value) {
        return "{\"type\":\"" + type + "\",\"title\":\"" + title + "\",\"placeholder\":\"a,b\",\"required\":\"" + required
                + "\",\"num\":\"" + num + "\",\"value\":[" + value + "],\"child\":[]}";
    }

    private MockWebServer server = new MockWebServer();
    private NeedAddActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The screen's requests reach the mock server through this static base URL.
        OkHttpManage.baseUrl = server.url("/").toString();
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("token", "tk").commit();
        // The category picks live in static lists, so without this step an earlier test's picks
        // would carry into this one.
        AddProduCtselectCategorymip.mListId.clear();
        AddProduCtselectCategorymip.mListName.clear();
        AddProduCtselectCategorymip.mNames = "";
        // Queued before the activity is built, since building it fetches the form.
        server.enqueue(new MockResponse().setBody(FORM));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NeedAddActivity.class)
                .putExtra("url", "apps/index/needAdd").putExtra("id", "5");
        activity = Robolectric.buildActivity(NeedAddActivity.class, intent).setup().get();
        // The url extra becomes the path, and the stored token and the id extra follow as query
        // parameters.
        assertEquals("/apps/index/needAdd?token=tk&id=5", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Row 3 of section 2 is the last row of the last section, so waiting for it means all
        // three sections have been drawn.
        Wait.until(() -> row(2, 3) != null);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Rows are nested. The outer rv_view holds one view per section, and each section view holds
     * its own rv_view of field rows. The result is null until both levels are laid out.
     */
    private View row(int section, int position) {
        RecyclerView sections = activity.findViewById(R.id.rv_view);
        View sectionView = sections.getChildAt(section);
        return sectionView == null ? null : ((RecyclerView) sectionView.findViewById(R.id.rv_view)).getChildAt(position);
    }

    private List<String> value(int section, int position) {
        // Reads the static model, not the views, so it shows what the screen has written back.
        return NeedAddActivity.mEntity.getList().getSection().get(section).get(position).getValue();
    }

    /**
     * Enqueues the reply, taps OK, and returns the URL-decoded form body of the request that was
     * sent.
     */
    private String submit(String reply) throws Exception {
        server.enqueue(new MockResponse().setBody(reply));
        activity.findViewById(R.id.btn_ok).performClick();
        return URLDecoder.decode(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8(), "UTF-8");
    }

    @Test
    public void publishIsRefusedThenAccepted() throws Exception {
        ((EditText) row(0, 0).findViewById(R.id.et_name)).setText("Steel");
        ((EditText) row(0, 1).findViewById(R.id.edit_feedback)).setText("Note");
        ((EditText) row(0, 2).findViewById(R.id.ed_1)).setText("2");
        ((EditText) row(0, 2).findViewById(R.id.ed_2)).setText("3");
        // Typing alone updates the model, before any submit.
        assertEquals(Arrays.asList("Steel"), value(0, 0));
        assertEquals(Arrays.asList("Note"), value(0, 1));
        // The two inputs of the parent_two row fill a two-item value in order.
        assertEquals(Arrays.asList("2", "3"), value(0, 2));

        // A code other than 40000 is a refusal; its hint should show as a toast while the screen
        // stays open.
        String body = submit("{\"code\":\"40001\",\"hint\":\"时间不能为空\"}");
        activity.findViewById(R.id.btn_ok).performClick(); // a repeated tap sends nothing
        // The body carries the sections as JSON with the typed values and ends with the token
        // field.
        assertTrue(body, body.contains("\"value\":[\"Steel\"]") && body.contains("\"value\":[\"2\",\"3\"]") && body.endsWith("token=tk"));
        Wait.until(() -> "时间不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // Adds a category id, so the test can see the list cleared after a successful publish.
        AddProduCtselectCategorymip.mListId.add("9");
        // Moves the looper clock two seconds on before the second tap, which then does send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        submit("{\"code\":\"40000\",\"hint\":\"发布成功\"}");
        Wait.until(() -> activity.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AddProduCtselectCategorymip.mListId.isEmpty());
        // One form load plus exactly two submits, so the repeated tap after the refusal added no
        // request.
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void pickedDateIsStoredAsSecondsAndShownFormatted() throws Exception {
        // A tap on the date_time row opens a dialog holding a date picker and a time picker.
        row(0, 3).findViewById(R.id.ll_items).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(2024, 2, 1);
        ((TimePicker) dialog.findViewById(R.id.time_picker)).setCurrentHour(9);
        ((TimePicker) dialog.findViewById(R.id.time_picker)).setCurrentMinute(30);
        // Confirming is what stores the value; the picker changes above write nothing by
        // themselves.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Calendar months start at 0, so month 2 shows as 03 below. The stored value is whole
        // epoch seconds in the default time zone.
        long seconds = new GregorianCalendar(2024, 2, 1, 9, 30, 0).getTimeInMillis() / 1000;
        // Runs the posted work so the model holds the value before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("" + seconds), value(0, 3));
        // The row shows the same moment as year-month-day hour:minute:second text.
        Wait.until(() -> ((EditText) row(0, 3).findViewById(R.id.et_name)).getText().toString().equals("2024-03-01 09:30:00"));
    }

    @Test
    public void pickedRegionWritesCodesAndNames() throws Exception {
        // A tap on the select_regions row opens a picker dialog, which is confirmed at its initial
        // selection.
        row(0, 4).findViewById(R.id.ll_items).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The value holds two items: comma-joined codes first, then the names run together.
        assertEquals(Arrays.asList("440000,440100,440106", "广东省广州市天河区"), value(0, 4));
        Wait.until(() -> ((EditText) row(0, 4).findViewById(R.id.et_name)).getText().toString().equals("广东省广州市天河区"));
    }

    @Test
    public void uploadedImageLandsInItsField() throws Exception {
        row(1, 0).findViewById(R.id.img_add_detail).performClick();
        // Tapping the first image row opens the picker, and pickAndUpload answers it.
        String body = pickAndUpload(activity);
        // The upload is a form post, so its fields are checked after URL decoding.
        assertTrue(body, body.contains("img_stream=anBlZw==") && body.contains("suffix=jpg"));
        // The URL from the upload reply becomes this field's whole value once the reply has been
        // handled on the main thread.
        Wait.until(() -> value(1, 0).equals(Arrays.asList(URL)));
        // An untouched field stays empty, so the upload wrote only to the tapped field.
        assertEquals(Collections.emptyList(), value(0, 0));
    }

    /** Answers the picker that a tap on an image row opened, and returns the upload's form body. */
    private String pickAndUpload(Activity screen) throws Exception {
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // num 3 of the img_view field is passed on as the picker's limit.
        assertEquals(3, picker.getIntExtra("max_select_count", 0));
        // A real file is created, because the screen reads its bytes to upload them.
        File image = File.createTempFile("pick", ".jpg");
        image.deleteOnExit();
        FileOutputStream out = new FileOutputStream(image);
        out.write("jpeg".getBytes());
        out.close();
        server.enqueue(new MockResponse().setBody("{\"code\":\"40000\",\"list\":{\"imgUrl\":[\"" + URL + "\"]}}"));
        // Counts requests before the result is delivered, so the wait below sees the upload
        // arrive.
        int sent = server.getRequestCount();
        // Delivers the picker's result as if the user had chosen this one file.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(image.getPath()))));
        Wait.until(() -> server.getRequestCount() > sent);
        return URLDecoder.decode(server.takeRequest().getBody().readUtf8(), "UTF-8");
    }

    /** Taps the row at position of the last section and starts the screen it asks for. */
    private Activity open(int position) throws Exception {
        // Robolectric records the started intent instead of running it, so the test builds the
        // requested screen itself with that same intent.
        row(2, position).findViewById(R.id.ll_items).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private RecyclerView list(Activity screen, int count) throws Exception {
        RecyclerView list = screen.findViewById(R.id.rv_view);
        // Waits for exactly count rows, so a wrong row count ends in a timeout.
        Wait.until(() -> list.getChildCount() == count);
        return list;
    }

    private List<String> child(int position, int child) {
        // The sub-screen's static childBean and the model's children must hold equal values, so an
        // edit has to land in both lists.
        assertEquals(ActivityProductAttributeSet.childBean.get(child).getValue(), childOf(position).get(child).getValue());
        return childOf(position).get(child).getValue();
    }

    private List<AddProductEntity.ListBean.SectionBean.ChildBean> childOf(int position) {
        // Section 2 holds the rows whose children these sub-screens edit.
        return NeedAddActivity.mEntity.getList().getSection().get(2).get(position).getChild();
    }

    @Test
    public void categoryPicksAreWrittenBackAndShownAgain() throws Exception {
        Activity screen = open(0);
        // Three top categories, per CATEGORY.
        RecyclerView top = list(screen, 3);
        View steel = top.getChildAt(0);
        // Tapping a row's ll_layout opens its child list.
        steel.findViewById(R.id.ll_layout).performClick();
        RecyclerView plates = steel.findViewById(R.id.rv_view);
        assertEquals(View.VISIBLE, plates.getVisibility());
        Wait.until(() -> plates.getChildCount() == 3);
        plates.getChildAt(0).findViewById(R.id.ll_layout).performClick();
        // Opens Plate and Pipe; Bar, at position 1, has no children.
        plates.getChildAt(2).findViewById(R.id.ll_layout).performClick();
        top.getChildAt(2).findViewById(R.id.ll_layout).performClick();
        // Checks that opening one row leaves the other open rows open.
        assertEquals(View.VISIBLE, plates.getChildAt(2).findViewById(R.id.rv_view).getVisibility()); // each row opens on its own
        assertEquals(View.VISIBLE, top.getChildAt(2).findViewById(R.id.rv_view).getVisibility());
        RecyclerView leaves = plates.getChildAt(0).findViewById(R.id.rv_view);
        Wait.until(() -> leaves.getChildCount() == 2);
        // Tapping the Hot leaf picks it.
        leaves.getChildAt(0).performClick();
        View other = top.getChildAt(1).findViewById(R.id.ll_layout);
        // Three taps on Other, which has no children, leave it picked, as the written value below
        // shows.
        other.performClick();
        other.performClick();
        other.performClick();
        steel.findViewById(R.id.ll_layout).performClick();
        // Closing Steel hides its list, but the Hot pick is kept.
        assertEquals(View.GONE, plates.getVisibility());
        screen.findViewById(R.id.btn_ok).performClick();
        // Written as the picked cids joined by commas, then the names joined the same way, in pick
        // order.
        assertEquals(Arrays.asList("111,2", "Hot,Other"), value(2, 0));
        // Confirming writes the value and closes the screen.
        assertTrue(screen.isFinishing());

        // Reopening the screen shows Other in the picked color, read back from the static picks.
        TextView again = list(open(0), 3).getChildAt(1).findViewById(R.id.tv_name);
        assertEquals(activity.getResources().getColor(R.color.app_home_color), again.getCurrentTextColor());
    }

    @Test
    public void aReusedCategoryRowShowsItsOwnCategory() {
        // Parses the same tree without the screen, so the three adapter levels can be driven
        // directly.
        List<AddProductEntity.ListBean.CategoryBean> top = JSON.parseArray(CATEGORY, AddProductEntity.ListBean.CategoryBean.class);
        // Adds the cids 1, 11 and 111, so position 0 counts as picked at every level.
        AddProduCtselectCategorymip.mListName.addAll(Arrays.asList("1", "11", "111"));
        List<BaseQuickAdapter<?>> levels = Arrays.asList(new AddProduCtselectCategoryAdapter(activity, top),
                new AddProduCtselectCategoryItemAdapter(activity, top.get(0).getChild()),
                new AddProduCtselectCategoryItemItemAdapter(activity, top.get(0).getChild().get(0).getChild()));
        for (BaseQuickAdapter<?> adapter : levels) {
            // One holder is created, bound to position 0 and then rebound to position 1, as a
            // recycled row would be.
            BaseViewHolder holder = adapter.onCreateViewHolder(new LinearLayout(activity), 0);
            adapter.onBindViewHolder(holder, 0);
            View open = holder.itemView.findViewById(R.id.ll_layout);
            // A level whose rows have no ll_layout skips the open step and its checks.
            if (open != null) {
                open.performClick();
            }
            adapter.onBindViewHolder(holder, 1); // a picked, opened row now shows a leaf that is not picked
            assertEquals(activity.getResources().getColor(R.color.app_text), ((TextView) holder.getView(R.id.tv_name)).getCurrentTextColor());
            if (open != null) {
                // The reused row must not keep the open state of position 0: no iv_image
                // background and a hidden child list.
                assertNull(holder.getView(R.id.iv_image).getBackground());
                assertEquals(View.GONE, holder.getView(R.id.rv_view).getVisibility());
            }
        }
    }

    @Test
    public void attributesLandInBothListsAndSpecificationsNeedTheSwitch() throws Exception {
        // The spec group shows five rows: switch, text, radio, the nested group and spec_add.
        RecyclerView rows = list(open(3), 5);
        // While the switch is off, spec_add refuses with a toast and adds nothing.
        rows.getChildAt(4).findViewById(R.id.llAddProdut).performClick();
        assertEquals(activity.getString(R.string.tips_open_subid), ShadowToast.getTextOfLatestToast());
        assertEquals(5, childOf(3).size());

        ((SwitchCompat) rows.getChildAt(0).findViewById(R.id.switchc)).setChecked(true);
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_name)).setText("Q235");
        rows.getChildAt(2).findViewById(R.id.cbx_item).performClick();
        // The switch writes 1 when it is on.
        assertEquals(Arrays.asList("1"), child(3, 0));
        assertEquals(Arrays.asList("Q235"), child(3, 1));
        // A checked radio keeps its label and turns its trailing 0 into 1.
        assertEquals(Arrays.asList("包邮,1"), child(3, 2));

        // With the switch on, the nested group's twelve children are inserted before spec_add at 4
        // to 15, so 5 + 12 = 17 and spec_add moves to 16.
        rows.getChildAt(4).findViewById(R.id.llAddProdut).performClick();
        assertEquals(17, childOf(3).size());
        // The static childBean grows in step with the model.
        assertEquals(17, ActivityProductAttributeSet.childBean.size());
        assertEquals(Arrays.asList("16"), childOf(3).get(4).getValue());
        // The view redraws to 17 rows.
        Wait.until(() -> rows.getChildCount() == 17);
        ((EditText) rows.getChildAt(5).findViewById(R.id.edit_feedback)).setText("Wide");
        assertEquals(Arrays.asList("Wide"), child(3, 5));
        ((EditText) rows.getChildAt(6).findViewById(R.id.ed_2)).setText("3");
        // Only the second input of the child_two copy was typed, so the first item stays empty.
        assertEquals(Arrays.asList("", "3"), child(3, 6));

        // A second tap inserts another twelve at 16 to 27, so 17 + 12 = 29.
        rows.getChildAt(16).findViewById(R.id.llAddProdut).performClick();
        Wait.until(() -> rows.getChildCount() == 29);
        ((EditText) rows.getChildAt(17).findViewById(R.id.edit_feedback)).setText("Narrow");
        assertEquals(Arrays.asList("Narrow"), child(3, 17));
        // Writing into the second copy leaves the first copy's text as it was.
        assertEquals(Arrays.asList("Wide"), child(3, 5));
        assertEquals(Arrays.asList("16"), childOf(3).get(4).getValue());
        // Each copy's first child keeps the value it got when it was added: 16, then 29.
        assertEquals(Arrays.asList("29"), childOf(3).get(16).getValue());
    }

    @Test
    public void groupChoiceIsSingleAndImagesLandInTheirChild() throws Exception {
        Activity screen = open(2);
        // The group sub-screen has four rows: two radios and two image fields.
        RecyclerView rows = list(screen, 4);
        rows.getChildAt(0).findViewById(R.id.cbx_item).performClick();
        // Tapping the second radio after the first leaves only the second marked.
        rows.getChildAt(1).findViewById(R.id.cbx_item).performClick();
        assertEquals(Arrays.asList("红色,0"), child(2, 0));
        assertEquals(Arrays.asList("蓝色,1"), child(2, 1));

        // The third row is an image field, and its tap opens the picker from this sub-screen.
        rows.getChildAt(2).findViewById(R.id.img_add_detail).performClick();
        // Runs the posted work from the tap so the picker intent has been started.
        shadowOf(Looper.getMainLooper()).idle();
        pickAndUpload(screen);
        // The uploaded URL replaces that child's empty value in the model and in childBean.
        Wait.until(() -> childOf(2).get(2).getValue().equals(Arrays.asList(URL)));
        assertEquals(Arrays.asList(URL), child(2, 2));
    }

    @Test
    public void richTextIsShownEditedAndWrittenBack() throws Exception {
        Activity screen = open(1);
        EditText html = screen.findViewById(R.id.et_html);
        // The editor starts with the field's stored HTML.
        assertEquals("<p>old</p>", html.getText().toString());
        html.setText("<p>new</p>");
        // Saving writes the edited HTML back as the field's single value and closes the screen.
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals(Arrays.asList("<p>new</p>"), value(2, 1));
        assertTrue(screen.isFinishing());
    }
}
