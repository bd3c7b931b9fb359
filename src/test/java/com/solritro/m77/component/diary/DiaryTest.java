/*
 * Exercises the diary screens end to end. Each test builds a screen from the intent its caller
 * would send, drives it with clicks and text, and checks both the views and what the stub server
 * stored, read back with GraphQL queries on the signed-in user's token. logIn pins the default
 * time zone to the server's zone and signs in a fresh number before each test; restoreZone puts
 * the zone back after it. The helpers seed diaries on the server, feed the image picker a
 * generated PNG, fake a location fix, search view trees by type or text, and wait while advancing
 * the main looper clock.
 */
package com.solritro.m77.component.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solritro.m77.R;
import com.solritro.m77.component.diary.create.DiaryCreateActivity;
import com.solritro.m77.component.diary.detail.DiaryDetailActivity;
import com.solritro.m77.component.diary.list.DiaryActivity;
import com.solritro.m77.component.diary.update.DiaryUpdateActivity;
import com.solritro.m77.component.diary.widget.DiaryListItemEmptyCard;
import com.solritro.m77.component.diary.widget.DiaryListItemUserCard;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.StubBackend;
import com.solritro.m77.testing.Ui;
import com.zhihu.matisse.ui.MatisseActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import api.DiariesByDateRangeQuery;
import api.DiaryCalendarQuery;
import unnamed.CalendarDate;
import unnamed.DateFormatter;

/**
 * The diary against the stub server, each screen started as its caller starts it: the mine tab
 * opens the month view (DiaryActivity); today's empty card opens the editor (DiaryCreateActivity);
 * a card in the list opens the diary (DiaryDetailActivity); the detail screen's owner menu opens
 * the edit screen (DiaryUpdateActivity, through EditDiaryClickListener).
 */
@RunWith(RobolectricTestRunner.class)
public class DiaryTest {
    /**
     * Used both as the default zone during a test and to compute "today" and "yesterday" for
     * server queries, so the phone and the server name the same day.
     */
    private static final String SERVER_ZONE = "Asia/Shanghai";
    /**
     * The zone in force before the test; restoreZone puts it back.
     */
    private TimeZone zone;
    /**
     * The signed-in user, whose token goes with every query and mutation the helpers send.
     */
    private UserInfo me;

    @Before
    public void logIn() {
        // A phone in the server's zone, so "today" is the same day on both sides.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(SERVER_ZONE));
        me = AppSession.logIn(newPhone());
    }

    @After
    public void restoreZone() {
        // Without this the changed default would carry into later tests run in the same process.
        TimeZone.setDefault(zone);
    }

    /**
     * Full create flow: a location fix feeds the weather, today's empty card opens the editor, and
     * the published diary must reach the server and then come back into the list and both
     * calendars.
     */
    @Test
    public void writesADiaryWithAnImageAndWeatherFromTodaysEmptyCard() throws IOException {
        // Location permissions are granted and a fix is set at these coordinates; the editor's
        // weather line must then start with "晴", the same text later checked on the stored diary.
        grantLocationAt(31.23, 121.47);
        DiaryActivity list = openDiaryFromMineTab();
        View emptyCard = waitForView(list, DiaryListItemEmptyCard.class);

        emptyCard.performClick();
        Intent toEditor = Ui.waitForStarted(list);
        assertEquals(DiaryCreateActivity.class.getName(), toEditor.getComponent().getClassName());
        // setup().visible() also makes the window visible, as a screen the user clicks on would
        // be.
        DiaryCreateActivity editor = Robolectric.buildActivity(DiaryCreateActivity.class, toEditor).setup().visible().get();

        Ui.waitFor("the weather of the place", () -> text(editor, R.id.tv_weather).startsWith("晴"));
        // System.nanoTime makes the text unique, so the server and list checks match this diary
        // and no other.
        String content = "a day at the sea " + System.nanoTime();
        ((EditText) editor.findViewById(R.id.et_content)).setText(content);
        pickImage(editor, image());
        Ui.click(editor.findViewById(R.id.tv_pub));

        // The save is confirmed by polling the server, with the main looper clock advancing
        // between polls.
        waitAdvancing("the diary stored on the server", () -> serverDiaries().toString().contains(content));
        // Index 0 is taken as this diary because the user is freshly signed in and has written
        // nothing else today.
        JsonObject stored = serverDiaries().get(0).getAsJsonObject();
        assertEquals(1, stored.getAsJsonArray("images").size());
        assertEquals("晴", stored.getAsJsonObject("weather").get("text").getAsString());
        waitAdvancing("the editor closed", editor::isFinishing);

        // The list reloads on DiaryCreateEvent: today's pack shows the diary, the strip and the
        // month calendar mark today as a day with my diary.
        waitAdvancing("today's card in the list", () -> userCardText(list).equals(content));
        // findDiaryIndex maps a date to its pack in list.diaries; today's pack must hold the new
        // content as its first user diary.
        DiariesByDateRangeQuery.GetDiariesByDateRange today = list.diaries.get(list.findDiaryIndex(CalendarDate.today()));
        assertEquals(CalendarDate.today(), today.date());
        assertEquals(content, today.userDiaries().get(0).content());
        // The same date is looked up in calendarDays: the strip must mark it as a day with the
        // user's diary, and the month calendar's items must include that same day.
        DiaryCalendarQuery.GetDiaryCalendar day = list.calendarDays.get(list.findCalendarIndex(today.date()));
        assertTrue(day.hasUserDiary());
        assertTrue(list.calendarView.items.contains(day));
    }

    /**
     * Editor opened directly with an image but no text: publishing must be refused before anything
     * reaches the server.
     */
    @Test
    public void aDiaryWithNoContentIsRefused() throws IOException {
        DiaryCreateActivity editor = Robolectric.buildActivity(DiaryCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiaryCreateActivity.class)).setup().visible().get();
        pickImage(editor, image());

        Ui.click(editor.findViewById(R.id.tv_pub));

        // The refusal shows in the progress tip text right after the click.
        assertEquals("内容不能为空", editor.getProgress().tipText.getText().toString());
        // A second of main looper time lets any delayed close run; the editor must still be open
        // afterwards and the server must hold no diary for today.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(editor.isFinishing());
        assertEquals(0, serverDiaries().size());
    }

    /**
     * Leaving with text asks whether to keep it; the positive button keeps the draft and closes,
     * and a fresh editor must start with that text.
     */
    @Test
    public void keepsTheDraftWhenLeavingAndRestoresIt() {
        DiaryCreateActivity editor = Robolectric.buildActivity(DiaryCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiaryCreateActivity.class)).setup().visible().get();
        ((EditText) editor.findViewById(R.id.et_content)).setText("half written");

        Ui.click(editor.findViewById(R.id.iv_close));
        AlertDialog keep = ShadowAlertDialog.getLatestAlertDialog();
        Ui.click(keep.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(editor.isFinishing());

        // A second editor built from a plain intent, as a new visit would be, must read back the
        // kept draft.
        DiaryCreateActivity again = Robolectric.buildActivity(DiaryCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiaryCreateActivity.class)).setup().get();
        assertEquals("half written", text(again, R.id.et_content));
    }

    /**
     * Seeds a diary carrying one image URL on the server, then goes from the list card to the
     * detail screen, through the owner menu to the edit screen, and saves new text.
     */
    @Test
    public void opensADiaryFromItsCardAndEditsItsTextKeepingItsImage() {
        // An image URL on the stub server's base, so the diary already carries an uploaded image
        // when it is opened.
        String imageUrl = StubBackend.baseUrl() + "/static/img/diary.png";
        String exId = createDiary("read me " + System.nanoTime(), imageUrl);
        DiaryActivity list = openDiaryFromMineTab();
        View card = waitForView(list, DiaryListItemUserCard.class);

        card.performClick();
        Intent toDetail = Ui.waitForStarted(list);
        // The card passes the diary's exId to the detail screen in the "diary_id" extra, the same
        // extra the VIP test sets by hand.
        assertEquals(exId, toDetail.getStringExtra("diary_id"));
        DiaryDetailActivity detail = Robolectric.buildActivity(DiaryDetailActivity.class, toDetail).setup().visible().get();
        Ui.waitFor("the diary's text", () -> text(detail, R.id.tv_content).startsWith("read me"));
        androidx.viewpager.widget.ViewPager images = detail.findViewById(R.id.viewPagerBanner);
        assertEquals(View.VISIBLE, images.getVisibility());
        assertEquals(1, images.getAdapter().getCount());

        // The owner's menu: edit opens the edit screen on this diary.
        Ui.click(detail.findViewById(R.id.ivRight));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Ui.click(menu.getContentView().findViewById(R.id.tvEdit));
        // waitStarted polls with the clock advancing, rather than reading the started queue only
        // once.
        Intent toEdit = waitStarted(detail);
        assertEquals(DiaryUpdateActivity.class.getName(), toEdit.getComponent().getClassName());
        DiaryUpdateActivity edit = Robolectric.buildActivity(DiaryUpdateActivity.class, toEdit).setup().visible().get();
        assertTrue(text(edit, R.id.etContent).startsWith("read me"));

        ((EditText) edit.findViewById(R.id.etContent)).setText("edited text");
        Ui.click(edit.findViewById(R.id.tvPublish));

        waitAdvancing("the new text on the server", () -> serverDiaries().toString().contains("edited text"));
        JsonObject edited = serverDiaries().get(0).getAsJsonObject();
        // The unchanged exId shows the diary was updated in place and not created again.
        assertEquals(exId, edited.get("exId").getAsString());
        // The image it had is already uploaded: sent again as it is.
        assertEquals(imageUrl, edited.getAsJsonArray("images").get(0).getAsJsonObject().get("url").getAsString());
        // DiaryUpdateEvent: the open detail screen shows the new text.
        waitAdvancing("the detail screen updated", () -> text(detail, R.id.tv_content).equals("edited text"));
        waitAdvancing("the edit screen closed", edit::isFinishing);
    }

    /**
     * A diary created straight on the server after the list has loaded stays unseen until a
     * refresh; autoRefresh starts the pull without a gesture.
     */
    @Test
    public void pullToRefreshBringsInADiaryWrittenElsewhere() {
        DiaryActivity list = openDiaryFromMineTab();
        waitForView(list, DiaryListItemEmptyCard.class);
        String content = "written on another phone " + System.nanoTime();
        createDiary(content);

        list.refreshLayout.autoRefresh();

        waitAdvancing("the new diary in today's card", () -> userCardText(list).equals(content));
        // RefreshState.None means the refresh header has finished and returned to rest.
        waitAdvancing("the refresh finished", () -> list.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        // Today's strip cell also flips to having a diary, so the calendar query ran on the
        // refresh as well as the list query.
        assertTrue(list.calendarDays.get(list.findCalendarIndex(CalendarDate.today())).hasUserDiary());
    }

    @Test
    public void theDateChangingStartsTodayAfresh() {
        createDiary("before midnight " + System.nanoTime());
        DiaryActivity list = openDiaryFromMineTab();
        waitForView(list, DiaryListItemUserCard.class);
        // Today's position is kept so the same strip cell can be read again after the broadcast
        // replaces its entry.
        int todayCell = list.findCalendarIndex(CalendarDate.today());
        assertTrue(list.calendarDays.get(todayCell).hasUserDiary());

        // The system's broadcast at midnight: today's cell of the strip becomes a new, empty day
        // (the clock here does not move, so it is the same date) and today keeps its pack.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        ShadowLooper.idleMainLooper();

        DiaryCalendarQuery.GetDiaryCalendar fresh = list.calendarDays.get(todayCell);
        assertEquals(CalendarDate.today(), fresh.date());
        assertFalse(fresh.hasUserDiary());
        assertTrue(list.calendarView.items.contains(fresh));
        // The list's pack for today stays in place; only the strip cell is rebuilt.
        assertEquals(CalendarDate.today(), list.diaries.get(list.findDiaryIndex(CalendarDate.today())).date());
    }

    /**
     * The VIP's diary is opened by id from a hand-built intent, and the owner menu button must be
     * hidden.
     */
    @Test
    public void aVipsDiaryOpensWithoutTheEditAction() {
        // The server's VIP wrote yesterday; its card (DiaryListItemVipCard) opens the diary by id.
        String yesterday = LocalDate.now(ZoneId.of(SERVER_ZONE)).minusDays(1).toString();
        // The VIP diary is read straight from the server for yesterday in the server zone, taking
        // the first entry of vipDiaries.
        JsonObject vipDiary = StubBackend.graphql("/api/graphql", me.getToken(),
                "query($d: LocalDate) { getDiariesByDateRange(beginDate: $d, endDate: $d) { vipDiaries { exId content } } }",
                StubBackend.vars("d", yesterday)).getAsJsonArray("getDiariesByDateRange").get(0).getAsJsonObject()
                .getAsJsonArray("vipDiaries").get(0).getAsJsonObject();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiaryDetailActivity.class)
                .putExtra("diary_id", vipDiary.get("exId").getAsString());

        DiaryDetailActivity detail = Robolectric.buildActivity(DiaryDetailActivity.class, intent).setup().visible().get();

        Ui.waitFor("the diary's text", () -> text(detail, R.id.tv_content).equals(vipDiary.get("content").getAsString()));
        // ivRight opens the owner's menu, so for another author's diary it must be GONE.
        assertEquals(View.GONE, detail.findViewById(R.id.ivRight).getVisibility());
    }

    @Test
    public void aDayTappedInTheMonthCalendarBringsTheListToThatDay() {
        createDiary("today's entry " + System.nanoTime());
        DiaryActivity list = openDiaryFromMineTab();
        waitForView(list, DiaryListItemUserCard.class);
        int todayIndex = list.findDiaryIndex(CalendarDate.today());
        // The list is first moved to an end that is not today: with 30 packs and today at 29 it
        // goes to 0, otherwise to 29. Only a one-pack list has today equal to away, which the wait
        // below then accepts.
        int away = todayIndex == list.diaries.size() - 1 ? 0 : list.diaries.size() - 1;
        list.diaryRecyclerView.scrollToPosition(away);
        waitAdvancing("the list moved away from today", () -> list.diaryLayoutManager.findFirstVisibleItemPosition() != todayIndex
                || todayIndex == away);

        // The cell's position comes from calendarView.items, not calendarDays, because the view
        // holder is looked up by that view's adapter position.
        int cell = list.calendarView.items.indexOf(list.calendarDays.get(list.findCalendarIndex(CalendarDate.today())));
        // Scrolling and then idling lays the cell out, so findViewHolderForAdapterPosition returns
        // a holder instead of null.
        list.calendarView.scrollToPosition(cell);
        ShadowLooper.idleMainLooper();
        list.calendarView.findViewHolderForAdapterPosition(cell).itemView.performClick();

        waitAdvancing("today first in the list", () -> list.diaryLayoutManager.findFirstVisibleItemPosition() == todayIndex);
        waitAdvancing("today first in the day strip", () -> list.calendarLayoutManager.findFirstVisibleItemPosition()
                == list.findCalendarIndex(CalendarDate.today()));
    }

    @Test
    public void anotherMonthPickedInTheTitleLoadsThatMonth() {
        DiaryActivity list = openDiaryFromMineTab();
        waitForView(list, DiaryListItemEmptyCard.class);
        // The list and the day strip load by separate queries (Observable.zip): wait for both, here and after the pick.
        waitAdvancing("the current month's strip", () -> !list.calendarDays.isEmpty());
        // The picker lists the months of this year; the one before the current (December in January).
        int other = (list.month + 11) % 12;
        // withMonth takes 1 to 12 while other runs 0 to 11: in March, month 2 gives other 1, and
        // first is the first of February.
        CalendarDate first = CalendarDate.today().withDayOfMonth(1).withMonth(other + 1);

        Ui.click(list.findViewById(R.id.tvTitle));
        // The wheel is found as the first NumberPicker under the content view, and the confirm
        // button by its text.
        android.widget.NumberPicker wheel = (android.widget.NumberPicker) findView(
                list.findViewById(android.R.id.content), android.widget.NumberPicker.class);
        // The wheel takes other as its value, so its values are treated as 0-based months.
        wheel.setValue(other);
        Ui.click(findText(list.findViewById(android.R.id.content), "确定"));

        // English three-letter month, a slash and the four-digit year, all upper case: a February
        // title starts with "FEB/".
        String title = DateFormatter.format(first, "MMM/yyyy", java.util.Locale.ENGLISH).toUpperCase();
        waitAdvancing("the month's title", () -> text(list, R.id.tvTitle).equals(title));
        waitAdvancing("the month's days", () -> !list.diaries.isEmpty() && first.equals(list.diaries.get(0).date())
                && first.equals(list.calendarDays.get(0).date()));
        // One pack and one strip cell for each day of the month: a leap-year February gives 29 of
        // each.
        int days = first.toYearMonth().lengthOfMonth();
        assertEquals(days, list.diaries.size());
        assertEquals(days, list.calendarDays.size());
        assertEquals(first, list.calendarDays.get(0).date());
    }

    // ------------------------------------------------------------------ helpers

    private static View findText(View root, String text) {
        // Depth-first search, children in order; the first TextView whose text equals the string
        // wins, and null means none was found.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = findText(group.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private DiaryActivity openDiaryFromMineTab() {
        // MineFragmentNew (llDiary): startActivity(new Intent(getContext(), DiaryActivity.class))
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiaryActivity.class);
        // Built straight from the intent the mine tab sends, then made visible so the list can be
        // laid out and clicked.
        return Robolectric.buildActivity(DiaryActivity.class, intent).setup().visible().get();
    }

    /** Picks the file in the image picker the way the panel's image button opens it. */
    private void pickImage(Activity editor, File file) {
        // The user lets the app use storage and camera, which the picker asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Ui.click(editor.findViewById(R.id.iv_panel_image));
        org.robolectric.shadows.ShadowActivity.IntentForResult picker;
        // Activities started before the picker are read off the queue in order; any without a
        // component or of another class are skipped, and an empty queue fails the test.
        do {
            picker = shadowOf(editor).getNextStartedActivityForResult();
            assertNotNull("image picker opened", picker);
        } while (picker.intent.getComponent() == null
                || !MatisseActivity.class.getName().equals(picker.intent.getComponent().getClassName()));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        Intent result = new Intent()
                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, paths)
                .putExtra(MatisseActivity.EXTRA_RESULT_ORIGINAL_ENABLE, true);
        // receiveResult hands the selected path and the original-image flag to the editor as the
        // picker's OK result; idling lets the editor handle it.
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, result);
        ShadowLooper.idleMainLooper();
    }

    /**
     * A 40 by 30 RGB PNG written to a temp file with ImageIO, so the picker result points at a
     * real image on disk.
     */
    private static File image() throws IOException {
        File file = File.createTempFile("diary", ".png");
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        img.setRGB(1, 1, 0xFF6F91);
        ImageIO.write(img, "png", file);
        return file;
    }

    /**
     * Grants both location permissions, enables the network provider and sets its last known fix,
     * stamped with the current time, so asking that provider for its last location returns these
     * coordinates.
     */
    private static void grantLocationAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
    }

    /** My diaries of today on the server. */
    private JsonArray serverDiaries() {
        // Begin and end are the same date, so the result holds one range entry; its userDiaries
        // are returned.
        String today = LocalDate.now(ZoneId.of(SERVER_ZONE)).toString();
        JsonObject data = StubBackend.graphql("/api/graphql", me.getToken(),
                "query($d: LocalDate) { getDiariesByDateRange(beginDate: $d, endDate: $d) {"
                        + " userDiaries { exId content images { url } weather { text } } } }",
                StubBackend.vars("d", today));
        return data.getAsJsonArray("getDiariesByDateRange").get(0).getAsJsonObject().getAsJsonArray("userDiaries");
    }

    /**
     * Creates a text-only diary on the server for the signed-in user and returns its exId; with no
     * image URLs an empty list is sent, and the submitToken is a fixed string.
     */
    private String createDiary(String content, String... imageUrls) {
        return StubBackend.graphql("/api/graphql", me.getToken(),
                "mutation($c: String, $i: [URL]) { createDiary(input: {content: $c, displayType: TEXT_ONLY, imageUrls: $i,"
                        + " submitToken: \"t\"}) { exId } }",
                StubBackend.vars("c", content, "i", java.util.Arrays.asList(imageUrls)))
                .getAsJsonObject("createDiary").get("exId").getAsString();
    }

    /**
     * Returns an empty string while no user card is laid out, so waits that compare it with
     * content keep polling instead of failing.
     */
    private static String userCardText(DiaryActivity list) {
        View card = findView(list.diaryRecyclerView, DiaryListItemUserCard.class);
        return card == null ? "" : ((TextView) card.findViewById(R.id.tvUserContent)).getText().toString();
    }

    /**
     * The one-element array carries the found view out of the lambda, which can only capture
     * effectively final locals.
     */
    private static View waitForView(DiaryActivity list, Class<?> type) {
        View[] found = new View[1];
        waitAdvancing("a " + type.getSimpleName() + " in the list",
                () -> (found[0] = findView(list.diaryRecyclerView, type)) != null);
        return found[0];
    }

    private static View findView(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = findView(group.getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * Same array pattern: returns the first intent found in the activity's started queue while the
     * clock advances.
     */
    private static Intent waitStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitAdvancing("a screen started", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Like Ui.waitFor, but lets the main looper's clock run, for animations and delayed closes. */
    private static void waitAdvancing(String what, BooleanSupplier condition) {
        // Each poll first idles 100 ms of main looper time, so delayed posts and animations make
        // progress between checks.
        Ui.waitFor(what, () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Eleven characters: "99999" followed by a number from 100000 to 999998; a random value of 0.5
     * gives 549999 and so "99999549999". ProfileFollowTest uses it too for fresh sign-ins.
     */
    static String newPhone() {
        return "99999" + (100000 + (int) (Math.random() * 899999));
    }
}
