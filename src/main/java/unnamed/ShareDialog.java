/*
 * Subclasses choose the layout and the column count. setShareInfo stores the data, inflates the
 * layout, fills the rvShare grid with one cell per ShareEntity in declaration order, and shows the
 * dialog. A tap runs share for that entity and then dismisses the dialog. share builds its message
 * from the stored ShareData, so setShareInfo must have stored non-null data first.
 */
package unnamed;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solritro.m77.R;
import com.solritro.m77.function.share.ShareEntityAdapter;

import java.util.Arrays;

/**
 * The share sheet of the video player: setShareInfo fills it with the share data and opens it.
 * Each option shares the link: copied to the clipboard, or sent to another app.
 */
public abstract class ShareDialog extends Dialog {
    public ShareData shareInfo;

    public ShareDialog(Context context) {
        super(context);
    }

    /**
     * The sheet's layout (a RecyclerView with the id rvShare) and its columns.
     */
    public abstract int getLayoutId();

    public abstract int getSpanCount();

    public void setShareInfo(ShareData shareInfo) {
        this.shareInfo = shareInfo;
        // Null data leaves the dialog unfilled and unshown.
        if (shareInfo == null) {
            return;
        }
        setContentView(getLayoutId());
        RecyclerView list = findViewById(R.id.rvShare);
        list.setLayoutManager(new GridLayoutManager(getContext(), getSpanCount()));
        ShareEntityAdapter adapter = new ShareEntityAdapter(R.layout.item_share_entity, Arrays.asList(ShareEntity.values()));
        adapter.setOnItemClickListener((a, view, position) -> {
            // The position maps straight to ShareEntity.values() because the adapter was built
            // from the same array in the same order.
            share(ShareEntity.values()[position]);
            dismiss();
        });
        list.setAdapter(adapter);
        show();
    }

    public final void share(ShareEntity entity) {
        // The message is "title url", or the URL alone when the title is null or empty.
        String text = TextUtils.isEmpty(shareInfo.title) ? shareInfo.url : shareInfo.title + " " + shareInfo.url;
        switch (entity) {
            case COPY_LINK:
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard gets only the URL, with the title as the clip's label.
                clipboard.setPrimaryClip(ClipData.newPlainText(shareInfo.title, shareInfo.url));
                Toast.makeText(getContext(), "链接已复制", Toast.LENGTH_SHORT).show();
                break;
            case SYSTEM:
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_SUBJECT, shareInfo.title);
                send.putExtra(Intent.EXTRA_TEXT, text);
                Intent chooser = Intent.createChooser(send, shareInfo.title);
                // NEW_TASK lets the chooser start even when the dialog's context is not an
                // activity.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(chooser);
                break;
            default:
                break;
        }
    }
}
