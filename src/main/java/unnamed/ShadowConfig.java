package unnamed;

import android.view.View;

/**
 * The shadowed background ShadowHelper gives a view, set up field by field and then applied. No
 * blur radius set means the plain rounded background.
 */
public class ShadowConfig {
    public int radius;
    public int backgroundColor;
    public int shadowColor;
    public int shadowRadius;
    public int offsetX;
    public int offsetY;

    public ShadowConfig setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public ShadowConfig setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public ShadowConfig setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    public ShadowConfig setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public ShadowConfig setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public void apply(View view) {
        ShadowHelper.setShadow(view, backgroundColor, radius, shadowColor, shadowRadius, offsetX, offsetY);
    }
}
