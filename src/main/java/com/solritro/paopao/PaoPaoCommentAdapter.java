/*
 * Binds comment rows in a sectioned list: avatar, name, text, date and like state, then a reply
 * block built from one of three reply lists chosen by the item's type. Each reply becomes a styled
 * TextView whose name spans are clickable; taps on names go to onUserClick with a user id, while
 * taps on a reply or the trailing view-all line go to onCommentClick with the whole comment. The
 * listener field is read at tap time, so setting it after binding still takes effect. setCollapsed
 * switches the g() override between the parent's answer and at most one.
 */
package com.solritro.paopao;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.util.ViewUtil;

import java.util.List;

import unnamed.CommentItem;
import unnamed.CommentReplyOne;
import unnamed.CommentReplyTwo;
import unnamed.ImageLoader;
import unnamed.ImageRequestOptions;
import unnamed.MultiItem;
import unnamed.TownhallModel;

public class PaoPaoCommentAdapter extends BaseSectionMultiItemQuickAdapter

{
	private CommentActionListener commentListener;
	/**
	 * Read only by the g() override; false by default, so nothing is limited until
	 * setCollapsed(true).
	 */
	private boolean collapsed;

	@Override
	public void a(BaseViewHolder holder, MultiItem item)
	{
		// Hands off to onConvertComment, which is empty here; because it is protected, a subclass
		// can supply this binding.
		onConvertComment(holder, (CommentItem) item);
	}

	@Override
	public void a(BaseViewHolder helper, Object item)
	{
		// Every item reaching this path must be a CommentItem, or the cast throws
		// ClassCastException.
		CommentItem commentItem = (CommentItem) item;
		convertComment(helper, commentItem);
	}

	public void setCollapsed(boolean collapsed) {
		this.collapsed = collapsed;
	}

	public interface CommentActionListener
	{
		void onCommentClick(Object comment);

		void onUserClick(String userId);
	}

	public void setOnCommentClickListener(CommentActionListener listener)
	{
		commentListener = listener;
	}

	public PaoPaoCommentAdapter()
	{
		this(0 , null);
	}
	public PaoPaoCommentAdapter(int sectionHeadResId , List data)
	{
		super(sectionHeadResId , data);
		// Types 1 and 3 are paired with the same default layout id, and type 2 with the blank
		// layout.
		c(1 , R.layout.layout_pp_comment_default);
		c(2 , R.layout.layout_pp_comment_blank);
		c(3 , R.layout.layout_pp_comment_default);
	}

	protected void onConvertComment(BaseViewHolder helper, CommentItem item)
	{

	}

	protected void convertComment(BaseViewHolder helper, final CommentItem item)
	{
		helper.a(R.id.layout_comment_like);
		helper.a(R.id.comment_remark_iv);

		ImageView avatar = (ImageView) helper.c(R.id.comment_remark_iv);
		ImageLoader.with(f).load(item.avatarUrl)
				.apply(ImageRequestOptions.avatarOptions())
				.into(avatar);

		TextView commentName = (TextView) helper.c(R.id.comment_name_tv);
		commentName.setText(item.userName);

		TextView commentDetail = (TextView) helper.c(R.id.comment_detail_tv);
		commentDetail.setText(item.content);

		TextView commetDate = (TextView) helper.c(R.id.comment_date_tv);
		ViewUtil.bindText(commetDate, item.time, commentListener);

		ViewUtil.bindLike(
				helper.c(R.id.layout_comment_like) ,
				item.likeCount ,
				item.likeStatus);

		LinearLayout layoutComment = helper.c(R.id.my_talent_layout);
		// Clearing and hiding first means a row whose replies are missing returns early with an
		// empty, hidden block rather than keeping views added in an earlier bind of the same
		// holder.
		layoutComment.removeAllViews();
		layoutComment.setVisibility(View.GONE);

		// Type 1 reads typeOneReplies, type 2 typeTwoReplies and any other type defaultReplies;
		// the three branches otherwise run the same steps.
		if (item.getType() == 1) {
			if (item.typeOneReplies == null || item.typeOneReplies.size() == 0) return;
			layoutComment.setVisibility(View.VISIBLE);
			for (TownhallModel.Reply reply : item.typeOneReplies) {
				TextView tv = buildReplyText(helper, layoutComment, reply.getContent(), reply.getUser().getName(), reply.getUser().getId());
				tv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (commentListener != null) {
							commentListener.onCommentClick(item);
						}
					}
				});

			}
			// All replies on hand are shown; the view-all line follows only when fewer than
			// replyCount are present, e.g. 2 shown of 5 falls through and appends it.
			if (item.typeOneReplies.size() >= item.replyCount) return;

		} else if (item.getType() == 2) {
			if (item.typeTwoReplies == null || item.typeTwoReplies.size() == 0) return;
			layoutComment.setVisibility(View.VISIBLE);
			for (CommentReplyTwo.Reply reply : item.typeTwoReplies) {
				TextView tv = buildReplyText(helper, layoutComment, reply.getContent(), reply.getUser().getName(), reply.getUser().getId());
				tv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (commentListener != null) {
							commentListener.onCommentClick(item);
						}
					}
				});
			}
			if (item.typeTwoReplies.size() >= item.replyCount) return;
		} else {

			if (item.defaultReplies == null || item.defaultReplies.size() == 0) return;
			layoutComment.setVisibility(View.VISIBLE);
			for (CommentReplyOne.Reply reply : item.defaultReplies) {
				TextView tv = buildReplyText(helper, layoutComment, reply.getContent(), reply.getUser().getName(), reply.getUser().getId());
				tv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (commentListener != null) {
							commentListener.onCommentClick(item);
						}
					}
				});
			}
			if (item.defaultReplies.size() >= item.replyCount) return;
		}

		// 还有未显示的回复时，追加“查看全部”入口
		TextView more = new TextView(f);
		// With replyCount 5 this reads 查看全部5条评论, and the whole text is tinted gray.
		String moreText = "查看全部"+item.replyCount+"条评论";
		SpannableString moreString = new SpannableString(moreText);
		moreString.setSpan(new ForegroundColorSpan(f.getResources().getColor(R.color.talent_align_gray)) , 0 , moreText.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		more.append(moreString);
		layoutComment.addView(more);
		more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (commentListener != null) {
					commentListener.onCommentClick(item);
				}
			}
		});
	}

	/**
	 * Builds one reply line, adds it to layoutComment and returns it so the caller can attach its
	 * own click handler; content with the user marker gives name 回复 target : body, and other
	 * content gives name : content.
	 */
	private TextView buildReplyText(BaseViewHolder helper, LinearLayout layoutComment, String content,
									String name, final String userId){
		TextView my_talent = new TextView(f);
		final String temp = "<user data-id=";
		// 回复某个用户时，从标记中取出对方的 id、名字和回复正文
		if (content.contains(temp)) {
		    // The marker must give a quoted id, a '>' followed by a name and '<', and a ':' before
		    // the body, or the array indexing throws. Everything after the first colon is kept as
		    // the body.
		    final String[] tempTwo = content.split("\"");
		    // Example: for content <user data-id="42">u2</user>:hi, the quote split gives 42 at
		    // index 1, the '>' split gives u2</user at index 1 and so u2 before '<', and the colon
		    // split gives hi.
		    String[] three = content.split(">");
            String[] nameTwo = three[1].split("<");
            String[] nameThree = content.split(":", 2);
			SpannableString string = new SpannableString(name);
			string.setSpan(new ForegroundColorSpan(f.getResources().getColor(R.color.talent_align_gray)) , 0 , name.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			string.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					if (commentListener != null) {
						// The leading name belongs to the reply's author, so its span reports the
						// userId passed in.
						commentListener.onUserClick(userId);
					}
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					// Without this override ClickableSpan would draw in the link color with an
					// underline; here names keep the plain gray look.
					super.updateDrawState(ds);
					ds.setUnderlineText(false);
					ds.setColor(f.getResources().getColor(R.color.talent_align_gray));
				}
			} , 0 , string.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			my_talent.append(string);
			SpannableString huiFu = new SpannableString("回复");
			// Span end 2 covers both characters of the literal.
			huiFu.setSpan(new ForegroundColorSpan(f.getResources().getColor(R.color.talent_align_black)), 0 , 2 , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			my_talent.append(huiFu);
			name = nameTwo[0] + " : ";
			SpannableString string2 = new SpannableString(name);
			string2.setSpan(new ForegroundColorSpan(f.getResources().getColor(R.color.talent_align_gray)), 0 , name.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			string2.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					if (commentListener != null) {
						// The target name reports the id parsed from between the first pair of
						// quotes, not the author's id.
						commentListener.onUserClick(tempTwo[1]);
					}
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(false);
					ds.setColor(f.getResources().getColor(R.color.talent_align_gray));
				}
			} , 0 , string2.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			my_talent.append(string2);
			name = nameThree[1];
			SpannableString string3 = new SpannableString(name);
			string3.setSpan(new ForegroundColorSpan(f.getResources().getColor(R.color.talent_align_black)), 0 , name.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			my_talent.append(string3);
		} else {
			// Without the marker the line is just author : content, with only the author name
			// clickable.
			name = name + " : ";
			SpannableString string = new SpannableString(name);
			string.setSpan(new ForegroundColorSpan(f.getResources().getColor(R.color.talent_align_gray)) , 0 , name.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			string.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					if (commentListener != null) {
						commentListener.onUserClick(userId);
					}
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(false);
					ds.setColor(f.getResources().getColor(R.color.talent_align_gray));
				}
			} , 0 , string.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			my_talent.append(string);

			SpannableString string3 = new SpannableString(content);
			string3.setSpan(new ForegroundColorSpan(f.getResources().getColor(R.color.talent_align_black)) , 0 , content.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			my_talent.append(string3);
		}
		// ClickableSpan taps are only delivered when the TextView has a LinkMovementMethod.
		my_talent.setMovementMethod(LinkMovementMethod.getInstance());
		layoutComment.addView(my_talent);

		return my_talent;
	}

	// 折叠时最多只显示一项
	@Override
	public int g() {
		// When collapsed, the count is 1 when j() is true and 0 otherwise; when expanded, the
		// parent's g() result is used unchanged.
		if (!collapsed) return super.g();
		else {
			if (!j()) return 0;
			return 1;
		}
	}
	
}
