/*
 * Shows a country list under a title header with a letter index bar, and returns the tapped
 * country's code as the "country_code" result. onCreate wires the views, the index bar and the
 * adapter, then initData fetches the countries. On a valid response they are appended to the list
 * the adapter shares, and buildIndexLetters derives the bar letters and their first positions.
 * letterPositions stays null until that response arrives.
 */
package com.solritro.m77.component.login.country;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.view.widget.IndexBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.ColorResolver;
import unnamed.CountryListQuery;
import unnamed.ErrorConsumer;

public class CountrySelectActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public IndexBar indexBar;

    public CountrySelectAdapter adapter;

    public List<CountryListQuery.Country> countries = new ArrayList<>();
    /**
     * Maps each letter to the index of its first country in countries, not counting the header
     * row.
     */
    public Map<String, Integer> letterPositions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_select);
        findViewById(R.id.ivLeft).setOnClickListener(view -> finish());

        recyclerView = findViewById(R.id.rv);
        indexBar = findViewById(R.id.indexBar);

        indexBar.setNotifyView((TextView) findViewById(R.id.tvNotify));
        indexBar.setOnIndexSelectedListener(new IndexBar.OnIndexSelectedListener() {
            @Override
            public void onIndexSelected(String indexBarItem, int y) {
                Integer index = letterPositions.get(indexBarItem);
                // The header occupies the first row, so positions shift by the header count; a
                // letter whose first country is at index 5 scrolls to row 6.
                recyclerView.scrollToPosition(index + adapter.getHeaderLayoutCount());
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CountrySelectAdapter(countries);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setHeaderView(createHeaderView());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("country_code", countries.get(position).code());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        initData();
    }

    public final List<String> buildIndexLetters() {
        // A fresh map is built on each call, with letters kept in the order the list first reaches
        // them. For example, letters A, A, B give A=0, B=2 and titles [A, B].
        letterPositions = new HashMap<>();
        List<String> indexLetters = new ArrayList<>();
        for (int i = 0; i < countries.size(); i++) {
            if (!letterPositions.containsKey(countries.get(i).letter())) {
                letterPositions.put(countries.get(i).letter(), i);
                indexLetters.add(countries.get(i).letter());
            }
        }
        return indexLetters;
    }

    public final TextView createHeaderView() {
        TextView headerTextView = new TextView(this);
        headerTextView.setText("选择国家/地区");
        headerTextView.setTextColor(ColorResolver.getColor(this, R.color.slate_grey));
        headerTextView.setTextSize(34.0F);
        // -2 means wrap content for both sizes; the dp margins are converted to pixels for this
        // screen.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        marginLayoutParams.topMargin = AutoSizeUtils.dp2px(this, 35.0F);
        marginLayoutParams.bottomMargin = AutoSizeUtils.dp2px(this, 27.0F);
        marginLayoutParams.leftMargin = AutoSizeUtils.dp2px(this, 16.0F);
        headerTextView.setLayoutParams(marginLayoutParams);
        return headerTextView;
    }

    public final void initData() {
        CountryListQuery query = CountryListQuery.builder()
                .build();
        getCompositeDisposable().add(ApolloManager.getInstance().queryRx(query)
                .subscribe(response -> {
                    if (ApiPageLoader.isResponseValid(response)) {
                        // The adapter was built on this same list, so appending and notifying is
                        // enough; missing data appends nothing.
                        countries.addAll(response.data() != null ? ((CountryListQuery.Data) response.data())
                                .countries() : Collections.emptyList());
                        adapter.notifyDataSetChanged();
                        // Letters are built only after the data lands, so letterPositions matches
                        // the rows shown.
                        indexBar.setIndexText(buildIndexLetters());
                    }
                }, new ErrorConsumer()));
    }
}
