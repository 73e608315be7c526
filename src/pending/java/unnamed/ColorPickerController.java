/*
 * Holds the picker's observable state (indicator point, current color, hue color, alpha, value,
 * saturation and slider size) and turns slider input into colors. updateFromColor converts an
 * outside ARGB color to HSV, stores its saturation and value, maps its hue to an x position and
 * passes that to selectHueSliderByX. selectHueSliderByX derives the hue color from x, moves the
 * indicator and sets colorState. selectValueSlider rebuilds the color from the hue color with a
 * new brightness. Both selection methods end in publishColor, which posts a ColorEvent with an
 * AARRGGBB hex string to colorEvents.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Locale;

/**
 * A controller to manage the state and logic of a ColorPicker.
 */
public final class ColorPickerController {

    public final MutableValue<PointF> pointState = ComposeUtilsKt2.mutableStateOf(
            new PointF(0f, 0f)
    );
    /**
     * Refers to the same state object as pointState, so writes through either are seen by both.
     */
    public final MutableValue<PointF> pointStateAlias = pointState;
    public final MutableValue<Color2> colorState = ComposeUtilsKt2.mutableStateOf(
            new Color2(0L)
    );
    public final MutableValue<Color2> colorStateAlias = colorState;
    public final MutableValue<Color2> hueColor = ComposeUtilsKt2.mutableStateOf(
            new Color2(0L)
    );
    public final MutableValue<Float> alpha = ComposeUtilsKt2.mutableStateOf(
            1f
    );
    public final MutableValue<Float> value = ComposeUtilsKt2.mutableStateOf(
            1f
    );

    public final MutableValue<Float> saturation = ComposeUtilsKt2.mutableStateOf(0.6f);

    /**
     * Horizontal padding at each end of the hue slider; the hue methods treat a negative inset as
     * 0.
     */
    public float inset;

    /**
     * Width sits in the upper 32 bits and height in the lower 32 bits of the packed long; the hue
     * methods return early while either is zero or less.
     */
    public final MutableValue<PackedSize> sliderSize = ComposeUtilsKt2.mutableStateOf(
            new PackedSize(0L)
    );
    public SliderMode sliderMode = SliderMode.HUE_SLIDER;

    /**
     * When set, selectHueSliderByX keeps the stored value (brightness) instead of the full
     * brightness of the hue color.
     */
    public boolean lockValue;

    public final em8 colorEvents = LazyValue.create(null);

    public ColorPickerController() {
        PickerColorStore.getInstance().setColor(-4294967296L);
        ComposeUtilsKt2.mutableStateOf(Boolean.TRUE);
        ComposeUtilsKt2.mutableStateOf(new Matrix());
        ComposeUtilsKt2.mutableStateOf(0);
        new Handler(Looper.getMainLooper());
    }

    /**
     * Publishes the current color and its hex form to the color events.
     */
    public void publishColor(boolean fromExternal) {
        long argb = colorState.getValue().packedValue;
        // Channel fractions are scaled by 255 and truncated, so 0.5 becomes (int) 127.5 = 127.
        int a = (int) (Color2.alpha(argb) * 255);
        int r = (int) (Color2.red(argb) * 255);
        int g = (int) (Color2.green(argb) * 255);
        int b = (int) (Color2.blue(argb) * 255);
        // Digits run alpha, red, green, blue, two uppercase hex digits each; opaque red gives
        // FFFF0000.
        String hex = String.format(Locale.getDefault(), "%02X%02X%02X%02X", a, r, g, b);
        ColorEvent event = new ColorEvent(argb, hex, fromExternal);
        colorEvents.j(null, event);
    }

    /**
     * Moves the hue slider to the hue of the given color and takes over its saturation and value,
     * when the hue slider is laid out.
     */
    public void updateFromColor(long argbColor) {
        if (sliderMode != SliderMode.HUE_SLIDER) return;
        long packed = sliderSize.getValue().packed;
        int width = (int) (packed >> 32);
        int height = (int) (packed & 0x0000_0000_FFFF_FFFFL);
        if (width <= 0 || height <= 0) return;

        float[] hsv = new float[3];
        float red = Color2.red(argbColor);
        float green = Color2.green(argbColor);
        float blue = Color2.blue(argbColor);
        // RGBToHSV yields hue in degrees from 0 up to 360 and saturation and value from 0 to 1.
        Color.RGBToHSV((int) (red * 255f), (int) (green * 255f), (int) (blue * 255f), hsv);
        saturation.setValue(hsv[1]); // retain saturation from external color
        value.setValue(hsv[2]);

        float safeInset = inset < 0f ? 0f : inset;
        float effectiveWidth = Math.max(0f, width - 2f * safeInset);
        // Maps hue onto the usable width: width 300, inset 10 and hue 180 give 10 + 0.5 * 280 =
        // 150.
        float x = safeInset + (hsv[0] / 360f) * effectiveWidth;
        // Passing false means the saturation just stored is kept even when it is near zero, rather
        // than replaced by the 0.6 fallback.
        selectHueSliderByX(x, false);
    }

    /**
     * Updates the hue color and point indicator based on the given X position in the slider.
     */
    public void selectHueSliderByX(float xPosition, boolean fromExternal) {
        PackedSize size = sliderSize.getValue();
        float width = (float) (int) (size.packed >> 32);
        float height = (float) (int) (size.packed & 0x0000_0000_FFFF_FFFFL);
        if (width <= 0f || height <= 0f) return;
        float safeInset = inset < 0f ? 0f : inset;
        float clampedX = xe3.q(xPosition, safeInset, width - safeInset);
        float effectiveWidth = (width - 2f * safeInset);
        // The divisor is at least 1, so an inset of half the width or more does not divide by
        // zero; with width 300, inset 10 and x 150 this gives (150 - 10) / 280 = 0.5, so hue 180.
        float normalized = xe3.q((clampedX - safeInset) / Math.max(1f, effectiveWidth), 0f, 1f);
        float hue = 360f * normalized;

        // keep saturation within [0,1]; an external update with no saturation falls back to 0.6
        float safeSaturation;
        if (fromExternal && saturation.getValue() <= 0.01f) {
            safeSaturation = 0.6f;
        } else {
            safeSaturation = xe3.q(saturation.getValue(), 0f, 1f);
        }

        // The hue color always uses full brightness; the int color is shifted into the upper 32
        // bits, the layout every Color2 built in this class uses.
        long newHueColor = (long) Color.HSVToColor(new float[]{hue, safeSaturation, 1f}) << 32;

        PointF previousPoint = pointState.getValue();
        Log.d("ColorPickerController", "selectHueSliderByX clampedX=" + clampedX + " normalizedX=" + normalized + " hue=" + hue + " saturation=" + safeSaturation + " inset=" + safeInset + " previousPoint=" + previousPoint);

        // Writes back the chosen saturation, so the 0.6 fallback becomes the stored saturation.
        saturation.setValue(safeSaturation);

        hueColor.setValue(new Color2(newHueColor));
        // The indicator sits at the chosen x, centered vertically in the slider.
        pointState.setValue(new PointF(clampedX, height * 0.5f));
        float[] hsvSelected = new float[3];
        Color.colorToHSV(bc9.R(newHueColor), hsvSelected);
        // Without the lock, the color keeps the hue color's brightness of 1.
        if (lockValue) {
            hsvSelected[2] = value.getValue();
        }
        long updatedInteractiveColor = (long) Color.HSVToColor(hsvSelected) << 32;
        colorState.setValue(new Color2(updatedInteractiveColor));

        PointF updatedPoint = pointState.getValue();
        Log.d("ColorPickerController", "selectHueSliderByX updatedPoint=" + updatedPoint + " selectedColor=" + Color2.toHex(colorState.getValue().packedValue));

        publishColor(fromExternal);
    }

    /**
     * Updates the value (brightness) slider and the corresponding color state.
     */
    public void selectValueSlider(float newValue, boolean fromExternal) {
        value.setValue(newValue);
        float[] hsv = new float[3];
        // Hue and saturation come from the current hue color; only brightness is replaced.
        Color.colorToHSV(bc9.R(hueColor.getValue().packedValue), hsv);
        hsv[2] = newValue;
        // Alpha from 0 to 1 is scaled to 0 to 255 and truncated.
        long newColor = (long) Color.HSVToColor((int) (alpha.getValue().floatValue() * 255), hsv) << 32;
        colorState.setValue(new Color2(newColor));
        publishColor(fromExternal);
    }
}
