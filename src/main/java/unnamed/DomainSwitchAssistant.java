/*
 * Provides a hidden in-app tool for switching the backend base URL at runtime. bindSecretTrigger
 * counts rapid taps on a view and opens a password dialog. A correct password calls showAssistant,
 * which overlays a draggable panel whose domain button opens a bottom popup with staging,
 * production, custom and default choices. The preset choices save a ServerConfig through
 * ConfigStore, update the URL label, call ApolloManager.reset and show a toast. All state lives in
 * static fields that each entry point refreshes with the current Activity, so the shared listeners
 * reach the latest Activity, view and popup; clearReferences drops them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.common.hash.Hashing;
import com.solritro.m77.R;
import com.solritro.m77.component.main.MainActivity;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;

public class DomainSwitchAssistant {
    /**
     * The draggable panel inflated by showAssistant; it is null after removeAssistantView or
     * clearReferences.
     */
    public static LinearLayout assistantView;
    public static PopupWindow popupWindow;
    /**
     * Label in the current popup that shows the active base URL; the click handlers write to it,
     * so the popup must have been shown first.
     */
    public static TextView serverUrlView;
    /**
     * The last Activity passed to any entry point; the shared listeners read it through
     * getActivity.
     */
    public static Activity activity;
    /**
     * Tap-sequence state for bindSecretTrigger: the time of the first tap and the number of taps
     * counted so far.
     */
    public static long lastClickTime;
    public static int clickCount = 0;

    /**
     * Moves the assistant panel with the finger by offsetting its margins from where the touch
     * began, while keeping it fully on screen; it returns true for every event so the gesture is
     * consumed.
     */
    public static View.OnTouchListener dragTouchListener = new View.OnTouchListener() {
        public float downRawY;
        public float downRawX;
        public int startTopMargin;
        public int startLeftMargin;
        public int maxLeftMargin;
        public int maxTopMargin;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    downRawY = event.getRawY();
                    downRawX = event.getRawX();
                    // Captures the starting margins and the largest margins that keep the view
                    // inside the screen; for example, an 864-px-wide view on a 1080-px screen may
                    // sit at most 216 px from the left.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getAssistantView().getLayoutParams();
                    startLeftMargin = layoutParams.leftMargin;
                    startTopMargin = layoutParams.topMargin;
                    maxLeftMargin = ScreenUtils.getScreenWidth() - layoutParams.width;
                    maxTopMargin = ScreenUtils.getScreenHeight() - layoutParams.height;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float curRawX = event.getRawX();
                    float curRawY = event.getRawY();
                    float deltaX = curRawX - downRawX;
                    float deltaY = curRawY - downRawY;
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getAssistantView().getLayoutParams();
                    // The position is the start margin plus the total finger travel since
                    // ACTION_DOWN, not a sum of per-event steps, so rounding does not accumulate;
                    // the int cast truncates toward zero.
                    int curLeftMargin = (int) (startLeftMargin + deltaX);
                    int curTopMargin = (int) (startTopMargin + deltaY);

                    // Clamps into [0, max]: with a start of 216 and a 300 px drag to the right,
                    // 516 becomes 216.
                    if (curLeftMargin < 0) {
                        curLeftMargin = 0;
                    }

                    if (curTopMargin < 0) {
                        curTopMargin = 0;
                    }

                    if (curLeftMargin > maxLeftMargin) {
                        curLeftMargin = maxLeftMargin;
                    }

                    if (curTopMargin > maxTopMargin) {
                        curTopMargin = maxTopMargin;
                    }

                    params.setMargins(curLeftMargin, curTopMargin, 0, 0);
                    getAssistantView().setLayoutParams(params);
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
            return true;
        }
    };

    /**
     * A single handler shared by the assistant's domain button and every row of the popup, which
     * dispatches on view id.
     */
    public static View.OnClickListener domainSwitchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.txtStaging:
                    // Each preset persists the new base URL first, then updates the label, resets
                    // ApolloManager and toasts.
                    ServerConfig serverConfig = ConfigStore.getServerConfig();
                    String stagingTestApi = "https://api.staging.example";
                    serverConfig.setBaseUrl(stagingTestApi);
                    ConfigStore.saveServerConfig(serverConfig);
                    getServerUrlView().setText(serverConfig.getBaseUrl());
                    ApolloManager.reset();
                    showSuccessTip(getActivity());
                    break;
                case R.id.txtProduction:
                    ServerConfig serverConfig2 = ConfigStore.getServerConfig();
                    String officialTestApi = "https://api.production.example";
                    serverConfig2.setBaseUrl(officialTestApi);
                    ConfigStore.saveServerConfig(serverConfig2);
                    getServerUrlView().setText(serverConfig2.getBaseUrl());
                    ApolloManager.reset();
                    showSuccessTip(getActivity());
                    break;
                case R.id.txtCustomDomain:
                    showDomainInputDialog(getActivity());
                    break;
                // An empty base URL stands for the default; the label shows the production
                // address, which matches how showDomainSwitchPanel displays an empty or missing
                // config.
                case R.id.txtRestoreDefault:
                    ServerConfig emptyConfig = ConfigStore.getServerConfig();
                    emptyConfig.setBaseUrl("");
                    ConfigStore.saveServerConfig(emptyConfig);
                    getServerUrlView().setText("https://api.production.example");
                    ApolloManager.reset();
                    showSuccessTip(getActivity());
                    break;
                case R.id.txtClose:
                    // Guarded so a close with no popup does nothing; the field is cleared after
                    // dismiss, which fires dimWindow's listener and restores the window's opacity.
                    if (getPopupWindow() != null) {
                        getPopupWindow().dismiss();
                        setPopupWindow(null);
                    }
                    break;
                case R.id.btnDomainSwitch:
                    // Anchors the popup to the decor view of the recorded Activity.
                    showDomainSwitchPanel(getActivity(), getActivity().getWindow().getDecorView());
                    break;
                default:
                    break;
            }
        }
    };

    public static LinearLayout getAssistantView() {
        return assistantView;
    }

    public static PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static TextView getServerUrlView() {
        return serverUrlView;
    }

    public static PopupWindow setPopupWindow(PopupWindow window) {
        popupWindow = window;
        return window;
    }

    /**
     * Finds the full-screen overlay by the id showAssistant gave it, detaches it from the content
     * root, empties it and forgets the panel; it relies on showAssistant having run on this
     * Activity.
     */
    @SuppressLint("ResourceType")
    public static void removeAssistantView(Activity targetActivity) {
        activity = targetActivity;
        ViewGroup rootView = targetActivity.findViewById(android.R.id.content);
        View targetView = rootView.findViewById(R.id.ad_full_id);
        rootView.removeView(targetView);
        ((ViewGroup) targetView).removeAllViews();
        assistantView = null;
    }

    /**
     * The input is masked as a password and the dialog is the only gate in front of showAssistant.
     */
    public static void showPasswordDialog(final Activity targetActivity) {
        activity = targetActivity;
        View dialogLayout = LayoutInflater.from(targetActivity).inflate(R.layout.input_for_value, null);
        EditText inputView = dialogLayout.findViewById(R.id.edtInput);
        inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        AlertDialog.Builder dialog = new AlertDialog.Builder(targetActivity);
        dialog.setTitle("请输入口令：");
        dialog.setView(dialogLayout);
        dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String inputPassword = inputView.getText().toString().trim();
                String expectedHash = "2a7d2f498821defdd8384a30c56ae45c7f1d0d9c966cac53e00346fcb599d4db";
                // Hashes the trimmed input with SHA-256 over UTF-8 and compares the lowercase hex
                // against a stored digest.
                if (expectedHash.equals(Hashing.sha256().hashString(inputPassword, Charset.forName("utf-8")).toString())) {
                    // On a match the overlay is shown, and if the MainActivity weak reference
                    // still holds an instance, its setupPublishButton runs; a wrong entry shows no
                    // message.
                    showAssistant(targetActivity);
                    
                    WeakReference<MainActivity> mainRef = MainActivity.instance;
                    if (mainRef != null && mainRef.get() != null) {
                        MainActivity.instance.get().setupPublishButton();
                    }
                    
                    dialog.dismiss();
                }
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Not cancelable, so only the two buttons close the dialog.
        dialog.setCancelable(false);
        dialog.create().show();
    }

    public static void showDomainInputDialog(final Activity targetActivity) {
        activity = targetActivity;
        View dialogLayout = LayoutInflater.from(targetActivity).inflate(R.layout.input_for_value, null);
        EditText inputView = dialogLayout.findViewById(R.id.edtInput);

        AlertDialog.Builder dialog = new AlertDialog.Builder(targetActivity);
        dialog.setTitle("请输入");
        dialog.setView(dialogLayout);
        dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String inputDomain = inputView.getText().toString().trim();
                // This is only a prefix check: anything that starts with http passes, while a bare
                // host name without a scheme is rejected with a toast and nothing is saved.
                if (!inputDomain.startsWith("http")) {
                    ToastHelper2.showToast("非法地址");
                    return;
                }
                ServerConfig serverConfig = ConfigStore.getServerConfig();
                serverConfig.setBaseUrl(inputDomain);
                ConfigStore.saveServerConfig(serverConfig);
                // Writes to serverUrlView, so this dialog has to be opened from the domain popup,
                // which sets that view.
                getServerUrlView().setText(serverConfig.getBaseUrl());
                ApolloManager.reset();
                showSuccessTip(targetActivity);
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.create().show();
    }

    public static void showSuccessTip(Activity targetActivity) {
        activity = targetActivity;
        String successText = activity.getString(R.string.success_tip);
        ToastHelper2.showToast(successText);
    }

    /**
     * Stacks a full-screen FrameLayout over the content root and places the assistant panel in it;
     * only the reaction, domain and close buttons get listeners here.
     */
    @SuppressLint("ResourceType")
    public static void showAssistant(Activity targetActivity) {
        activity = targetActivity;
        ViewGroup rootContainer = targetActivity.findViewById(android.R.id.content);
        // The overlay gets the id that removeAssistantView later searches for.
        FrameLayout overlayContainer = new FrameLayout(targetActivity);
        overlayContainer.setId(R.id.ad_full_id);
        overlayContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        
        assistantView = (LinearLayout) LayoutInflater.from(targetActivity).inflate(R.layout.layout_assistant, null);
        Button btnUpload = assistantView.findViewById(R.id.btnUpload);
        Button btnDomainSwitch = assistantView.findViewById(R.id.btnDomainSwitch);
        Button btnUserSwitch = assistantView.findViewById(R.id.btnUserSwitch);
        Button btnClose = assistantView.findViewById(R.id.btnClose);
        Button btnReactionSwitch = assistantView.findViewById(R.id.btnReactionSwitch);
        
        btnReactionSwitch.setVisibility(View.VISIBLE);
        btnReactionSwitch.setText("鼓掌配置");
        // Forced visible and relabelled; it opens the reaction panel for the same Activity.
        btnReactionSwitch.setOnClickListener(v -> ReactionPanelLauncher.launch(targetActivity));
        
        btnDomainSwitch.setOnClickListener(domainSwitchClickListener);
        
        int screenHeight = ScreenUtils.getScreenHeight();
        int screenWidth = ScreenUtils.getScreenWidth();
        // Integer division runs before the multiply: on a 1080x1920 screen the panel is 864x384,
        // placed flush right (left margin 216) with its top at mid-screen (960).
        int viewHeight = screenHeight / 5;
        int viewWidth = screenWidth / 5 * 4;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(viewWidth, viewHeight);
        
        layoutParams.setMargins(screenWidth - layoutParams.width, screenHeight / 2, 0, 0);
        assistantView.setLayoutParams(layoutParams);
        
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeAssistantView(targetActivity);
            }
        });
        
        // Dragging applies to the panel itself; the overlay is added as the last child of the
        // content root, so it draws above the existing content.
        assistantView.setOnTouchListener(dragTouchListener);
        overlayContainer.addView(assistantView);
        rootContainer.addView(overlayContainer);
    }

    public static int getClickCount() {
        return clickCount;
    }

    public static int setClickCount(int count) {
        clickCount = count;
        return count;
    }

    public static long getLastClickTime() {
        return lastClickTime;
    }

    public static long setLastClickTime(long time) {
        lastClickTime = time;
        return time;
    }

    /**
     * Dims the Activity window to 70% opacity and registers a dismiss listener on popupWindow that
     * restores full opacity, so popupWindow must be assigned before this runs.
     */
    public static void dimWindow(Activity targetActivity) {
        activity = targetActivity;
        WindowManager.LayoutParams windowParams = targetActivity.getWindow().getAttributes();
        windowParams.alpha = 0.7f;
        activity.getWindow().setAttributes(windowParams);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = targetActivity.getWindow().getAttributes();
                params.alpha = 1.0f;
                targetActivity.getWindow().setAttributes(params);
            }
        });
    }

    public static void showDomainSwitchPanel(Activity targetActivity, View anchorView) {
        activity = targetActivity;
        View panelView = LayoutInflater.from(targetActivity).inflate(R.layout.domain_switch_panel, null, false);
        serverUrlView = panelView.findViewById(R.id.txtCurrentServerUrl);
        TextView txtStaging = panelView.findViewById(R.id.txtStaging);
        TextView txtProduction = panelView.findViewById(R.id.txtProduction);
        TextView txtCustomDomain = panelView.findViewById(R.id.txtCustomDomain);
        TextView txtRestoreDefault = panelView.findViewById(R.id.txtRestoreDefault);
        TextView txtClose = panelView.findViewById(R.id.txtClose);
        
        ServerConfig serverConfig = ConfigStore.getServerConfig();
        // A missing config or an empty base URL is shown as the production address, the same
        // default the restore option relies on.
        if (serverConfig == null || TextUtils.isEmpty(serverConfig.getBaseUrl())) {
            String defaultApi = "https://api.production.example";
            serverUrlView.setText(defaultApi);
        } else {
            serverUrlView.setText(serverConfig.getBaseUrl());
        }
        
        txtCustomDomain.setOnClickListener(domainSwitchClickListener);
        txtStaging.setOnClickListener(domainSwitchClickListener);
        txtProduction.setOnClickListener(domainSwitchClickListener);
        txtRestoreDefault.setOnClickListener(domainSwitchClickListener);
        txtClose.setOnClickListener(domainSwitchClickListener);
        
        // A focusable popup, full width and as tall as its content; it is created before dimWindow
        // because that method attaches its listener to it.
        popupWindow = new PopupWindow(panelView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        dimWindow(targetActivity);
        // Gravity 80 is Gravity.BOTTOM, so the panel appears along the bottom of the window.
        popupWindow.showAtLocation(anchorView, 80, 0, 0);
    }

    /**
     * Opens the password dialog on the sixth tap if it comes within 1800 ms of the first. The
     * first tap records the time and each tap raises the count; a tap that finds the count at five
     * checks the elapsed time and resets the count either way, without counting itself. A slow
     * sequence is discarded, and the next tap starts a new one.
     */
    public static void bindSecretTrigger(View viewToBind, final Activity targetActivity) {
        viewToBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClickCount() == 0) {
                    long currentTime = System.currentTimeMillis();
                    setLastClickTime(currentTime);
                } else if (getClickCount() == 5) {
                    long timeDiff = System.currentTimeMillis() - getLastClickTime();
                    long maxTimeLimit = 1800L;
                    if (timeDiff < maxTimeLimit) {
                        showPasswordDialog(targetActivity);
                        setClickCount(0);
                        return;
                    } else {
                        setClickCount(0);
                        return;
                    }
                }
                incrementClickCount();
            }
        });
    }

    /**
     * Post-increment, so the returned value is the count before this tap.
     */
    public static int incrementClickCount() {
        return clickCount++;
    }

    /**
     * Releases every static view, popup and Activity reference; afterwards the getters return null
     * until an entry point runs again.
     */
    public static void clearReferences() {
        assistantView = null;
        popupWindow = null;
        serverUrlView = null;
        activity = null;
    }
}
