package unnamed;

import android.content.Context;
import android.content.Intent;

import com.solritro.m77.component.common.M77FlutterActivity;

/**
 * Opens the rankings, a Flutter page (route "rank"; its data comes from M77FlutterActivity's
 * getUserRanking / getCurrentUser*Rank calls).
 */
public class RankingNavigator {
    public static final String ROUTE = "rank";

    public static void openRanking(Context context) {
        Intent intent = new Intent(context, M77FlutterActivity.class);
        intent.putExtra("route", ROUTE);
        PostNavigator.start(context, intent);
    }
}
