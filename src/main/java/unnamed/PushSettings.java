package unnamed;

/**
 * Which pushes the user wants (applause, official notices, replies), kept by ConfigStore. All on
 * until changed.
 */
public class PushSettings {
    public boolean applause = true;
    public boolean official = true;
    public boolean reply = true;
}
