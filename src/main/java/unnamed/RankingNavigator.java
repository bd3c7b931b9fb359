package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the rankings, a Flutter page (route "rank"; its data comes from M77FlutterActivity's
 * getUserRanking / getCurrentUser*Rank calls).
 */
public class RankingNavigator {
    public static final String ROUTE = "rank";

    public static void openRanking(Context context) {
        Intent intent = new Intent().setClassName(context, PostNavigator.FLUTTER_ACTIVITY);
        intent.putExtra("route", ROUTE);
        PostNavigator.start(context, intent);
    }
}
