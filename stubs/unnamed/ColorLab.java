package unnamed;

import android.graphics.Color;

/**
 * Stand-in for androidx.core's color appearance model, as plain CIELAB under D65: lightness is
 * L* (also jstar), astar and bstar are a* and b*, chroma and hue their polar form (hue in degrees).
 */
public final class ColorLab {
    /** sRGB's linear RGB to XYZ matrix; row 1 gives the luminance Y. */
    public static final float[][] SRGB_TO_XYZ = {
            {0.4124f, 0.3576f, 0.1805f}, {0.2126f, 0.7152f, 0.0722f}, {0.0193f, 0.1192f, 0.9505f}};
    private static final float[][] XYZ_TO_SRGB = {
            {3.2406f, -1.5372f, -0.4986f}, {-0.9689f, 1.8758f, 0.0415f}, {0.0557f, -0.2040f, 1.0570f}};

    public final float lightness;
    public final float chroma;
    public final float hue;
    public final float jstar;
    public final float astar;
    public final float bstar;

    private ColorLab(float l, float a, float b) {
        this.lightness = l;
        this.jstar = l;
        this.astar = a;
        this.bstar = b;
        this.chroma = (float) Math.hypot(a, b);
        float h = (float) Math.toDegrees(Math.atan2(b, a));
        this.hue = h < 0 ? h + 360.0f : h;
    }

    public static ColorLab fromColor(int color) {
        float r = linearize(Color.red(color)) / 100.0f;
        float g = linearize(Color.green(color)) / 100.0f;
        float b = linearize(Color.blue(color)) / 100.0f;
        float[] xyz = new float[3];
        for (int i = 0; i < 3; i++) {
            xyz[i] = SRGB_TO_XYZ[i][0] * r + SRGB_TO_XYZ[i][1] * g + SRGB_TO_XYZ[i][2] * b;
        }
        ColorIlluminant w = ColorIlluminant.D65;
        float fx = f(xyz[0] / w.x);
        float fy = f(xyz[1] / w.y);
        float fz = f(xyz[2] / w.z);
        return new ColorLab(116.0f * fy - 16.0f, 500.0f * (fx - fy), 200.0f * (fy - fz));
    }

    public static ColorLab fromLch(float lightness, float chroma, float hue) {
        double h = Math.toRadians(hue);
        return new ColorLab(lightness, (float) (chroma * Math.cos(h)), (float) (chroma * Math.sin(h)));
    }

    /** The nearest sRGB color, opaque, with this Lab color taken against the given white. */
    public int toColor(ColorIlluminant white) {
        float fy = (lightness + 16.0f) / 116.0f;
        float[] xyz = {white.x * fInverse(fy + astar / 500.0f), white.y * fInverse(fy), white.z * fInverse(fy - bstar / 200.0f)};
        int[] rgb = new int[3];
        for (int i = 0; i < 3; i++) {
            rgb[i] = delinearize(XYZ_TO_SRGB[i][0] * xyz[0] + XYZ_TO_SRGB[i][1] * xyz[1] + XYZ_TO_SRGB[i][2] * xyz[2]);
        }
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }

    /** An sRGB component 0..255 as linear light on a 0..100 scale. */
    public static float linearize(int component) {
        float n = component / 255.0f;
        return (n <= 0.04045f ? n / 12.92f : (float) Math.pow((n + 0.055f) / 1.055f, 2.4)) * 100.0f;
    }

    /** The opaque gray whose L* is the given one. */
    public static int grayFromLStar(float lStar) {
        int c = delinearize(fInverse((lStar + 16.0f) / 116.0f));
        return Color.rgb(c, c, c);
    }

    private static int delinearize(float linear) {
        float n = linear <= 0.0031308f ? linear * 12.92f : 1.055f * (float) Math.pow(linear, 1.0 / 2.4) - 0.055f;
        return Math.max(0, Math.min(255, Math.round(n * 255.0f)));
    }

    private static float f(float t) {
        return t > 0.008856452f ? (float) Math.cbrt(t) : t * 7.787037f + 16.0f / 116.0f;
    }

    private static float fInverse(float f) {
        float cube = f * f * f;
        return cube > 0.008856452f ? cube : (f - 16.0f / 116.0f) / 7.787037f;
    }
}
