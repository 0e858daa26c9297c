/*
 * Walks the name-list app through its main screens under Robolectric: switching pages from bottom
 * navigation, editing a list by typing and by speech, importing a list, and sending feedback. Each
 * test starts a new MainActivity. Activities it launches are rebuilt from their recorded intents
 * after their class is checked. The click helper idles the main looper so posted work finishes
 * before the next assertion.
 */
package com.wz.sw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidus.wz.R;
import com.wz.sw.editing.EditNameListActivity;
import com.wz.sw.home.HomepageFragment;
import com.wz.sw.importdata.ImportFromFileActivity;
import com.wz.sw.settings.SettingsFragment;
import com.wz.sw.views.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NameListAppTest {
    private MainActivity main;
    private BottomNavigationView nav;

    @Before
    public void start() {
        main = Robolectric.setupActivity(MainActivity.class);
        // The navigation view exposes its buttons and its blue highlight colour as fields, which
        // the tests read directly.
        nav = main.findViewById(R.id.sw_nav);
    }

    private static void click(View view) {
        // A click alone can leave fragment transactions and other posted work pending; the idle
        // runs them.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T started(Activity from, Class<T> type) {
        // Fails if nothing was started or a different screen was launched, then runs the matching
        // activity through setup.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Object page() {
        // The fragment currently shown in sw_content, used to see which page navigation chose.
        return main.getSupportFragmentManager().findFragmentById(R.id.sw_content);
    }

    @Test
    public void startShowsHomeAndNavigationSwitchesPages() {
        assertTrue(page() instanceof HomepageFragment);
        assertEquals("Home Add Settings", nav.homeButton.getText() + " " + nav.addButton.getText() + " " + nav.settingsButton.getText());
        // The current page's button is coloured blue and the others are not.
        assertEquals(nav.blue, nav.homeButton.getCurrentTextColor());
        // Clicking the hg view is expected to switch to SettingsFragment.
        click(main.findViewById(R.id.hg));
        assertTrue(page() instanceof SettingsFragment);
        assertEquals(nav.blue, nav.settingsButton.getCurrentTextColor());
        assertTrue(nav.homeButton.getCurrentTextColor() != nav.blue);
    }

    @Test
    public void typedNamesAreCountedAndSaved() {
        click(nav.addButton);
        EditNameListActivity editor = started(main, EditNameListActivity.class);
        // A new list starts with the no-content view shown.
        assertEquals(View.VISIBLE, editor.noContent.getVisibility());
        // Names are trimmed, the blank entry is ignored and the duplicate is kept, so four inputs
        // give three names.
        for (String name : new String[] {"Ann", "  Bob ", "Ann", " "}) {
            editor.newNameInput.setText(name);
            click(editor.plus);
        }
        assertEquals("3", editor.numNames.getText().toString());
        assertEquals(View.GONE, editor.noContent.getVisibility());
        // Duplicates appear as one row with a count: the two Ann entries show as Ann (2).
        assertEquals("Ann (2)", editor.adapter.getItem(0));
        // The list is stored under its name as the trimmed names joined by newlines, with the
        // duplicate kept.
        assertEquals("Ann\nAnn\nBob", editor.lists.getString(editor.listName, null));
    }

    @Test
    public void spokenPhraseIsAddedAndDismissReleasesRecognizer() {
        click(nav.addButton);
        EditNameListActivity editor = started(main, EditNameListActivity.class);
        // Clicking the h2 view creates the speech recognizer the shadow reports next.
        click(editor.findViewById(R.id.h2));
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        Bundle results = new Bundle();
        // Outer spaces are trimmed and the double inner space becomes one, so the added name is
        // Ann Lee.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(" Ann  Lee ")));
        shadowOf(recognizer).triggerOnResults(results);
        assertEquals("Ann Lee", editor.adapter.getItem(0));
        assertEquals("1", editor.numNames.getText().toString());
        // The recognized phrase is also shown in the dialog's message view.
        assertEquals("Ann Lee", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // The release runs from posted work after dismiss, so the looper is idled before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(recognizer).isDestroyed());
    }

    /**
     * Reaches the import screen through settings, fills in the name and the names, and clicks gc
     * to import.
     */
    private ImportFromFileActivity importing(String name, String names) {
        click(main.findViewById(R.id.hg));
        click(main.findViewById(R.id.sw_import));
        ImportFromFileActivity screen = started(main, ImportFromFileActivity.class);
        screen.listName.setText(name);
        screen.namesInput.setText(names);
        click(screen.findViewById(R.id.gc));
        return screen;
    }

    @Test
    public void importedListShowsOnHomeAndOpensInEditor() {
        // Blank lines are dropped and names trimmed, so two names are saved and the screen
        // finishes.
        assertTrue(importing("Team", "Ann\n\n Bob \n").isFinishing());
        // A new MainActivity reads the saved lists again, so the imported list appears in its list
        // view.
        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        ListView lists = again.findViewById(android.R.id.list);
        assertEquals("Team", lists.getAdapter().getItem(0));
        shadowOf(lists).performItemClick(0);
        assertEquals("2", started(again, EditNameListActivity.class).numNames.getText().toString());
    }

    @Test
    public void emptyImportReportsAndSavesNothing() {
        // A blank list name keeps the screen open and shows the missing-name toast.
        assertTrue(!importing(" ", "Ann").isFinishing());
        assertEquals(main.getString(R.string.sw_no_list_name), ShadowToast.getTextOfLatestToast());
        // Names made only of whitespace also keep the screen open, with the missing-names toast.
        assertTrue(!importing("Team", " \n").isFinishing());
        assertEquals(main.getString(R.string.sw_no_names), ShadowToast.getTextOfLatestToast());
        // Neither failed import writes to the LISTS preferences.
        assertTrue(main.getSharedPreferences(EditNameListActivity.LISTS, Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void feedbackOpensMailWithSubject() {
        click(main.findViewById(R.id.hg));
        click(main.findViewById(R.id.sw_feedback));
        Intent mail = shadowOf(main).getNextStartedActivity();
        // Feedback opens a mailto SENDTO intent whose subject is the ay string.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(main.getString(R.string.ay), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
