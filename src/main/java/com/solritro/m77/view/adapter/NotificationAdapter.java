package com.solritro.m77.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.MessageAggregateQuery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.common.util.CollectionUtils;
import com.solritro.m77.R;
import com.solritro.m77.component.message.nim.uikit.common.ui.widget.TeamHeadView;

import java.util.List;

import unnamed.BadgeMapper;
import unnamed.EntrySource;
import com.bumptech.glide.Glide;
import unnamed.RichFormatTextUtil;

/**
 * Binds one aggregated row per message type. Holders are recycled, so every view a case may change
 * is reset first.
 */
public class NotificationAdapter extends BaseQuickAdapter<MessageAggregateQuery.GetMessageAggregate, BaseViewHolder> {

    public NotificationAdapter(List<MessageAggregateQuery.GetMessageAggregate> data) {
        super(R.layout.item_message, data);
        // Load-more is requested once the list is scrolled to within 5 items of the end.
        setPreLoadNumber(5);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageAggregateQuery.GetMessageAggregate item) {
        ImageView ivMessage = helper.getView(R.id.ivMessage);
        TeamHeadView teamHeadView = helper.getView(R.id.teamHeadView);
        // Starts each bind with the single icon shown and the group head hidden, undoing what an
        // IM_GROUP_EVENT row may have set.
        ivMessage.setVisibility(View.VISIBLE);
        teamHeadView.setVisibility(View.GONE);
        TextView tvSenderName = helper.getView(R.id.tv_author_screen_name);
        TextView tvDesc = helper.getView(R.id.tvDesc);
        TextView tvMessageCount = helper.getView(R.id.tvMessageCount);
        // Per-type fallback text, shown only when there is no last message or it has no message
        // text.
        String message = "";
        MessageAggregateQuery.LastMessage lastMessage = item.lastMessage();
        LinearLayout layoutUserInfo = helper.getView(R.id.layoutUserInfo);
        // Only BE_COMMENTED and BE_REACTION bind badges, so clearing them here stops other types
        // from showing a previous row's badges.
        BadgeMapper.resetBadges(layoutUserInfo);
        switch (item.type()) {
            case OFFICIAL_NOTICE://通知
                tvSenderName.setText(mContext.getResources().getString(R.string.city_hall));
                ivMessage.setImageResource(R.mipmap.city_hall);
                message = "一起愉快的玩耍吧";
                break;
            case SYSTEM_NOTICE://系统消息
                tvSenderName.setText(mContext.getResources().getString(R.string.string_system_notice));
                ivMessage.setImageResource(R.mipmap.ic_system_notice);
                message = "暂无消息";
                break;
            case IM_GROUP_EVENT://群聊
                tvSenderName.setText("群聊邀请");
                if (lastMessage == null) {
                    teamHeadView.setVisibility(View.GONE);
                    ivMessage.setVisibility(View.VISIBLE);
                    ivMessage.setImageResource(R.mipmap.icon_im_invite_notification);
                } else {
                    // The cast relies on IM_GROUP_EVENT messages carrying an AsImGroupEvent
                    // source.
                    MessageAggregateQuery.AsImGroupEvent asImGroupEvent = (MessageAggregateQuery.AsImGroupEvent) lastMessage.source();
                    // The multi-icon group head is used only when the group has at least one icon
                    // URL; otherwise the invite icon is shown.
                    if (asImGroupEvent != null && asImGroupEvent.imGroup() != null
                            && !CollectionUtils.isEmpty(asImGroupEvent.imGroup().iconUrls())) {
                        teamHeadView.setVisibility(View.VISIBLE);
                        ivMessage.setVisibility(View.GONE);
                        teamHeadView.setImages(asImGroupEvent.imGroup().iconUrls());
                    } else {
                        teamHeadView.setVisibility(View.GONE);
                        ivMessage.setVisibility(View.VISIBLE);
                        ivMessage.setImageResource(R.mipmap.icon_im_invite_notification);
                    }
                }
                message = "暂无邀请";
                break;
            case MENTIONED://艾特
                if (lastMessage == null) {
                    tvSenderName.setText(mContext.getResources().getString(R.string.message_user));
                    ivMessage.setImageResource(R.mipmap.icon_at_header);
                } else if (lastMessage != null && lastMessage.sender() != null) {
                    message = lastMessage.message();
                    tvSenderName.setText(lastMessage.sender().screenName());
                    if (lastMessage.sender().profilePicture() != null) {
                        Glide.with(mContext).load(lastMessage.sender().profilePicture().thumbnailUrl()).into(ivMessage);
                    } else {
                        Glide.with(mContext).clear(ivMessage);
                    }
                    // Breaking here skips the generic "mentioned you" text. That text is reached
                    // only when a last message exists but has no sender.
                    break;
                }
                message = "发布的内容提到了你";
                break;
            case BE_COMMENTED://回复了你
                if (lastMessage == null) {
                    tvSenderName.setText(mContext.getResources().getString(R.string.message_user));
                    ivMessage.setImageResource(R.mipmap.reply_head);
                } else if (lastMessage != null){
                    if (lastMessage != null && lastMessage.sender() != null) {
                        BadgeMapper.bindBadges(layoutUserInfo, lastMessage.sender().badges(), badge -> badge.badgeType().iconUrl(),
                                badge -> badge.badgeType().badgeTargetType(), false, false, EntrySource.MESSAGE_REPLY);
                        tvSenderName.setText(lastMessage.sender().screenName());
                        if (lastMessage.sender().profilePicture() != null) {
                            Glide.with(mContext).load(lastMessage.sender().profilePicture().thumbnailUrl()).into(ivMessage);
                        } else {
                            Glide.with(mContext).clear(ivMessage);
                        }

                    }
                }
                message = "暂无回复";
                break;
            case BE_REACTION://给了你个赞
                if (lastMessage == null) {
                    tvSenderName.setText(mContext.getResources().getString(R.string.message_user));
                    ivMessage.setImageResource(R.mipmap.applause_head);
                } else if (lastMessage != null) {
                    if (lastMessage != null && lastMessage.sender() != null) {
                        BadgeMapper.bindBadges(layoutUserInfo, lastMessage.sender().badges(), badge -> badge.badgeType().iconUrl(),
                                badge -> badge.badgeType().badgeTargetType(), false, false, EntrySource.MESSAGE_REACTION);
                        tvSenderName.setText(lastMessage.sender().screenName());
                        if (lastMessage.sender().profilePicture() != null) {
                            Glide.with(mContext).load(lastMessage.sender().profilePicture().thumbnailUrl()).into(ivMessage);
                        } else {
                            Glide.with(mContext).clear(ivMessage);
                        }
                    }
                }
                message = "对你发表过态度";
                break;
            default:
                ivMessage.setImageResource(R.mipmap.city_hall);
                message = "暂不支持";
                break;
        }
        // The last message's own text, rendered as rich text, takes priority over the per-type
        // fallback.
        if (lastMessage != null && lastMessage.message() != null) {
            tvDesc.setText(RichFormatTextUtil.toSpannable(lastMessage.message(), mContext));
        } else {
            tvDesc.setText(message);
        }
        // Counter examples: 150 unread shows "99+", 7 shows "7", and 0 hides the counter.
        if (item.unreadCount() > 0) {
            if (item.unreadCount() > 99) {
                tvMessageCount.setText("99+");
            } else {
                tvMessageCount.setText("" + item.unreadCount());
            }
            tvMessageCount.setVisibility(View.VISIBLE);
        } else {
            tvMessageCount.setVisibility(View.GONE);
        }
    }

}
