/*
 * Renders a sectioned list of contacts for picking a user, with header rows and contact rows in
 * one adapter. convert routes each entry by the runtime type of its payload. ContactSection
 * payloads fill the header text. Contact payloads get an avatar, a name, an optional badge and a
 * click handler that passes the contact to the listener set through setOnClickAtContactListener.
 */
package com.solritro.m77.component.publish;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.model.WvException;

import java.io.Serializable;

import unnamed.Contact;
import unnamed.ContactSection;

public class AtContactAdapter extends BaseSectionMultiItemQuickAdapter<SectionMultiEntity<Serializable>, BaseViewHolder> {
    public SearchAtContactsActivity.UserSelectListener clickListener;

    public AtContactAdapter() {
        // Passes no section-head layout and no initial data; headers are registered below as an
        // ordinary item type instead.
        super(0, null);
        addItemType(2, R.layout.item_recycleview_header);
        addItemType(1, R.layout.item_contact);
    }

    @Override
    public void convertHead(BaseViewHolder helper, SectionMultiEntity<Serializable> item) {
    }

    public final void bindHeader(ContactSection header, BaseViewHolder base) {
        TextView content = base.getView(R.id.headerContent);
        content.setText(header.getName());
    }

    public void setOnClickAtContactListener(SearchAtContactsActivity.UserSelectListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, SectionMultiEntity<Serializable> item) {
        Object t = item.t;
        // A payload of any other type leaves the row unbound.
        if (t instanceof Contact) {
            bindContact((Contact) t, helper);
        } else if (t instanceof ContactSection) {
            bindHeader((ContactSection) t, helper);
        }
    }

    public final void bindContact(Contact contact, BaseViewHolder base) {
        ImageView head = base.getView(R.id.headIcon);
        TextView userName = base.getView(R.id.userName);
        ImageView badge = base.getView(R.id.badge);
        base.getView(R.id.contactParent).setOnClickListener(view -> {
            // A missing listener is reported as a caught exception and the click is dropped, so
            // the page does not crash.
            if (clickListener == null) {
                CrashReport.postCatchedException(new WvException("搜索@用户页面没有设置点击listener"));
                return;
            }
            clickListener.onUserSelected(contact);
        });
        Glide.with(mContext).load(contact.getAvatarUrl()).into(head);
        userName.setText(contact.getName());
        // The badge is hidden when there is no URL, so a recycled row never keeps the previous
        // contact's badge.
        if (!TextUtils.isEmpty(contact.getBadgeUrl())) {
            badge.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(contact.getBadgeUrl()).into(badge);
        } else {
            badge.setVisibility(View.GONE);
        }
    }
}
