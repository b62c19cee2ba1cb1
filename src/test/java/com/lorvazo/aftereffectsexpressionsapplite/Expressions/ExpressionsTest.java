/*
 * Drives the expression screens under Robolectric: it checks the rows MainActivity2 shows and the
 * Intent a tap sends, reads expressions out of those Intents, and starts DescriptionActivity with
 * a hand-built ListElement to check its fields and the long-press copy to the clipboard.
 */
package com.lorvazo.aftereffectsexpressionsapplite.Expressions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvazo.aftereffectsexpressionsapplite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The expression list, one expression's screen, and copying its expression. */
@RunWith(RobolectricTestRunner.class)
public class ExpressionsTest {

    /**
     * Expected name, city and status of every row, in list order; the list must hold exactly these
     * ten, so adding, removing or reordering an expression means editing this table.
     */
    private static final String[][] ROWS = {
            {"Bounce", "It goes from a dry move to a bounce.", "Movement"},
            {"Wiggle", "It does repetitions.", "Repetitions"},
            {"Shake", "Applies a random movement.", "Movement"},
            {"Loop", "Repetition expression.", "Repetitions"},
            {"Fade", "Input and output without applying keyframes.", "In & Out"},
            {"Bounce Position", "It's the same as bounce but in position.", "Movement"},
            {"Squash and strech", "Add a gelatin effect to the movement.", "Movement"},
            {"Time", "Chronometer.", "Numerical"},
            {"Blink", "Opacity Flicker.", "Flicker"},
            {"Smooth", "Dry to soft movement.", "Movement"},
    };

    /**
     * The id must name a TextView inside view, or the cast or the call throws.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEveryExpressionInOrderAndATapOpensThatRow() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.listRecyclerView);

        // Relies on each row being a direct child of the list view, one per element.
        assertEquals(ROWS.length, list.getChildCount());
        for (int i = 0; i < ROWS.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(ROWS[i][0], text(row, R.id.nameTextView));
            // Every row's name is expected in the same colour, #FFBF00.
            assertEquals(Color.parseColor("#FFBF00"),
                    ((TextView) row.findViewById(R.id.nameTextView)).getCurrentTextColor());
            assertEquals(ROWS[i][1], text(row, R.id.cityTextView));
            assertEquals(ROWS[i][2], text(row, R.id.statusTextView));
        }

        // Row 3 is "Loop" in ROWS; the tap must start DescriptionActivity with that element under
        // the extra key "ListElement".
        Intent started = tapRow(activity, 3);
        assertEquals(DescriptionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Loop", ((ListElement) started.getSerializableExtra("ListElement")).getName());
    }

    /**
     * performClick runs the listener bindData set on that row; getNextStartedActivity then takes
     * the Intent it queued, or null if the tap started nothing.
     */
    private static Intent tapRow(MainActivity2 activity, int row) {
        ((ViewGroup) activity.findViewById(R.id.listRecyclerView)).getChildAt(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String expressionOfRow(MainActivity2 activity, int row) {
        return ((ListElement) tapRow(activity, row).getSerializableExtra("ListElement")).getExpression();
    }

    @Test
    public void bounceExpressionsAreWholeScripts() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();

        String bounce = expressionOfRow(activity, 0);
        // The soft part runs from after the first line up to the STANDARD heading; the standard
        // part starts 12 characters after that heading begins, the length of "2.\tSTANDARD\n", and
        // ends at the HARD heading.
        String soft = bounce.substring(bounce.indexOf('\n') + 1, bounce.indexOf("2.\tSTANDARD\n"));
        String standard = bounce.substring(bounce.indexOf("2.\tSTANDARD\n") + 12, bounce.indexOf("3.\tHARD\n"));
        // The two parts must differ only in freq, 1.0 against 3.0, so an edit to one variant has
        // to be made in the other too.
        assertEquals(standard, soft.replace("freq = 1.0;", "freq = 3.0;"));

        // Row 5 is "Bounce Position", whose script must end with the text "}else\n  value\n", so
        // it is not cut short.
        assertTrue(expressionOfRow(activity, 5).endsWith("}else\n  value\n"));
    }

    /**
     * Starts DescriptionActivity fully with the element under the "ListElement" extra, the same
     * key the tap on a row uses.
     */
    private static DescriptionActivity describe(ListElement element) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DescriptionActivity.class)
                .putExtra("ListElement", element);
        return Robolectric.buildActivity(DescriptionActivity.class, intent).setup().get();
    }

    @Test
    public void descriptionShowsTheElement() {
        DescriptionActivity activity = describe(new ListElement("#FFBF00", "Wiggle", "Repeats.",
                "Repetitions", "Wiggle moves a value.", "wiggle(3,15);\n"));
        // The decor view holds the whole content, so text can find every id from it.
        View root = activity.getWindow().getDecorView();

        assertEquals("Wiggle", text(root, R.id.titleDescriptionTextView));
        assertEquals(Color.parseColor("#FFBF00"),
                ((TextView) activity.findViewById(R.id.titleDescriptionTextView)).getCurrentTextColor());
        assertEquals("Repeats.", text(root, R.id.cityDescriptionTextView));
        assertEquals("Repetitions", text(root, R.id.statusDescriptionTextView));
        // Status is expected in gray whatever the element's colour.
        assertEquals(Color.GRAY,
                ((TextView) activity.findViewById(R.id.statusDescriptionTextView)).getCurrentTextColor());
        assertEquals("Wiggle moves a value.", text(root, R.id.descriptionTextView));
        assertEquals("wiggle(3,15);\n", text(root, R.id.expressionTextView));
    }

    @Test
    public void longPressCopiesTheTrimmedExpression() {
        // The expression has a newline and a space on each side, so a copied "time" proves the
        // text is trimmed before copying.
        DescriptionActivity activity = describe(new ListElement("#FFBF00", "Time", "Chronometer.",
                "Numerical", "Shows the time.", "\n time \n"));

        activity.findViewById(R.id.expressionTextView).performLongClick();

        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // The clip label and the toast both carry "Copied Expression".
        assertEquals("Copied Expression", clip.getDescription().getLabel().toString());
        assertEquals("time", clip.getItemAt(0).getText().toString());
        assertEquals("Copied Expression", ShadowToast.getTextOfLatestToast());
    }
}
