package unnamed;

/**
 * What a floating window (FloatView) reports: its close button was pressed, it was tapped, or a
 * drag of it ended.
 */
public interface FloatViewListener {
    void onClose();

    void onClick();

    void onDragEnd();
}
