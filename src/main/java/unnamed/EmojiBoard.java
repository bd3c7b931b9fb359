package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.solritro.m77.view.emojiboard.ContainerPagerAdapter;
import com.solritro.m77.view.emojiboard.EmojiFragment;
import com.solritro.m77.view.emojiboard.PageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji keyboard of the post editor, shown in the given container: pages of emoji keys
 * (EmojiFragment, seven a row) in a pager (ContainerPagerAdapter) with a row of page dots
 * (PageIndicator). Each page ends with the "back" key, which the editor turns into a delete key
 * press; a key press reports (its position on the page, the emoji text or "back").
 */
public class EmojiBoard {

    public interface Listener {
        void onEmojiClick(int position, String item);
    }

    /** The pages of the board, for ContainerPagerAdapter. */
    public interface PageProvider {
        Fragment getItem(int position);

        int getCount();
    }

    public static final String BACK = "back";
    /** Emoji keys a page, the "back" key comes after them: three rows of seven. */
    public static final int PAGE_SIZE = 20;

    /** Smileys U+1F600..U+1F64F. */
    public static List<String> emojis() {
        List<String> list = new ArrayList<>();
        for (int cp = 0x1F600; cp <= 0x1F64F; cp++) {
            list.add(new String(Character.toChars(cp)));
        }
        return list;
    }

    public ViewPager pager;
    public PageIndicator indicator;

    public void attach(FragmentManager fragmentManager, View container, Listener listener) {
        final List<String> keys = emojis();
        final int pageCount = (keys.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        Context context = container.getContext();
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(new ContainerPagerAdapter(fragmentManager, context, new PageProvider() {
            @Override
            public Fragment getItem(int position) {
                ArrayList<String> page = new ArrayList<>(keys.subList(position * PAGE_SIZE, Math.min(keys.size(), (position + 1) * PAGE_SIZE)));
                page.add(BACK);
                EmojiFragment fragment = EmojiFragment.newInstance(page);
                fragment.setListener(listener);
                return fragment;
            }

            @Override
            public int getCount() {
                return pageCount;
            }
        }));
        indicator = new PageIndicator(context, null);
        indicator.setGravity(Gravity.CENTER);
        indicator.setPageCount(pageCount);
        indicator.setIndicatorFocus(0);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setIndicatorFocus(position);
            }
        });
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        column.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 20f)));
        ((ViewGroup) container).addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
