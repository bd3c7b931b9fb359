package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks for runtime permissions and reports each requested name as granted or denied. A name may
 * be a permission or a permission group (Manifest.permission_group.*), which stands for its
 * permissions; a group counts as granted when all of them are. Names already granted are reported
 * at once; the others are asked for by a headless fragment added to the activity, whose result
 * callback reports them.
 */
public class PermissionRequester {
    public static final int REQUEST_CODE = 0x4d77;
    public static final String FRAGMENT_TAG = "unnamed.PermissionRequester";

    public interface Granted {
        void onGranted(String permission);
    }

    public interface Denied {
        /**
         * @param permission       the requested name
         * @param deniedPermission the first of its permissions that was not granted
         */
        void onDenied(String permission, String deniedPermission, int requestCode);
    }

    public interface PermissionCallback {
        void onPermissionGranted(String permission);
    }

    public Granted granted;
    public Denied denied;

    public void setOnGranted(Granted granted) {
        this.granted = granted;
    }

    public void setOnGrantedListener(Granted granted) {
        this.granted = granted;
    }

    public void setOnDenied(Denied denied) {
        this.denied = denied;
    }

    public void setOnDeniedListener(Denied denied) {
        this.denied = denied;
    }

    public void setCallback(PermissionCallback callback) {
        this.granted = callback == null ? null : callback::onPermissionGranted;
    }

    public static List<String> expand(String name) {
        switch (name) {
            case Manifest.permission_group.LOCATION:
                return Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            case Manifest.permission_group.PHONE:
                return Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
            case Manifest.permission_group.STORAGE:
                return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            case Manifest.permission_group.CAMERA:
                return Arrays.asList(Manifest.permission.CAMERA);
            case Manifest.permission_group.MICROPHONE:
                return Arrays.asList(Manifest.permission.RECORD_AUDIO);
            default:
                return Arrays.asList(name);
        }
    }

    public void request(Activity activity, String[] permissions) {
        if (activity == null || permissions == null) {
            return;
        }
        Map<String, List<String>> pending = new LinkedHashMap<>();
        List<String> toAsk = new ArrayList<>();
        for (String name : permissions) {
            List<String> members = expand(name);
            String missing = firstMissing(activity, members);
            if (missing == null) {
                if (granted != null) granted.onGranted(name);
            } else {
                pending.put(name, members);
                for (String member : members) {
                    if (!toAsk.contains(member)) toAsk.add(member);
                }
            }
        }
        if (pending.isEmpty()) {
            return;
        }
        String[] asked = toAsk.toArray(new String[0]);
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            RequestFragment fragment = new RequestFragment();
            fragment.requester = this;
            fragment.pending = pending;
            fragment.asked = asked;
            // Committed, not committed now: the request may come from a fragment's lifecycle call
            // while the fragment manager is running a transaction. The fragment asks once created.
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        } else {
            // No fragment host to receive the answer: the request is made, and the caller sees the
            // result the next time it asks.
            ActivityCompat.requestPermissions(activity, asked, REQUEST_CODE);
        }
    }

    public static String firstMissing(Activity activity, List<String> members) {
        for (String member : members) {
            if (ContextCompat.checkSelfPermission(activity, member) != PackageManager.PERMISSION_GRANTED) {
                return member;
            }
        }
        return null;
    }

    public final void deliver(Activity activity, Map<String, List<String>> pending) {
        for (Map.Entry<String, List<String>> entry : pending.entrySet()) {
            String missing = firstMissing(activity, entry.getValue());
            if (missing == null) {
                if (granted != null) granted.onGranted(entry.getKey());
            } else if (denied != null) {
                denied.onDenied(entry.getKey(), missing, REQUEST_CODE);
            }
        }
    }

    /**
     * Receives the permission result for one request, reports it and removes itself.
     */
    public static class RequestFragment extends Fragment {
        public PermissionRequester requester;
        public Map<String, List<String>> pending;
        public String[] asked;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (asked != null) {
                requestPermissions(asked, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            Activity activity = getActivity();
            if (requestCode == REQUEST_CODE && requester != null && activity != null) {
                requester.deliver(activity, pending);
            }
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
