package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import api.CommentsQuery;
import api.type.BadgeTargetType;

import com.bumptech.glide.Glide;
import com.google.common.base.Function;
import com.solritro.m77.model.logdata.BadgeLogData;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Shows a user's badges as a row of icons, and turns the badges of any API type into one list
 * type (CommentsQuery.Badge) so comment rows can keep them.
 */
public class BadgeMapper {
    /** Tag of the icons this class adds, so a rebind removes only those. */
    private static final String BADGE_TAG = "badge";

    /**
     * Replaces the badge icons at the end of layout with the badges meant for source's page.
     * withRank also shows weekly-rank badges; clickable makes a tap on an icon log a badge click
     * for the page.
     */
    public static <T> void bindBadges(LinearLayout layout, List<T> badges, Function<T, String> iconUrl,
                                      Function<T, BadgeTargetType> targetType, boolean withRank,
                                      boolean clickable, EntrySource source) {
        resetBadges(layout);
        if (badges == null) {
            return;
        }
        int size = AutoSizeUtils.dp2px(layout.getContext(), withRank ? 18 : 16);
        for (T badge : badges) {
            BadgeTargetType target = targetType.apply(badge);
            boolean shown = target == source.getBadgeTargetType()
                    || (withRank && target == BadgeTargetType.WEEKLY_RANK);
            String url = iconUrl.apply(badge);
            if (!shown || url == null || url.isEmpty()) {
                continue;
            }
            ImageView icon = new ImageView(layout.getContext());
            icon.setTag(BADGE_TAG);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = AutoSizeUtils.dp2px(layout.getContext(), 4);
            layout.addView(icon, lp);
            Glide.with(layout.getContext()).load(url).into(icon);
            if (clickable) {
                icon.setOnClickListener(v -> Analytics.getInstance().logEvent("点击勋章",
                        new BadgeLogData(source.getPageName())));
            }
        }
    }

    /** Removes the badge icons bindBadges added. */
    public static void resetBadges(LinearLayout layout) {
        for (int i = layout.getChildCount() - 1; i >= 0; i--) {
            View child = layout.getChildAt(i);
            if (BADGE_TAG.equals(child.getTag())) {
                layout.removeViewAt(i);
            }
        }
    }

    /** The badges as CommentsQuery.Badge, from the badge type's typename, icon and target. */
    public static <T> List<CommentsQuery.Badge> toBadges(List<T> badges, Function<T, String> typeTypename,
                                                         Function<T, String> iconUrl,
                                                         Function<T, BadgeTargetType> targetType,
                                                         Function<T, String> typename) {
        List<CommentsQuery.Badge> result = new ArrayList<>();
        if (badges == null) {
            return result;
        }
        for (T badge : badges) {
            result.add(new CommentsQuery.Badge(typename.apply(badge),
                    new CommentsQuery.BadgeType(typeTypename.apply(badge), iconUrl.apply(badge), targetType.apply(badge))));
        }
        return result;
    }
}
