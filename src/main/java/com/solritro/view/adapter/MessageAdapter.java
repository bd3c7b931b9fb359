package com.solritro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solritro.R;

import java.util.List;

import unnamed.MessageModel;
import unnamed.apm;

/**
 * Each position gets its own view type, so a holder is bound once in its constructor and
 * onBindViewHolder has nothing left to do.
 */
public class MessageAdapter extends RecyclerView.Adapter {


    private List<MessageModel.Message> messages;
    private Context context;

    private View.OnClickListener replyClickListener;
    private View.OnClickListener applauseClickListener;
    private View.OnClickListener inviteClickListener;

    public MessageAdapter(Context context, View.OnClickListener replyClickListener, View.OnClickListener applauseClickListener, View.OnClickListener inviteClickListener) {
        this.context = context;
        this.replyClickListener = replyClickListener;
        this.applauseClickListener = applauseClickListener;
        this.inviteClickListener = inviteClickListener;
    }

    /**
     * Nothing is notified here, so the caller must refresh the list after replacing messages. It
     * must be set before the first layout, because getItemCount reads it directly.
     */
    public void setMessages(List<MessageModel.Message> messages) {
        this.messages = messages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);


        return new MessageViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Do nothing
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row a distinct view type, so a holder is never reused
        // for another message. viewType also serves as the index into messages.
        return position;
    }

    class MessageViewHolder extends RecyclerView.ViewHolder{
        private MessageModel.Message item;

        private View container;
        private TextView titleText;
        private TextView contentText;
        private ImageView avatarImage;
        private TextView countText;
        private View badgeLayout;

        /**
         * viewType is the message index. 0 is the invite row, 1 replies and 2 applause; any other
         * index only gets the badge.
         */
        public MessageViewHolder(View itemView, int viewType) {
            super(itemView);
            item = messages.get(viewType);
            MessageModel.Detail detail = item.getDetail();

            container = itemView.findViewById(R.id.layout_container);
            titleText = container.findViewById(R.id.text_message_title);
            contentText = container.findViewById(R.id.text_message_content);
            avatarImage = container.findViewById(R.id.img_message_avatar);
            countText = container.findViewById(R.id.text_count);
            badgeLayout = container.findViewById(R.id.layout_badge);

            switch (viewType) {
                case 0:
                    container.setOnClickListener(inviteClickListener);
                    titleText.setText(context.getResources().getString(R.string.title_invite));
                    // A fixed text is shown when there is no detail or it has no content.
                    if (detail == null || detail.getContent() == null) {
                        contentText.setText("\u4e00\u8d77\u6109\u5feb\u7684\u73a9\u800d\u5427");
                    } else {
                        contentText.setText(detail.getContent());
                    }
                    avatarImage.setImageResource(R.mipmap.avatar_default);
                    break;
                case 1:
                    container.setOnClickListener(replyClickListener);
                    if(detail == null || detail.getContent() == null){
                        contentText.setText("\u56de\u590d\u4e86\u4f60\u7684\u5185\u5bb9");
                    }else {
                        contentText.setText(detail.getContent());
                    }

                    // Type 0 shows the generic reply title and icon and hides the count and badge.
                    // Other types show the sender's name and avatar. The badge visibility is
                    // decided again after the switch.
                    if(item == null){
                        break;
                    }else if(item.getType() == 0){
                        titleText.setText(context.getResources().getString(R.string.title_reply));
                        avatarImage.setImageResource(R.mipmap.avatar_message_reply);
                        countText.setVisibility(View.INVISIBLE);
                        badgeLayout.setVisibility(View.GONE);
                        break;
                    }else {
                        if(detail==null){
                            break;
                        }
                        titleText.setText(detail.getUser().getName());
                        apm.b(context).a(detail.getSenderInfo().getAvatar().getUrl()).a(avatarImage);
                    }
                    break;
                case 2:
                    container.setOnClickListener(applauseClickListener);
                    if(detail==null||detail.getContent() ==null){
                        contentText.setText("\u9f13\u638c\u4e86\u4f60\u7684\u5185\u5bb9");
                    }else {
                        contentText.setText(detail.getContent());
                    }

                    // This mirrors the reply row but uses the like icon, and the title still uses
                    // title_reply.
                    if(item==null){
                        break;
                    }else if(item.getType() == 0){
                        titleText.setText(context.getResources().getString(R.string.title_reply));
                        avatarImage.setImageResource(R.mipmap.avatar_message_like);
                        countText.setVisibility(View.INVISIBLE);
                        badgeLayout.setVisibility(View.GONE);
                        break;
                    }else {
                        if(detail==null){
                            break;
                        }
                        titleText.setText(detail.getUser().getName());
                        apm.b(context).a(detail.getSenderInfo().getAvatar().getUrl()).a(avatarImage);
                    }
                    break;
                default:
                    break;
            }
            // This runs after the switch, so it overrides any badge visibility set above. Counts
            // above 99 are capped: 150 shows "99+", 42 shows "42".
            if(item !=null && item.getUnreadCount() > 0){
                if (item.getUnreadCount() > 99) {
                    countText.setText("99+");
                } else {
                    countText.setText(""+item.getUnreadCount());
                }
                badgeLayout.setVisibility(View.VISIBLE);
            }else {
                badgeLayout.setVisibility(View.GONE);
            }
        }
    }
}
