/*
 * Builds a ColorStateList from a selector XML resource. createFromXml moves the parser to the
 * first start tag and hands off to createFromXmlInner, which reads each direct item child of the
 * selector. For each item it resolves the color, following a reference into a nested selector when
 * the value is not a plain color, then applies an alpha multiplier and an optional L* target tone,
 * and turns the item's remaining attributes into a state spec. Colors and specs go into two
 * parallel arrays that grow in step and are trimmed at the end. Each thread reuses one TypedValue
 * from typedValueCache for every reference lookup, including lookups in nested calls.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.gartevan.app.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * Starting capacity of both parallel arrays. A selector with more items grows them as it goes.
     */
    private static final int DEFAULT_COLORS_SIZE = 20;
    /**
     * Filled lazily by createFromXmlInner, so each thread gets its own TypedValue. Nested
     * inflation on the same thread reuses that object, which works because the value type is read
     * before recursing.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    /**
     * Throws XmlPullParserException when END_DOCUMENT comes before any start tag, for example on
     * an empty document.
     */
    public static ColorStateList createFromXml(Resources r, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        do {
            type = parser.next();
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        return createFromXmlInner(r, parser, attrs, theme);
    }

    /**
     * Expects the parser to be on the selector start tag, and throws for any other root name.
     * Returns a list with zero entries when the selector has no item children.
     */
    public static ColorStateList createFromXmlInner(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = xmlPullParser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Depth of the selector's direct children, used both to pick items and to decide when to
        // stop.
        int innerDepth = xmlPullParser.getDepth() + 1;
        Object[] stateSpecList = new int[DEFAULT_COLORS_SIZE][];
        int[] colorList = new int[DEFAULT_COLORS_SIZE];
        int listSize = 0;
        while (true) {
            int type = xmlPullParser.next();
            if (type == XmlPullParser.END_DOCUMENT) {
                break;
            }
            int depth = xmlPullParser.getDepth();
            // An end tag shallower than the children can only be the selector's own closing tag,
            // so the loop stops there.
            if (depth < innerDepth && type == XmlPullParser.END_TAG) {
                break;
            }
            // Deeper start tags, such as anything nested inside an item, are skipped. So are
            // direct children that are not named item.
            if (type == XmlPullParser.START_TAG && depth <= innerDepth && xmlPullParser.getName().equals("item")) {
                int[] attrIds = StateAttrs.attrs;
                TypedArray typedArray;
                // Without a theme, attribute values come straight from resources and theme
                // attributes are not resolved.
                if (theme == null) {
                    typedArray = resources.obtainAttributes(attributeSet, attrIds);
                } else {
                    typedArray = theme.obtainStyledAttributes(attributeSet, attrIds, 0, 0);
                }
                // -1 means the color is a literal or is absent. Opaque
                // magenta, used when no color is found.
                int colorResId = typedArray.getResourceId(0, -1);
                int color;
                if (colorResId != -1) {
                    ThreadLocal threadLocal = typedValueCache;
                    TypedValue typedValue = (TypedValue) threadLocal.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        threadLocal.set(typedValue);
                    }
                    // The true flag resolves references, so the type checked next is the type of
                    // the final value.
                    resources.getValue(colorResId, typedValue, true);
                    int valueType = typedValue.type;
                    // anything but a plain color value may be a nested color state list
                    if (valueType < TypedValue.TYPE_FIRST_COLOR_INT || valueType > TypedValue.TYPE_LAST_COLOR_INT) {
                        // A nested selector contributes only its default color. Any failure to
                        // open or parse it falls back to the color getColor reads from index 0.
                        try (XmlResourceParser nested = resources.getXml(colorResId)) {
                            color = createFromXml(resources, nested, theme).getDefaultColor();
                        } catch (Exception e) {
                            color = typedArray.getColor(0, Color.MAGENTA);
                        }
                    } else {
                        color = typedArray.getColor(0, Color.MAGENTA);
                    }
                } else {
                    color = typedArray.getColor(0, Color.MAGENTA);
                }
                // Alpha comes from index 1, else index 3, else 1.0. L* comes from index 2 only on
                // Android S or later and only when set there; otherwise it comes from index 4,
                // where -1 marks it absent.
                float alpha = typedArray.hasValue(1) ? typedArray.getFloat(1, 1.0f) : typedArray.hasValue(3) ? typedArray.getFloat(3, 1.0f) : 1.0f;
                float lStar = (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || !typedArray.hasValue(2)) ? typedArray.getFloat(4, -1.0f) : typedArray.getFloat(2, -1.0f);
                // Recycling must come after all typedArray reads.
                typedArray.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateList = new int[attributeCount];
                int i = 0;
                int stateCount = 0;
                while (i < attributeCount) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(i);
                    // The color, alpha and L* attributes are values rather than states, so only
                    // the other attributes enter the spec.
                    if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar) {
                        // StateSet convention: a true attribute adds its id as a required state,
                        // and a false one adds the negated id, meaning the state must be absent.
                        attributeNameResource = attributeSet.getAttributeBooleanValue(i, false) ? attributeNameResource : -attributeNameResource;
                        stateList[stateCount] = attributeNameResource;
                        stateCount++;
                    }
                    i++;
                }
                // Drops the unused tail, since stateList was sized for every attribute, including
                // the excluded ones.
                int[] stateSpec = StateSet.trimStateSet(stateList, stateCount);
                // Out-of-range values, including the -1 default, turn off the tone adjustment.
                boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                if (alpha != 1.0f || hasLStar) {
                    // Scales the color's own alpha and rounds to nearest, so alpha 255 with
                    // multiplier 0.5 gives 127.5 + 0.5 = 128. The result is clamped to 0..255
                    // because the multiplier is not bounded.
                    int scaledAlpha = (int) ((Color.alpha(color) * alpha) + 0.5f);
                    int clampedAlpha;
                    if (scaledAlpha < 0) {
                        clampedAlpha = 0;
                    } else {
                        clampedAlpha = scaledAlpha <= 255 ? scaledAlpha : 255;
                    }
                    if (hasLStar) {
                        ColorLab colorLabFromColor = ColorLab.fromColor(color);
                        float chroma = colorLabFromColor.chroma;
                        ColorIlluminant colorIlluminant = ColorIlluminant.D65;
                        // Near-gray sources with chroma below 1, and tones that round to 0 or 100,
                        // skip the search and take grayFromLStar(lStar) directly, ignoring hue.
                        if (chroma < 1.0d || Math.round(lStar) <= 0.0d || Math.round(lStar) >= 100.0d) {
                            color = ResourceCloser.grayFromLStar(lStar);
                        } else {
                            float hue = colorLabFromColor.hue;
                            float clampedHue = hue < 0.0f ? 0.0f : Math.min(360.0f, hue);
                            float highChroma = chroma;
                            float midChroma = highChroma;
                            float lowChroma = 0.0f;
                            // The first pass tries the source's full chroma. Chroma bisection
                            // between 0 and that chroma begins only if the first pass finds no
                            // match.
                            boolean isFirstLoop = true;
                            ColorLab answer = null;
                            // binary search on chroma, with an inner binary search on tone for the requested L*
                            while (true) {
                                // Chroma bisection ends once the interval is narrower than 0.4.
                                // The last remembered answer is then used, or grayFromLStar when
                                // there is none.
                                if (Math.abs(lowChroma - highChroma) >= 0.4f) {
                                    float closestLStarDiff = 1000.0f;
                                    float closestDistance = 1000.0f;
                                    float highTone = 100.0f;
                                    float lowTone = 0.0f;
                                    ColorLab closest = null;
                                    // Bisects tone over 0..100 until the interval is at most 0.01,
                                    // which takes 14 halvings because 100 / 2^14 is about 0.006.
                                    while (Math.abs(lowTone - highTone) > 0.01f) {
                                        float midTone = ((highTone - lowTone) / 2.0f) + lowTone;
                                        int candidate = ColorLab.fromLch(midTone, midChroma, clampedHue).toColor(ColorIlluminant.D65);
                                        float red = ResourceCloser.linearize(Color.red(candidate));
                                        float green = ResourceCloser.linearize(Color.green(candidate));
                                        float blue = ResourceCloser.linearize(Color.blue(candidate));
                                        float[] yRow = ResourceCloser.matrix[1];
                                        // Relative luminance Y from the linearized channels
                                        // weighted by row 1 of ResourceCloser.matrix, scaled to
                                        // 0..1.
                                        float luminance = (blue * yRow[2] + (green * yRow[1] + red * yRow[0])) / 100.0f;
                                        // CIE L* from Y: a linear branch below the threshold,
                                        // otherwise 116 times the cube root minus 16. For example,
                                        // Y of 0.184 gives 116 * 0.569 - 16, which is about 50.
                                        float candidateLStar = luminance <= 0.008856452f ? luminance * 903.2963f : ((float) Math.cbrt(luminance)) * 116.0f - 16.0f;
                                        float lStarDiff = Math.abs(lStar - candidateLStar);
                                        // A candidate within 0.2 of the target L* is compared with
                                        // the same lightness and chroma at the requested hue, to
                                        // check that its hue survived the conversion.
                                        if (lStarDiff < 0.2f) {
                                            ColorLab candidateLab = ColorLab.fromColor(candidate);
                                            ColorLab targetLab = ColorLab.fromLch(candidateLab.lightness, candidateLab.chroma, clampedHue);
                                            float deltaJ = candidateLab.jstar - targetLab.jstar;
                                            float deltaA = candidateLab.astar - targetLab.astar;
                                            float deltaB = candidateLab.bstar - targetLab.bstar;
                                            // Distance from the jstar, astar and bstar
                                            // differences, compressed by power 0.63 and scaled by
                                            // 1.41. Each candidate at 1.0 or below replaces the
                                            // previous one, so the last accepted candidate is the
                                            // one kept.
                                            float distance = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)), 0.63d) * 1.41d);
                                            if (distance <= 1.0f) {
                                                closestDistance = distance;
                                                closestLStarDiff = lStarDiff;
                                                closest = candidateLab;
                                            }
                                        }
                                        // Only an exact match on both measures ends the tone
                                        // search early.
                                        if (closestLStarDiff == 0.0f && closestDistance == 0.0f) {
                                            break;
                                        }
                                        // Moves toward the tone whose L* reaches the target. With
                                        // target 50, if midTone 50 measures 48, lowTone becomes 50
                                        // and the next try is 75.
                                        if (candidateLStar < lStar) {
                                            lowTone = midTone;
                                        } else {
                                            highTone = midTone;
                                        }
                                    }
                                    // A match at the original chroma is used as is and ends both
                                    // loops.
                                    if (isFirstLoop) {
                                        if (closest != null) {
                                            color = closest.toColor(colorIlluminant);
                                            break;
                                        }
                                        midChroma = ((highChroma - lowChroma) / 2.0f) + lowChroma;
                                        isFirstLoop = false;
                                    } else {
                                        // No match at this chroma lowers the upper bound. A match
                                        // is remembered and raises the lower bound, steering
                                        // toward the highest chroma that still reaches the target.
                                        if (closest == null) {
                                            highChroma = midChroma;
                                        } else {
                                            answer = closest;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = ((highChroma - lowChroma) / 2.0f) + lowChroma;
                                    }
                                } else {
                                    if (answer == null) {
                                        color = ResourceCloser.grayFromLStar(lStar);
                                    } else {
                                        color = answer.toColor(colorIlluminant);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // Keeps the RGB bits and writes the clamped alpha into the top byte; this runs
                    // for any valid L* even when alpha is 1.0.
                    color = (color & 16777215) | (clampedAlpha << 24);
                }
                int newSize = listSize + 1;
                // Growth goes to 8 for lists of up to 4 items and doubles otherwise. With the
                // initial 20, the 21st item grows both arrays to 40.
                if (newSize > colorList.length) {
                    int[] grownColors = new int[listSize <= 4 ? 8 : listSize * 2];
                    System.arraycopy(colorList, 0, grownColors, 0, listSize);
                    colorList = grownColors;
                }
                colorList[listSize] = color;
                if (newSize > stateSpecList.length) {
                    Class componentType = stateSpecList.getClass().getComponentType();
                    // Allocating with the existing component type keeps the array an int[][].
                    Object[] grownSpecs = (Object[]) Array.newInstance(componentType, listSize <= 4 ? 8 : listSize * 2);
                    System.arraycopy(stateSpecList, 0, grownSpecs, 0, listSize);
                    stateSpecList = grownSpecs;
                }
                stateSpecList[listSize] = stateSpec;
                listSize = newSize;
            }
        }
        // Trims both arrays to the item count, so ColorStateList receives specs and colors index
        // for index.
        int[] colors = new int[listSize];
        int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
        return new ColorStateList(stateSpecs, colors);
    }
}
