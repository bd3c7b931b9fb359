/*
 * Builds a city picker whose rows mix three kinds in one displayItems list: an optional
 * located-city string, one row holding the whole hot-city list, and single City rows. initViews
 * wires the adapter, sticky headers and index bar, then rebuildDisplayItems fills the rows from
 * cityList, hotCities and indexFilter. While no city is located, onResume asks for location
 * permission, and a grant starts a LocationHelper. Its fix is sent as a location query, and the
 * reply is matched against city index entries to fill row 0. Picking a region hands it to the host
 * activity as the "city" result and finishes it.
 */
package com.solritro.m77.component.login.city;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.LocationQuery;

import com.apollographql.apollo.api.Response;
import io.reactivex.functions.Consumer;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseFragment;
import com.solritro.m77.view.StickyTextDecoration;
import com.solritro.m77.view.widget.IndexBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.LocationHelper;
import unnamed.PermissionRequester;

public class CitySelectFragment extends BaseFragment {
    public RecyclerView recyclerView;

    public CitySelectAdapter adapter;

    public List<ValidRegions.DataBean.City> cityList = new ArrayList<>();
    public List<ValidRegions.DataBean.City> hotCities = new ArrayList<>();
    public String locatedCity = "";
    public String indexFilter = "";
    /**
     * Row order is located city (String), then hot cities (List), then City rows; the sticky
     * header tells rows apart by these runtime types.
     */
    public List<Object> displayItems = new ArrayList<>();
    public LocationHelper locationHelper;
    /**
     * When false, rebuildDisplayItems leaves out the located and hot rows and onResume skips the
     * location request.
     */
    public boolean showSections = true;
    public IndexBar indexBar;

    @Override
    public int getLayout() {
        return R.layout.fragment_city_select;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The chosen region becomes the host activity's RESULT_OK data under "city", and that
        // activity is finished.
        adapter = new CitySelectAdapter(displayItems, new CitySelectAdapter.OnRegionSelectedListener() {
            @Override
            public void onRegionSelected(String region) {
                Intent intent = new Intent();
                intent.putExtra("city", region);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        adapter.bindToRecyclerView(recyclerView);

        StickyTextDecoration decoration = new StickyTextDecoration(false) {
            @Override
            public int getHeaderColor(int position) {
                // The located and hot section labels are longer than one character and get a
                // transparent header; one-character groups get stickyColor.
                String headerText = getHeaderText(position);
                if (headerText.length() > 1) {
                    return Color.TRANSPARENT;
                } else {
                    return stickyColor;
                }
            }

            @Override
            public String getHeaderText(int position) {
                Object o = displayItems.get(position);
                if (o instanceof String) {
                    return "定位城市";
                } else if (o instanceof List) {
                    return "热门城市";
                } else {
                    return ((ValidRegions.DataBean.City) displayItems.get(position)).getGroup();
                }
            }
        };
        recyclerView.addItemDecoration(decoration);

        indexBar = (IndexBar) findViewById(R.id.indexBar);
        rebuildDisplayItems();
        refreshIndexBar();
    }

    @Override
    public void onDestroy() {
        if (locationHelper != null) {
            locationHelper.stop();
            locationHelper = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume until a city is located, so a grant given later still triggers
        // a lookup.
        if (showSections && TextUtils.isEmpty(this.locatedCity)) {
            PermissionRequester permissionRequester = new PermissionRequester();
            permissionRequester.setOnGrantedListener(granted -> {
                initLocationHelper();
            });
            permissionRequester.request(getActivity(), new String[]{Manifest.permission_group.LOCATION});
        }
    }

    public final void initLocationHelper() {
        // The permission callback can arrive after the fragment is detached, when getContext()
        // would return null.
        if (!isAdded()) {
            return;
        }
        // Stopping the earlier helper keeps a single source of fixes when permission is granted
        // again on a later resume.
        if (locationHelper != null) {
            locationHelper.stop();
        }
        locationHelper = new LocationHelper(getContext(), this::onLocationReceived);
    }

    /**
     * This only swaps the reference; the rows change on the next rebuildDisplayItems, because
     * existing rows still point at the old cities.
     */
    public void setCityList(List<ValidRegions.DataBean.City> list) {
        this.cityList = list;
    }

    public void setHotCities(List<ValidRegions.DataBean.City> list) {
        this.hotCities = list;
    }

    public final void onLocationReceived(Location location) {
        LocationQuery query = LocationQuery.builder().latitude(new BigDecimal(location.getLatitude())).longitude(new BigDecimal(location.getLongitude())).build();
        getCompositeDisposable().add(ApolloManager.getInstance().queryObservable(query).subscribe((Consumer<? super Response<LocationQuery.Data>>) response -> {
            if (ApiPageLoader.isResponseValid(response) &&
                    response.data() != null &&
                    response.data().weather() != null &&
                    response.data().weather().location() != null &&
                    response.data().weather().location().path() != null) {
                // path is comma-separated and only its first two parts are tried. For "X,Y", each
                // city is checked in order for X or Y among its index entries, and the first hit
                // wins.
                String[] path = response.data().weather().location().path().split(",");
                boolean matched = false;
                for (ValidRegions.DataBean.City city : cityList) {
                    if (city.getIndexEntries().contains(path[0]) || (path.length > 1 && city.getIndexEntries().contains(path[1]))) {
                        this.locatedCity = city.getRegion();
                        matched = true;
                        break;
                    }
                }
                // If row 0 is already a located-city string it is replaced; otherwise the city is
                // inserted in front. With no match the rows stay unchanged.
                if (matched && !this.displayItems.isEmpty() && this.displayItems.get(0) != null && this.displayItems.get(0) instanceof String) {
                    this.displayItems.set(0, this.locatedCity);
                } else if (matched) {
                    this.displayItems.add(0, this.locatedCity);
                }
                adapter.notifyDataSetChanged();

                refreshIndexBar();
            }
        }, (Consumer<Throwable>) throwable -> {

        }));
    }

    /**
     * Rebuilds from scratch in displayItems order and needs adapter, so it can only run once
     * initViews has made it. A non-empty indexFilter hides the located and hot rows and keeps only
     * cities whose index entries contain the filter as a whole set element, not a substring. The
     * hot row is added even when hotCities is empty.
     */
    public final void rebuildDisplayItems() {
        displayItems.clear();
        if (showSections && TextUtils.isEmpty(indexFilter)) {
            if (!TextUtils.isEmpty(locatedCity)) {
                displayItems.add(locatedCity);
            }
        }
        if (showSections && TextUtils.isEmpty(indexFilter)) {
            displayItems.add(hotCities);
        }
        if (!TextUtils.isEmpty(indexFilter)) {
            for (ValidRegions.DataBean.City city : this.cityList) {
                if (city.getIndexEntries().contains(indexFilter)) {
                    displayItems.add(city);
                }
            }
        } else {
            displayItems.addAll(cityList);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Maps an index title to a position in cityList, not in displayItems; the selection listener
     * converts it to a row.
     */
    public Map<String, Integer> indexPositions = new HashMap<>();
    public List<String> indexTitles = new ArrayList<>();

    public void setIndexFilter(String indexFilter) {
        this.indexFilter = indexFilter;
        rebuildDisplayItems();
    }

    public void setShowSections(boolean showSections) {
        this.showSections = showSections;
    }

    public void setIndexPositions(Map<String, Integer> indexPositions) {
        this.indexPositions = indexPositions;
    }

    public int stickyColor = Color.parseColor("#4ce5e6ec");

    public final void refreshIndexBar() {
        // Titles are the pinned labels first, then the indexPositions keys in HashMap iteration
        // order, which is unsorted.
        indexTitles.clear();
        if (!TextUtils.isEmpty(locatedCity)) {
            indexTitles.add("定位");
        }
        if (!this.hotCities.isEmpty()) {
            indexTitles.add("热门");
        }
        indexTitles.addAll(indexPositions.keySet());
        indexBar.setIndexText(indexTitles);
        indexBar.setOnIndexSelectedListener(new IndexBar.OnIndexSelectedListener() {
            @Override
            public void onIndexSelected(String index, int y) {
                // Titles with no entry in the map, such as the located and hot labels, scroll to
                // the top.
                int position = 0;
                if (indexPositions.containsKey(index)) {
                    int cityIndex = indexPositions.get(index);
                    // find the row of that city, past any pinned rows and within any filter
                    if (cityIndex >= 0 && cityIndex < cityList.size()) {
                        // indexOf returns -1 when the filter hides that city, and max turns that
                        // into row 0. For example, cityIndex 12 whose city sits behind two pinned
                        // rows scrolls to row 14.
                        position = Math.max(displayItems.indexOf(cityList.get(cityIndex)), 0);
                    }
                }
                recyclerView.scrollToPosition(position);
            }
        });
        indexBar.setNotifyView((TextView) findViewById(R.id.tvNotify));
    }
}
