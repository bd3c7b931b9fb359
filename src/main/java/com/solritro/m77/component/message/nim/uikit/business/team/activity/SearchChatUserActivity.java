/*
 * A screen whose content is a SearchMemberHelper created over it in onCreate; start passes the
 * team id as EXTRA_ID and plays an enter animation.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.message.nim.uikit.business.team.helper.SearchMemberHelper;

public class SearchChatUserActivity extends BaseActivity {

    public SearchMemberHelper searchMemberHelper;

    public static void start(Activity activity, String teamId)
    {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_ID", teamId);
        intent.setClass(activity,SearchChatUserActivity.class);
        activity.startActivity(intent);
        // Enter animation for the new screen, and none for the screen being left.
        activity.overridePendingTransition(R.anim.push_enter_anim, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_chat_user);
        searchMemberHelper = new SearchMemberHelper(this,true);
    }
}
