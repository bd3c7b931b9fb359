/*
 * Holds two compile-time int constants named as layout resource ids for progress views.
 */
package unnamed;

public final class ProgressResourceIds {
    public static final int layout_svprogresshud = 2131493154;

    public static final int view_svprogressdefault = 2131493366;

}
