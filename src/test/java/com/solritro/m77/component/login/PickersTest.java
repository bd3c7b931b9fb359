/*
 * Tests the two screens that login onboarding opens for a result: the phone country code picker
 * and the home city picker, both run against the stub backend. Each test starts the calling screen
 * and reads the intent it recorded for a result. It then builds the picker from that intent,
 * clicks a row, and passes the picker's result intent back with receiveResult before checking the
 * caller's field. The city tests first log in and write the region file the city screen reads,
 * using saveRegionFileAsConfigured. The layout helper gives each RecyclerView a size so that view
 * holders exist to be clicked.
 */
package com.solritro.m77.component.login;

import static com.solritro.m77.component.login.LoginOnboardingTest.agreeInFirstRunDialog;
import static com.solritro.m77.component.login.LoginOnboardingTest.click;
import static com.solritro.m77.component.login.LoginOnboardingTest.startLogin;
import static com.solritro.m77.component.login.LoginOnboardingTest.text;
import static com.solritro.m77.component.login.LoginOnboardingTest.typeIn;
import static com.solritro.m77.component.login.LoginOnboardingTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.Manifest;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.solritro.m77.R;
import com.solritro.m77.component.login.city.CitySelectActivity;
import com.solritro.m77.component.login.city.CitySelectFragment;
import com.solritro.m77.component.login.city.ValidRegions;
import com.solritro.m77.component.login.country.CountrySelectActivity;
import com.solritro.m77.configuration.StaticUrlsConfigurations;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.StubBackend;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.UserSession;

/**
 * The two pickers the onboarding opens for a result: the phone country code (from the login
 * screen) and the home city (from UserInfoActivity), each against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    /**
     * Runs before every test. It points the app at the stub server and gives the UserSession
     * singleton an empty UserInfo, so user data from a previous test does not leak into this one.
     */
    @Before
    public void againstStubServer() {
        StubBackend.useInApp();
        UserSession.getInstance().setUserInfo(new UserInfo());
    }

    @Test
    public void countryCodeIsPickedFromTheServersListAndUsedForThePhone() {
        LoginRegisterActivity login = startLogin();
        agreeInFirstRunDialog();
        click(login, R.id.tvCountryCode);
        // Robolectric records an activity started for a result instead of launching it. This call
        // takes the latest such record, giving the intent and request code that the picker's
        // answer must be delivered back with.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(CountrySelectActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(1000, request.requestCode);

        // setup() takes the picker through create, start and resume. The country list then arrives
        // from the server asynchronously, so the test polls with waitFor until the list is
        // non-empty.
        CountrySelectActivity countries = Robolectric.buildActivity(CountrySelectActivity.class, request.intent).setup().get();
        waitFor("country list", () -> !countries.countries.isEmpty());
        // the letter index lists each letter once, in list order, at its first country
        java.util.List<String> letters = new java.util.ArrayList<>();
        // Walks the list in order and records each letter the first time it appears, checking that
        // letterPositions maps it to that index. For example, if rows 0 to 2 start with A and row
        // 3 with B, the map must hold A→0 and B→3, and the index bar must show [A, B].
        for (int i = 0; i < countries.countries.size(); i++) {
            String letter = countries.countries.get(i).letter();
            if (!letters.contains(letter)) {
                letters.add(letter);
                assertEquals(Integer.valueOf(i), countries.letterPositions.get(letter));
            }
        }
        assertEquals(letters, countries.indexBar.indexList);
        // Under Robolectric the list has no size until it is measured and laid out, and until then
        // findViewHolderForAdapterPosition returns null.
        RecyclerView list = countries.findViewById(R.id.rv);
        layout(list);
        // Finds the row whose code is "1". If several rows match, the last one wins; if none
        // matches, us stays -1 and the later click fails on a null view holder.
        int us = -1;
        for (int i = 0; i < countries.countries.size(); i++) {
            if ("1".equals(countries.countries.get(i).code())) us = i;
        }
        // row = header + position
        list.findViewHolderForAdapterPosition(us + countries.adapter.getHeaderLayoutCount()).itemView.performClick();
        // Clicking a row finishes the picker with RESULT_OK and puts the bare code, without a plus
        // sign, in the "country_code" extra.
        assertTrue(countries.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(countries).getResultCode());
        Intent result = shadowOf(countries).getResultIntent();
        assertEquals("1", result.getStringExtra("country_code"));

        // Delivers the result to the login screen as the system would; the login screen shows the
        // code with a leading "+".
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("+1", text(login, R.id.tvCountryCode));
        // outside +86 any non-empty number is valid: the code button turns on for a short number
        typeIn(login, R.id.login_phone, "2025550");
        assertTrue(login.findViewById(R.id.login_getcode).isEnabled());
    }

    @Test
    public void cityIsPickedBySearchAndLocatedCityIsOffered() throws Exception {
        // A logged-in user is needed because the region file URL is read from the server's
        // configuration using that user's token.
        AppSession.logIn(LoginOnboardingTest.newPhone());
        // Must run before the city screen is built, because the screen reads the region file from
        // filesDir when it starts.
        saveRegionFileAsConfigured();
        // the city screen's located-city row: location permission granted, a fix in Shanghai
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The shadow location manager enables the network provider and holds a last known fix at
        // 31.23, 121.47. The city screen resolves that fix to the located-city row.
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location shanghai = new Location(LocationManager.NETWORK_PROVIDER);
        shanghai.setLatitude(31.23);
        shanghai.setLongitude(121.47);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, shanghai);

        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class)).setup().get();
        click(info, R.id.info_from_select);
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(CitySelectActivity.class.getName(), request.intent.getComponent().getClassName());

        // The city picker is built from the recorded intent. Both the domestic and the
        // international region lists must be loaded from the region file by the end of setup.
        CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, request.intent).setup().get();
        CitySelectFragment domestic = cities.domesticFragment;
        assertFalse(cities.domesticCities.isEmpty());
        assertFalse(cities.internationalCities.isEmpty());
        // The located-city row is the only String in displayItems, placed at index 0, while normal
        // rows are City objects. The test polls until the location has been resolved into that
        // row.
        waitFor("located city row", () -> !domestic.displayItems.isEmpty() && domestic.displayItems.get(0) instanceof String);
        assertEquals("上海", domestic.displayItems.get(0));

        // search (debounced) narrows both pages; the first match is picked
        typeIn(cities, R.id.etSearch, "广州");
        // The search is debounced, so the list is polled until exactly one row is left. That row
        // is the match, cast to City below.
        waitFor("filtered list", () -> domestic.displayItems.size() == 1);
        ValidRegions.DataBean.City guangzhou = (ValidRegions.DataBean.City) domestic.displayItems.get(0);
        RecyclerView list = domestic.recyclerView;
        layout(list);
        // Position 0 is clicked directly because this list has no header offset, unlike the
        // country list.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(cities.isFinishing());
        Intent result = shadowOf(cities).getResultIntent();
        assertEquals(guangzhou.getRegion(), result.getStringExtra("city"));

        // Passes back the result code the picker actually set, instead of assuming RESULT_OK.
        shadowOf(info).receiveResult(request.intent, shadowOf(cities).getResultCode(), result);
        assertEquals(guangzhou.getRegion(), text(info, R.id.info_from));
    }

    @Test
    public void cityIsPickedFromTheHotCities() throws Exception {
        AppSession.logIn(LoginOnboardingTest.newPhone());
        saveRegionFileAsConfigured();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class)).setup().get();
        // Tapping the info_from field itself also starts the city picker, just like
        // info_from_select in the previous test.
        click(info, R.id.info_from);
        Intent request = shadowOf(info).getNextStartedActivityForResult().intent;
        CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, request).setup().get();
        CitySelectFragment domestic = cities.domesticFragment;
        // recyclerView stays null until the fragment's view exists, and more than one row means
        // the list has been filled.
        waitFor("city list", () -> domestic.recyclerView != null && domestic.displayItems.size() > 1);

        // location not granted: the screen asks for it, and meanwhile the hot-city block leads the list
        assertTrue(java.util.Arrays.asList(shadowOf(cities).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // With no location permission there is no located-city row. Row 0 is instead the hot-city
        // block, held as a List and shown as a grid RecyclerView with id rv nested inside the row.
        assertTrue(domestic.displayItems.get(0) instanceof java.util.List);
        assertFalse(cities.popularCities.isEmpty());
        layout(domestic.recyclerView);
        RecyclerView grid = domestic.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv);
        // The nested grid needs its own layout pass before its cells have view holders.
        layout(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(cities.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
        // The first grid cell is the first entry of popularCities, and its region is returned in
        // the "city" extra.
        assertEquals(cities.popularCities.get(0).getRegion(), shadowOf(cities).getResultIntent().getStringExtra("city"));
    }

    @Test
    public void aRecreatedCityScreenStillFiltersBySearch() throws Exception {
        AppSession.logIn(LoginOnboardingTest.newPhone());
        saveRegionFileAsConfigured();
        ActivityController<CitySelectActivity> screen = Robolectric.buildActivity(CitySelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CitySelectActivity.class)).setup();
        // e.g. after a rotation: the pager brings back the pages it had
        screen.recreate();
        // After recreate(), get() returns the new activity instance, not the one that setup()
        // created.
        CitySelectActivity cities = screen.get();

        typeIn(cities, R.id.etSearch, "广州");
        // After recreation the fragment manager may hold several restored pages, so only the
        // resumed CitySelectFragment is checked, and it must show exactly one City row. If no page
        // is resumed yet, the lambda returns false and polling continues.
        waitFor("the shown page filtered", () -> {
            for (androidx.fragment.app.Fragment page : cities.getSupportFragmentManager().getFragments()) {
                if (page.isResumed() && page instanceof CitySelectFragment) {
                    java.util.List<Object> rows = ((CitySelectFragment) page).displayItems;
                    return rows.size() == 1 && rows.get(0) instanceof ValidRegions.DataBean.City;
                }
            }
            return false;
        });
    }

    /** The region file in filesDir, downloaded from the URL the server's configuration names. */
    private static void saveRegionFileAsConfigured() throws Exception {
        // Asks the stub server's GraphQL for the URL of the valid-regions file, using the
        // logged-in user's token. The URL is then stored in StaticUrlsConfigurations, so the app's
        // configuration names the same file that is written below.
        String url = StubBackend.graphql("/api/graphql", UserSession.getInstance().getUserInfo().getToken(),
                "query { configuration { appStaticUrls { validRegions } } }", StubBackend.vars())
                .getAsJsonObject("configuration").getAsJsonObject("appStaticUrls").get("validRegions").getAsString();
        StaticUrlsConfigurations.getInstance().getStaticUrl().setValidRegions(url);
        String body;
        // The "\A" delimiter makes the Scanner return the whole stream as one token. An empty
        // response would make next() throw NoSuchElementException.
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            body = s.next();
        }
        // The file name comes from the same configuration the city screen reads, so the screen
        // finds this file in filesDir.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(),
                StaticUrlsConfigurations.getInstance().getStaticUrl().getRegionFileName());
        assertTrue(FileIOUtils.writeFileFromString(file, body));
    }

    /**
     * measure(0, 0) passes unspecified size specs, and layout then gives the list a fixed 1080 by
     * 1920 frame so it binds its visible children. Idling the main looper runs any work those
     * steps posted.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }
}
