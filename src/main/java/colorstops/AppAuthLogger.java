/*
 * Combines a priority-filtered platform logger, a gradient parser, a digits-count error message, a
 * version source and a step timing spec, all driven by the one mutable threshold field. println
 * drops messages below threshold, formats arguments and appends a stack trace, and debug routes
 * through the lazily created shared instance. parse reads a flat number array of
 * position-red-green-blue quadruples, optionally followed by location-alpha pairs. It uses
 * threshold as the color count and may overwrite it, so a parse call changes what message,
 * localVersion, getDelayMillis and valueAt later return.
 */
package colorstops;

import motion.TimedSpec;
import motion.ValueVector;

import strings.ToStringHelper;

import app.ui.common.WindowStyle;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import versions.VersionSource;

import java.util.ArrayList;
import java.util.Arrays;

import parsing.ParseFailure;

import parsers.JsonValueParser;

import maths.MathUtil;

public final class AppAuthLogger implements TimedSpec, VersionSource, ParseFailure, JsonValueParser {
    /**
     * A priority below threshold returns at once, so with threshold 4 a DEBUG (3) call is dropped
     * and INFO (4) passes; formatting runs only when arguments are given, so a message with a
     * percent sign but no arguments is logged verbatim.
     */
    public void println(int priority, Exception t, String msg, Object... args) {
        if (this.threshold > priority) {
            return;
        }
        if (args.length >= 1) {
            msg = String.format(msg, args);
        }
        // With a throwable, the platform's stack trace string is appended to the message before
        // logging.
        if (t != null) {
            StringBuilder messageBuilder = ToStringHelper.builderOf(msg, "\n");
            messageBuilder.append(Log.getStackTraceString(t));

            msg = messageBuilder.toString();
        }
        // Every surviving message goes out under one fixed tag, the same tag whose loggable level
        // the no-argument constructor probes.
        Log.println(priority, "AppAuth", msg);
    }

    /**
     * Shared instance, created on the first getInstance call.
     */
    public static AppAuthLogger instance;
    // Set by the constructors; 9 selects the "at least" digits message.
    public final int kind;
    /**
     * Minimum priority for println, and also the color count for parse, the digit count for
     * message, the value of localVersion and the delay in milliseconds for the timing methods.
     */
    public int threshold;

    public AppAuthLogger(int kind) {
        this.kind = kind;
    }

    /**
     * @param msg Message format string, optionally using "%s" format args
     * @param args Message format parameters
     */
    public static void debug(String msg, Object... args) {
        // Goes through getInstance, so the first debug call creates the shared logger and probes
        // the tag's level.
        AppAuthLogger.getInstance()
                .println(Log.DEBUG, /* t= */ null, msg, args);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized AppAuthLogger getInstance() {
        if (instance == null) {
            instance = new AppAuthLogger();
        }
        return instance;
    }

    /**
     * The loop walks down from ASSERT (7) while the tag stays loggable, stopping at the first
     * non-loggable priority, and threshold is one above it: loggable from INFO up stops at DEBUG
     * (3), giving 4; if every level is loggable, level ends at 1 and threshold at 2; if even
     * ASSERT is not loggable, threshold is 8 and println drops everything.
     */
    public AppAuthLogger() {
        kind = 0;
        int level;
        for (level = Log.ASSERT;
             level >= Log.VERBOSE && Log.isLoggable("AppAuth", level);
             level--) {
        }
        threshold = level + 1;
    }

    /**
     * Sets threshold directly; -1 makes parse derive the color count from the data.
     */
    public AppAuthLogger(int threshold, int kind) {
        this.kind = kind;
        this.threshold = threshold;
    }

    /**
     * Any existing threshold other than -1 fixes how many quadruples are read as colors, so a list
     * shorter than threshold*4 makes the loop read past its end.
     */
    @Override
    public Object parse(json.JsonTokenReader jsonReader, float scale) {
        ArrayList<Float> gradientList = new ArrayList<>();

        // Token 1 opens an array.
        boolean inArray =
                jsonReader.peek() == 1;
        if (inArray) {
            jsonReader.beginArray();
        }
        // Reads every remaining number; without an enclosing array, the reader's current container
        // supplies them.
        while (jsonReader.hasNext()) {
            gradientList.add((float) jsonReader.nextDouble());
        }

        // A single color led by 1 becomes two identical stops: [1, r, g, b] turns into [0, r, g,
        // b, 1, r, g, b] and threshold becomes 2.
        if (gradientList.size() == 4 && gradientList.get(0) == 1.0f) {
            gradientList.set(0, 0.0f);
            gradientList.add(1.0f);
            gradientList.add(gradientList.get(1));
            gradientList.add(gradientList.get(2));
            gradientList.add(gradientList.get(3));
            threshold = 2;
        }
        if (inArray) {
            jsonReader.endArray();
        }

        if (threshold == -1) {
            // Assume the rest are all colors and calculate numColors automatically.
            threshold = gradientList.size() / 4;
        }

        // Red, green and blue are fractions scaled to 0-255 and truncated, e.g. 0.5 gives 127; r
        // and g carry across iterations until blue completes the color with full alpha.
        float[] positions = new float[threshold];
        int[] colors = new int[threshold];
        int r = 0;
        int g = 0;
        for (int i = 0; i < threshold * 4; i++) {
            int colorIndex = i / 4;
            double value = gradientList.get(i);
            switch (i % 4) {
                case 0:
                    if (colorIndex > 0) {
                        // Keep positions strictly increasing.
                        float prevStop = positions[colorIndex - 1];
                        // A position not above the previous one becomes value + 0.01, e.g.
                        // previous 0.5 and value 0.5 give 0.51.
                        if (prevStop >= (float) value) {
                            positions[colorIndex] = (float) value + 0.01f;
                        } else {
                            positions[colorIndex] = (float) value;
                        }
                    } else {
                        positions[colorIndex] = (float) value;
                    }
                    break;
                case 1:
                    r = (int) (value * 255);
                    break;
                case 2:
                    g = (int) (value * 255);
                    break;
                case 3:
                    int b = (int) (value * 255);
                    colors[colorIndex] = Color.argb(255, r, g, b);
                    break;
            }
        }
        gradient.ColorGradient colorStops = new gradient.ColorGradient(positions, colors);

        // Since threshold*4 is even, even indices after the color block hold locations and odd
        // ones alphas: with 2 colors and 12 values, indices 8 and 10 are locations and 9 and 11
        // alphas, giving 2 points.
        if (gradientList.size() > threshold * 4) {
            // Locations are encoded without color at 1/2 of the points.
            int xIndex = threshold * 4;
            int points = (gradientList.size() - xIndex) / 2;
            float[] locations = new float[points];
            float[] alphas = new float[points];
            int offset = 0;

            while (xIndex < gradientList.size()) {
                if (xIndex % 2 == 0) {
                    locations[offset] = gradientList.get(xIndex);
                } else {
                    alphas[offset] = gradientList.get(xIndex);
                    offset++;
                }
                xIndex++;
            }

            // Merge locations being used for alpha and color stops.
            float[] mergedPositions = mergeStops(colorStops.positions, locations);
            int[] mergedColors = new int[mergedPositions.length];
            for (int i = 0; i < mergedColors.length; i++) {
                float position = mergedPositions[i];
                // binarySearch gives a non-negative index only on an exact match, otherwise
                // -(insertion point) - 1.
                int colorIndex = Arrays.binarySearch(colorStops.positions, position);
                int alphaIndex = Arrays.binarySearch(locations, position);
                // A color-stop position keeps its stop color and takes alpha from the alpha stops
                // when it is not an alpha location, or is the first one.
                if (colorIndex >= 0 && alphaIndex <= 0) {
                    int color = colorStops.colors[colorIndex];
                    // With fewer than two locations, or at or before the first, the first alpha
                    // applies.
                    if (locations.length < 2 || position <= locations[0]) {
                        int alpha = (int) (alphas[0] * 255);
                        mergedColors[i] = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
                    } else {
                        // Finds the first location at or past the position, or the last one. At or
                        // before that location, its alpha is used; otherwise alpha is interpolated
                        // from the previous location, e.g. alphas 0 and 1 at 0 and 1 give 0.25 at
                        // position 0.25, which scales to 63.
                        for (int index = 1; index < locations.length; index++) {
                            float alphaStopPosition = locations[index];
                            if (!(alphaStopPosition < position) || index == locations.length - 1) {
                                float a;
                                if (alphaStopPosition <= position) {
                                    a = alphas[index];
                                } else {
                                    float previousAlpha = alphas[index - 1];
                                    float alphaPreviousPosition = locations[index - 1];
                                    float p =
                                            (position - alphaPreviousPosition)
                                                    / (alphaStopPosition - alphaPreviousPosition);
                                    a = MathUtil.lerp(previousAlpha, alphas[index], p);
                                }
                                int color1 = (int) (a * 255f);
                                mergedColors[i] =
                                        Color.argb(color1, Color.red(color), Color.green(color), Color.blue(color));
                                break;
                            }
                        }
                    }
                } else {
                    int color;
                    // A negative search result is turned back into its insertion point; a position
                    // that came from locations is normally found exactly.
                    int alphaIndex2 = alphaIndex >= 0 ? alphaIndex : -(alphaIndex + 1);
                    float a = alphas[alphaIndex2];
                    // Here the first color is used unchanged, with its full alpha, so the alpha
                    // stop is not applied.
                    if (colorStops.colors.length < 2 || position == colorStops.positions[0]) {
                        mergedColors[i] = colorStops.colors[0];
                    } else {
                        // Finds the first color stop at or past the position. Past the last stop,
                        // that stop's color is used; otherwise the two neighbouring colors are
                        // blended by the position's fraction between them, e.g. stops 0 and 1 at
                        // position 0.5 give p = 0.5, and alpha is then replaced.
                        for (int index = 1; index < colorStops.colors.length; index++) {
                            float colorStop = colorStops.positions[index];
                            if (!(colorStop < position) || index == colorStops.colors.length - 1) {
                                if (index == colorStops.colors.length - 1 && position >= colorStop) {
                                    color =
                                            Color.argb(
                                                    (int) (a * 255),
                                                    Color.red(colorStops.colors[index]),
                                                    Color.green(colorStops.colors[index]),
                                                    Color.blue(colorStops.colors[index]));
                                } else {
                                    float r2 = colorStop;
                                    float previousStop = colorStops.positions[index - 1];
                                    float p = (position - previousStop) / (r2 - previousStop);
                                    color = WindowStyle.lerpColor(colorStops.colors[index - 1], p, colorStops.colors[index]);
                                    color =
                                            Color.argb(
                                                    (int) (a * 255),
                                                    Color.red(color),
                                                    Color.green(color),
                                                    Color.blue(color));
                                }
                                mergedColors[i] = color;
                                break;
                            }
                        }
                    }
                }
            }

            // The merged gradient replaces the colors-only one.
            colorStops = new gradient.ColorGradient(mergedPositions, mergedColors);
        }
        return colorStops;
    }

    /**
     * Merges two ascending arrays by taking the smaller head each step; NaN marks an exhausted
     * input, and because NaN comparisons are false, the other head wins. Equal heads are written
     * once with both indexes advanced, so {0, 0.5, 1} and {0, 1} fill three slots, then NaNs, and
     * the copy trims them to {0, 0.5, 1}. An empty input returns the other array itself.
     */
    private static float[] mergeStops(float[] stops1, float[] stops2) {
        float[] newGradient = stops1;
        if (stops1.length == 0) {
            newGradient = stops2;
        } else if (stops2.length != 0) {
            // Both inputs are sorted; merge them and drop positions present in both.
            int numStops = stops1.length + stops2.length;
            newGradient = new float[numStops];
            float stop1 = Float.NaN;
            float stop2 = Float.NaN;
            int s1 = 0;
            int s2 = 0;
            int newDataIndex = 0;
            int totalDuplicates = 0;
            for (int i = 0; i < numStops; i++) {
                stop1 = s1 < stops1.length ? stops1[s1] : Float.NaN;
                stop2 = s2 < stops2.length ? stops2[s2] : Float.NaN;
                if (Float.isNaN(stop2) || stop1 < stop2) {
                    newGradient[newDataIndex] = stop1;
                    s1++;
                } else if (Float.isNaN(stop1) || stop2 < stop1) {
                    newGradient[newDataIndex] = stop2;
                    s2++;
                } else {
                    newGradient[newDataIndex] = stop1;
                    s1++;
                    s2++;
                    totalDuplicates++;
                }
                newDataIndex++;
            }
            if (totalDuplicates != 0) {
                int finalArraySize = numStops - totalDuplicates;
                newGradient = Arrays.copyOf(newGradient, finalArraySize);
            }
        }
        return newGradient;
    }

    /**
     * kind 9 gives "expected at least N digits", and every other kind "expected at most N digits",
     * with N the current threshold.
     */
    @Override
    public String message() {
        switch (kind) {
            case 9: {
                StringBuilder builder = new StringBuilder();
                builder.append("expected at least ");
                builder.append(threshold);
                builder.append(" digits");
                return builder.toString();
            }
            default: {
                StringBuilder builder = new StringBuilder();
                builder.append("expected at most ");
                builder.append(threshold);
                builder.append(" digits");
                return builder.toString();
            }
        }
    }

    /**
     * Ignores both arguments and reports threshold.
     */
    @Override
    public int localVersion(Context context, String moduleName) {
        return threshold;
    }

    @Override
    public int getDelayMillis() {
        return threshold;
    }

    /**
     * Holds initialValue until threshold milliseconds have passed, then jumps to targetValue; the
     * long literal keeps the product from overflowing int, e.g. 300 switches at 300,000,000 ns.
     */
    @Override
    public ValueVector valueAt(long playTimeNanos, ValueVector initialValue, ValueVector targetValue,
            ValueVector initialVelocity) {
        if (playTimeNanos < threshold * 1000000L) {
            return initialValue;
        }
        return targetValue;
    }

    /**
     * Velocity never changes from the initial value.
     */
    @Override
    public ValueVector velocityAt(long playTimeNanos, ValueVector initialValue, ValueVector targetValue,
            ValueVector initialVelocity) {
        return initialVelocity;
    }

    @Override
    public int remoteVersion(Context context, String moduleName, boolean flags) {
        return 0;
    }

    @Override
    public int getDurationMillis() {
        return 0;
    }

    public boolean isAtLeast(int value) {
        return threshold >= value;
    }

}
