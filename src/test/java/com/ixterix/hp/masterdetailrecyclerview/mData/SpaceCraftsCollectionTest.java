/*
 * Pins down the data that SpaceCraftsCollection.getSpaceCrafts() returns: ten sites in a fixed
 * order, each a separate object whose image is a drawable of this app and whose link is an http or
 * https URL ending in a slash. It also checks that each short description is the start of the long
 * one followed by "...", and that a list changed by its caller leaves the next call's result as it
 * was.
 */
package com.ixterix.hp.masterdetailrecyclerview.mData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpaceCraftsCollectionTest {

    @Test
    public void givesTheTenSitesInOrderEachItsOwnEntryWithAnAppDrawable() {
        List<String> names = new ArrayList<>();
        // Keys are compared by identity, so the final size counts distinct objects even if
        // SpaceCraft defines equals.
        IdentityHashMap<SpaceCraft, Boolean> distinct = new IdentityHashMap<>();
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (SpaceCraft c : SpaceCraftsCollection.getSpaceCrafts()) {
            names.add(c.getName());
            distinct.put(c, true);
            assertEquals("drawable", res.getResourceTypeName(c.getImage()));
            assertEquals(RuntimeEnvironment.getApplication().getPackageName(), res.getResourcePackageName(c.getImage()));
            // The link is the failure message, so a bad entry names itself.
            assertTrue(c.getLink(), c.getLink().matches("https?://.+/"));
        }
        assertEquals(Arrays.asList("ILMKIDUNYA", "STUDYSOLS", "HAMARIWEB", "ILM", "EDUVISION", "KITAAB",
                "GOTEST", "SABAQ", "NTS", "INTERFACE"), names);
        assertEquals(10, distinct.size());
    }

    @Test
    public void eachShortDescriptionIsACutOffOfTheLongOne() {
        for (SpaceCraft c : SpaceCraftsCollection.getSpaceCrafts()) {
            // Drops the three dots: for "Abc..." the shown part is "Abc", which must begin the
            // long description; a short description under three characters makes substring throw.
            String shown = c.getSDes().substring(0, c.getSDes().length() - 3);
            assertTrue(c.getName(), c.getSDes().endsWith("...") && c.getlDes().startsWith(shown));
        }
    }

    @Test
    public void aListChangedByItsCallerLeavesTheNextCallAsItWas() {
        ArrayList<SpaceCraft> first = SpaceCraftsCollection.getSpaceCrafts();
        // Both an entry and the list are changed, so the next call passes only if it builds new
        // objects rather than handing back the same ones.
        first.get(0).setName("changed");
        first.clear();
        ArrayList<SpaceCraft> next = SpaceCraftsCollection.getSpaceCrafts();
        assertEquals(10, next.size());
        assertEquals("ILMKIDUNYA", next.get(0).getName());
    }
}
