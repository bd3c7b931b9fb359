/*
 * Shows one achievement as a dialog with its icon, name, rarity label, description and, when it
 * has been obtained more than once, a strip of previous, current and next counts. setAchievement
 * must run before the views are filled, because bindAchievement reads the achievement field.
 * show() reveals the content 250 ms after the window appears, with an overshoot enter animation.
 * Tapping the background or pressing back plays an exit animation and dismisses only when that
 * animation ends. The dismissing flag is shared by both animation paths, so a second close request
 * during the exit animation is ignored.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.AllAchievementTypeQuery;

import com.bumptech.glide.Glide;
import com.solritro.m77.R;

public class AchievementDialog extends BaseDialog {

  public final View contentView;
  public final ImageView backgroundView;
  public ImageView logoView;
  public TextView nameView;
  public TextView levelView;
  public TextView descView;
  public LinearLayout countLayout;
  public TextView preCountView;
  public TextView countView;
  public TextView nextCountView;
  public TextView countDescView;

  public AllAchievementTypeQuery.GetAllAchievementType achievement;
  /**
   * True from the start of the exit animation until it ends; showEnterAnimation also clears it.
   */
  public boolean dismissing;

  public AchievementDialog(Activity context) {
    super(context);
    contentView = findViewById(R.id.llContent);
    backgroundView = findViewById(R.id.ivBg);
    // Sends background taps through onBackPressed, so both ways of closing use the same animated
    // dismiss.
    backgroundView.setOnClickListener(v -> onBackPressed());
    bindViews();
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_achievement;
  }

  @Override
  public void onBackPressed() {
    dismissWithAnimation();
  }

  @Override
  public void show() {
    super.show();
    // The exit path leaves the content INVISIBLE, so this delayed step is what makes it visible
    // again on a later show.
    contentView.postDelayed(() -> {
      contentView.setVisibility(View.VISIBLE);
      showEnterAnimation();
    }, 250);
  }

  public final void bindViews() {
    logoView = findViewById(R.id.ivLogo);
    nameView = findViewById(R.id.tvName);
    levelView = findViewById(R.id.tvLevel);
    descView = findViewById(R.id.tvDesc);
    countLayout = findViewById(R.id.llCount);
    preCountView = findViewById(R.id.tvPreCount);
    countView = findViewById(R.id.tvCount);
    nextCountView = findViewById(R.id.tvNextCount);
    countDescView = findViewById(R.id.tvCountDesc);
  }

  /**
   * Requires a non-null achievement. rarityTextColor must be a string Color.parseColor accepts, or
   * it throws IllegalArgumentException.
   */
  public final void bindAchievement() {
    Glide.with(getContext()).load(achievement.iconUrl()).into(logoView);
    nameView.setText(achievement.name());
    levelView.setText(achievement.rarityName());
    levelView.setTextColor(Color.parseColor(achievement.rarityTextColor()));
    descView.setText(achievement.descriptionText());
    // The strip shows only for obtained achievements whose toast count is above 1. For example, a
    // count of 3 shows 2, 3 and 4.
    boolean countVisible = achievement.obtained() && achievement.achievementToast() != null
        && achievement.achievementToast().count() > 1;
    countLayout.setVisibility(countVisible ? View.VISIBLE : View.GONE);
    countDescView.setVisibility(countVisible ? View.VISIBLE : View.GONE);
    if (countVisible) {
      // The subtraction runs before the string concatenation, so a count of 5 shows "4".
      preCountView.setText(achievement.achievementToast().count() - 1 + "");
      // A count of 10 or more shrinks the text from 22 to 16 dip, so two digits fit. For example,
      // 9 stays at 22 and 12 drops to 16.
      countView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, achievement.achievementToast().count() < 10 ? 22 : 16);
      countView.setText(achievement.achievementToast().count() + "");
      nextCountView.setText(achievement.achievementToast().count() + 1 + "");
      countDescView.setText(achievement.achievementToast().text());
    }
  }

  public final void showEnterAnimation() {
    dismissing = false;
    Animation enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.enter_top_center_anim);
    enterAnimation.setInterpolator(new OvershootInterpolator(1.5f));
    enterAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        contentView.clearAnimation();
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
    contentView.startAnimation(enterAnimation);
  }

  public void dismissWithAnimation() {
    // Repeated back presses during the exit start only one animation.
    if (dismissing) {
      return;
    }
    dismissing = true;
    Animation exitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_exit_anim);
    exitAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // Dismisses first, then resets the content to INVISIBLE so the next show starts hidden.
        // Clearing the flag allows a later dismiss.
        dismiss();
        contentView.clearAnimation();
        contentView.setVisibility(View.INVISIBLE);
        dismissing = false;
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
    contentView.startAnimation(exitAnimation);
  }

  /**
   * Returns this so calls can be chained, as in new
   * AchievementDialog(activity).setAchievement(a).show().
   */
  public AchievementDialog setAchievement(AllAchievementTypeQuery.GetAllAchievementType achievement) {
    this.achievement = achievement;
    bindAchievement();
    return this;
  }
}
